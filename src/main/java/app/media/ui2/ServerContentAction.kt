/*
 * Repeats the server screen call. invoke passes every captured field unchanged to
 * MediaScreens.MediaScaffoldWithActions along with the received p0. The two stored flag words each
 * go through O.d_2.f0 first, and p1 is never used.
 */
package app.media.ui2

import com.example.domain.model.DlnaMediaServer
import app.media.ui.MediaScreens
import app.remote.TvControlAction

// Recomposition entry that calls the server screen again with the captured arguments.
class ServerContentAction(
    val bridgeActive: Boolean,
    val connectedDeviceName: String,
    val controllerName: String,
    val localDeviceName: String,
    val mediaServers: List<Any?>,
    val selectedServer: DlnaMediaServer,
    val showScanMediaServersMenu: Boolean,
    val accentColor: Long,
    val controller: A0.r_2,
    val serverListState: ServerListState,
    val tvControlAction: TvControlAction,
    val serverMenuActions: ServerMenuActions,
    val serverClickHandler: ServerClickHandler,
    val changed: Int,
    val changed1: Int,
) : (O.p_2, Int) -> Unit {
    override fun invoke(p0: O.p_2, p1: Int) {
        // The lowest bit of changed is forced on before conversion, so changed = 6 becomes 7,
        // while changed1 is converted as it is.
        val changedFlags = O.d_2.f0(changed or 1)
        val changedFlags1 = O.d_2.f0(changed1)
        MediaScreens.MediaScaffoldWithActions(bridgeActive, connectedDeviceName, controllerName, localDeviceName, mediaServers, selectedServer, showScanMediaServersMenu, accentColor, controller, serverListState, tvControlAction, serverMenuActions, serverClickHandler, p0, changedFlags, changedFlags1)
    }
}
