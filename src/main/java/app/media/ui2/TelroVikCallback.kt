/*
 * Supplies a one-string callback that depends on caseId: case 0 saves a search query and clears
 * the shared states, and any other case starts pairing with a code.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.remote.MediaViewModel

// caseId selects which of the three callbacks this instance performs
class TelroVikCallback(
    private val viewModel: MediaViewModel,
    private val itemsState: MutableState<Any?>,
    private val context: Context,
    private val connectingState: MutableState<Any?>,
    private val pairingState: MutableState<Any?>,
    private val caseId: Int
) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: String) {
        when (caseId) {
            0 -> {
                // Case 0 needs itemsState to hold a List. The list is passed to SaveResultHandler
                // before itemsState is reset to an empty list and both flags are set to false.
                val itemList = itemsState.value as List<*>
                viewModel.saveSearchQuery(arg, SaveResultHandler(itemList, context, viewModel, 3))
                itemsState.value = emptyList<Any?>()
                connectingState.value = false
                pairingState.value = false
            }
            1 -> {
                // Case 1 and the default case both set the flag before calling pairWithCode; they
                // differ only in the last DialogMessageHandler argument, 0 or 1.
                itemsState.value = true
                viewModel.pairWithCode(arg, DialogMessageHandler(context, itemsState as MutableState<Boolean>, connectingState as MutableState<String>, pairingState as MutableState<Boolean>, 0))
            }
            else -> {
                itemsState.value = true
                viewModel.pairWithCode(arg, DialogMessageHandler(context, itemsState as MutableState<Boolean>, connectingState as MutableState<String>, pairingState as MutableState<Boolean>, 1))
            }
        }
    }
}
