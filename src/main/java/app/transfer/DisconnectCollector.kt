/*
 * Collects session ids from a flow. When an id matches the held local session, it pauses the
 * transfer state, clears the connection list, returns the screen to HOME and shows a short toast.
 * Any other id is ignored.
 */
package app.transfer

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.transfer.BraroMexUiState as ConnectionUiState

internal class DisconnectCollector(
    private val device: LocalSession?,
    private val context: Context,
    private val transferState: MutableState<ConnectionUiState>,
    private val connectionState: MutableState<List<Any>>,
    private val screenState: MutableState<AdScreen>,
) : FlowCollector<String?> {
    override suspend fun emit(sessionId: String?) {
        // With a null device the safe call yields null, so an emitted null id also counts as a
        // match.
        if (device?.id == sessionId) {
            transferState.value = transferState.value.paused()
            connectionState.value = emptyList()
            screenState.value = AdScreen.HOME
            Toast.makeText(context, "Phone disconnected. Transfer is paused.", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
