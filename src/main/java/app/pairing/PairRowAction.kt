package app.pairing

import android.content.Context
import app.compose.util.MediaUiUtils
import kotlinx.coroutines.flow.StateFlow

/**
 * The TV section's pair row (its kind 12): pairs with the code [code] holds and says the outcome in a
 * toast.
 */
class PairRowAction(
    private val viewModel: PairDeviceAction,
    private val code: StateFlow<Any?>,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.pairWithCode(code.value as String) { _, message -> MediaUiUtils.showToast(context, message) }
    }
}
