/*
 * Handles two-argument connection results by mode. Mode 5 connects to or disconnects from a DLNA
 * server, and every other mode passes the message p2 to U0.l_2.V and may navigate to "tv_connect".
 */
package app.media.ui2

import Q7.g
import android.content.Context
import app.remote.MediaViewModel
import com.example.domain.model.DlnaMediaServer

class TvConnectLambda(
    @JvmField val mode: Int,
    @JvmField val context: Context,
    @JvmField val viewModel: MediaViewModel
) : Function2<Any?, Any?, Unit> {
    /**
     * The two-argument constructor fixes mode 5.
     */
    constructor(context: Context, viewModel: MediaViewModel) : this(5, context, viewModel)

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            4 -> {
                val success = p1 as Boolean
                U0.l_2.V(context, p2 as String)
                // Mode 4 navigates only when success is false and L7.h_2.A0 returns true for the
                // message, "Connect" and true; other non-5 modes navigate on any failure.
                if (!success && L7.h_2.A0(p2, "Connect", true)) {
                    viewModel.navigateTo("tv_connect")
                }
            }
            5 -> {
                val server = p1 as DlnaMediaServer
                val connected = p2 as Boolean
                if (connected) {
                    val callback = ToastMessageHandler(context, 10)
                    // selectedServer is set to null before disconnectServer runs; disconnect uses
                    // ToastMessageHandler mode 10 and connect uses mode 11.
                    viewModel.selectedServer.g(null)
                    viewModel.disconnectServer(onResult = callback)
                } else {
                    viewModel.connectToServer(server, ToastMessageHandler(context, 11))
                }
            }
            else -> {
                val success = p1 as Boolean
                U0.l_2.V(context, p2 as String)
                if (!success) viewModel.navigateTo("tv_connect")
            }
        }
    }
}
