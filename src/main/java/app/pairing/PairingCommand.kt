package app.pairing

import android.content.Context
import androidx.compose.runtime.MutableState
import app.media.ui2.PairCodeResultHandler
import app.remote.MediaViewModel

/**
 * Pairs with the typed code (PanelContent's pair form): [busyState] is set while it runs, and the
 * result comes back in a toast (PairCodeResultHandler).
 */
class PairingCommand(
    private val context: Context,
    private val viewModel: MediaViewModel,
    private val codeState: MutableState<*>,
    private val busyState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val busy = busyState as MutableState<Any?>
        busy.value = true
        viewModel.pairWithCode(codeState.value as String, PairCodeResultHandler(context, busy, busy, kind))
    }
}
