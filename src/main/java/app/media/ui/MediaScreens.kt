/*
 * Draws the DLNA media servers panel entirely from what its caller passes in: a header naming this
 * device and, while the bridge is active, the paired one, a refresh button, an overflow menu and
 * the server list. The menu's open state is not held here: showScanMediaServersMenu comes in, and
 * serverMenuActions(true or false) asks the caller to change it. Refresh and "Scan media servers"
 * both call controller, a row tap hands that server to serverClickHandler, and the row whose id
 * matches selectedServer is tinted with the accent.
 */
package app.media.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.ui2.ServerClickHandler
import app.media.ui2.ServerListState
import app.media.ui2.ServerMenuActions
import app.remote.TvControlAction
import com.example.domain.model.DlnaMediaServer
import w.callComposable
import w.rawColor

/** The DLNA media servers screen, as its restart lambda (ServerContentAction) calls it. */
object MediaScreens {
    /**
     * The nearby DLNA media servers ([mediaServers]) in a list ([serverListState]); the one picked is
     * [selectedServer], a tap picks another ([serverClickHandler]). Its header names this device
     * ([controllerName], [localDeviceName]) and, while [bridgeActive], the paired TV
     * ([connectedDeviceName]); refresh searches again ([controller]) and the menu
     * ([showScanMediaServersMenu], [serverMenuActions]) offers the search and the TV remote
     * ([tvControlAction]).
     */
    @JvmStatic
    fun MediaScaffoldWithActions(
        bridgeActive: Boolean, connectedDeviceName: String, controllerName: String, localDeviceName: String,
        mediaServers: List<Any?>, selectedServer: DlnaMediaServer, showScanMediaServersMenu: Boolean, accentColor: Long,
        controller: A0.r_2, serverListState: ServerListState, tvControlAction: TvControlAction,
        serverMenuActions: ServerMenuActions, serverClickHandler: ServerClickHandler,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int,
    ) = composer.callComposable {
        // The accent arrives as a raw Long and is turned into a Color once here; it tints the
        // refresh icon and the picked row's background.
        val accent = rawColor(accentColor)
        val color = MaterialTheme.colorScheme.onBackground
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(controllerName, color = color, fontSize = 16.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // The subtitle switches on bridgeActive: true shows "Connected to " plus
                    // connectedDeviceName, false shows localDeviceName alone.
                    Text(
                        if (bridgeActive) "Connected to $connectedDeviceName" else localDeviceName,
                        color = color.copy(alpha = 0.6f), fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    )
                }
                IconButton(onClick = { controller() }) { Icon(Icons.Filled.Refresh, "Refresh media servers", tint = accent) }
                Box {
                    // This only reports the wish to open; the menu appears once the caller passes
                    // showScanMediaServersMenu back as true.
                    IconButton(onClick = { serverMenuActions(true) }) { Icon(Icons.Filled.MoreVert, "More", tint = color) }
                    DropdownMenu(expanded = showScanMediaServersMenu, onDismissRequest = { serverMenuActions(false) }) {
                        // Each item first closes the menu through serverMenuActions(false) and
                        // then runs its action, so the menu does not stay open behind the rescan
                        // or the TV remote.
                        DropdownMenuItem(text = { Text("Scan media servers") }, onClick = { serverMenuActions(false); controller() })
                        DropdownMenuItem(text = { Text("TV remote") }, onClick = { serverMenuActions(false); tvControlAction() })
                    }
                }
            }
            // mediaServers is untyped, so nulls and any other types are dropped here; for [server,
            // null] one row is drawn, and the empty message below goes by this filtered list.
            val servers = mediaServers.filterIsInstance<DlnaMediaServer>()
            // The message sits above the list, which is still composed, only with no items.
            if (servers.isEmpty()) Text("No media servers found", color = color.copy(alpha = 0.6f), fontSize = 12.sp)
            LazyColumn(state = serverListState, verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // Keying rows by server id keeps each row's item state with its server when the
                // list reorders; Compose's lazy list rejects two servers with the same id.
                items(servers, key = { it.id }) { server ->
                    val picked = server.id == selectedServer.id
                    // The pick is matched by id rather than by instance, so a fresh copy of the
                    // selected server still highlights: accent at 0.18 alpha, others onBackground
                    // at 0.05.
                    Column(
                        Modifier.fillMaxWidth()
                            .background(if (picked) accent.copy(alpha = 0.18f) else color.copy(alpha = 0.05f), RoundedCornerShape(8.dp))
                            .clickable { serverClickHandler(server) }
                            .padding(12.dp),
                    ) {
                        Text(server.name, color = color, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Text(server.host, color = color.copy(alpha = 0.6f), fontSize = 11.sp)
                    }
                }
            }
        }
    }
}
