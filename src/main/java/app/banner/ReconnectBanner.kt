package app.banner

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import app.share.actions.ButtonState
import app.transfer.BraroMexUiState
import app.transfer.ConnectionState
import app.transfer.PingSenderCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import w.callComposable

/**
 * PlaybackContent's reconnect banner (mode 1): the mobile share's "Connection lost" banner
 * (U0.v_2.U). Its button pings the paired phone again; when it answers the connection is CONNECTED
 * again (held transfers are resumed from their cards), else a toast says it is not ready.
 */
class ReconnectBanner(
    private val color: Long,
    private val session: ButtonState,
    private val uiState: MutableState<*>,
    private val context: Context,
    private val mode: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) = p2.callComposable {
        val scope = rememberCoroutineScope()
        val state = uiState as MutableState<BraroMexUiState>
        val onReconnect = {
            scope.launch {
                val healthy = withContext(Dispatchers.IO) { PingSenderCoroutine(session) }
                if (healthy) {
                    state.value = state.value.copy(session = session, connection = ConnectionState.CONNECTED)
                } else {
                    Toast.makeText(context, "Phone connection is not ready", Toast.LENGTH_SHORT).show()
                }
            }
            Unit
        }
        U0.v_2.U(color, onReconnect, androidx.compose.runtime.currentComposer, 0)
    }
}
