/*
 * Runs the disconnect step. When a session exists, it sends a DISCONNECT intent with the encoded
 * session to MobileShareTransferService through ServiceStarter. It then resets the shared state to
 * disconnected in every case.
 */
package app.transfer

import android.content.Context
import android.content.Intent
import codec.SessionCodec
import app.braromex.model.BraroMexLocalSession as MobileShareLocalSession
import com.example.mobile_share.service.MobileShareTransferService
import service.ServiceStarter

class DisconnectShareAction(
    private val session: MobileShareLocalSession?,
    private val context: Context,
    private val connectionState: O.h0_2,
    private val transferState: O.a0_2,
    private val screenState: O.a0_2,
    private val isConnected: O.a0_2
) : () -> Unit {
    override fun invoke() {
        // With a null session no intent is sent, but the local reset below still happens.
        if (session != null) {
            val intent = Intent(context, MobileShareTransferService::class.java).apply {
                action = "com.example.mobile_share.DISCONNECT"
                putExtra("session", SessionCodec.encode(session).toString())
            }
            ServiceStarter.start(context, intent)
        }

        // The cast throws ClassCastException if connectionState holds anything but a ShellState.
        connectionState.value = (connectionState.value as ShellState).disconnected()
        transferState.value = emptyList<Any?>()
        screenState.value = ShellTab.HOME
        isConnected.value = false
    }
}
