/*
 * Renders a card as a Compose Column with a header row, made of a tinted TV icon tile, a title and
 * subtitle, and one trailing button, followed by a nearby-servers section shown only while
 * disconnected. isConnected switches between the connected name, title, READY badge and
 * primaryAction button and the default texts with scanAction. The servers section shows a message
 * or at most three rows. Each row gets a remembered ConnectServerAction built from
 * serverConnector, the server and its selected flag.
 */
package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.domain.model.DlnaMediaServer
import app.dispatch.ActionReference
import dispatch.ConnectServerAction
import app.remote.TvControlAction

/**
 * Holds every value for one render as read-only properties, so a changed connection, search flag
 * or server list reaches the card only through a new instance.
 */
class TvConnectCardContent(
    private val isConnected: Boolean,
    private val contentColor: Color,
    private val isSearching: Boolean,
    private val nearbyServers: List<DlnaMediaServer>,
    private val primaryAction: MenuActionHandler,
    private val scanAction: TvControlAction,
    private val deviceName: String,
    private val connectedTitle: String,
    private val refreshAction: () -> Unit,
    private val emptyStateAction: CameraPermissionRequest,
    private val selectedServer: DlnaMediaServer?,
    private val selectedHost: String,
    private val serverConnector: (Any?, Any?) -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val cardModifier = Modifier.padding(12.dp)
        // spacing is a Float converted to dp twice, so the outer column and the header row share
        // the same 10 dp gap.
        val spacing = 10f
        // Color built from a packed ARGB Long; it colours the READY label and, when connected,
        // also serves as the accent for the icon tile.
        val readyColor = Color(4279286145L)
        // Accent follows connection: readyColor when connected, otherwise the primary colour read
        // from MaterialTheme, so the disconnected card tracks the current theme.
        val accentColor = if (this.isConnected) readyColor else MaterialTheme.colorScheme.primary
        val cardArrangement = Arrangement.spacedBy(spacing.dp)
        val cardAlignment = Alignment.Start
        Column(modifier = cardModifier, verticalArrangement = cardArrangement, horizontalAlignment = cardAlignment) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 38 dp tile behind the icon, filled with the accent at low alpha, 0.14 when
                // connected and 0.12 otherwise, clipped to a 7 dp rounded shape.
                Box(
                    modifier = Modifier.size(38.dp).background(
                        accentColor.copy(alpha = if (this@TvConnectCardContent.isConnected) 0.14f else 0.12f),
                        RoundedCornerShape(7.dp),
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Default.Tv,
                        contentDescription = null,
                        tint = accentColor,
                    )
                }
                // weight(1f) measures this column after the tile and the trailing button, so it
                // takes only the leftover width and the button keeps its natural size.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(1.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically) {
                        val title = if (this@TvConnectCardContent.isConnected) {
                            this@TvConnectCardContent.deviceName
                        } else {
                            "Lumacast TV Controller"
                        }
                        // weight with fill = false lets the title shrink to its text width, so the
                        // READY badge sits right after a short name, while a long name is cut with
                        // an ellipsis on one line instead of pushing the badge out.
                        Text(
                            text = title,
                            modifier = Modifier.weight(1f, fill = false),
                            color = this@TvConnectCardContent.contentColor,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        if (this@TvConnectCardContent.isConnected) {
                            Text(text = "READY", color = readyColor, fontSize = 8.sp, fontWeight = FontWeight.Bold)
                        }
                    }
                    // Subtitle uses contentColor at 0.56 alpha on a single line, so a long
                    // connectedTitle is cut with an ellipsis.
                    Text(
                        text = if (this@TvConnectCardContent.isConnected) {
                            this@TvConnectCardContent.connectedTitle
                        } else {
                            "Connect a nearby Lumacast TV or scan its QR code"
                        },
                        color = this@TvConnectCardContent.contentColor.copy(alpha = 0.56f),
                        fontSize = 10.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // Only one trailing button is shown: a filled Button running primaryAction when
                // connected, a TextButton running scanAction otherwise. Both are passed directly
                // as onClick, so both must be no-argument callbacks.
                if (this@TvConnectCardContent.isConnected) {
                    Button(
                        onClick = this@TvConnectCardContent.primaryAction,
                        shape = RoundedCornerShape(7.dp),
                        contentPadding = PaddingValues(8.dp, 4.dp, 8.dp, 4.dp),
                    ) {
                        TvConnectPrimaryActionContent()
                    }
                } else {
                    TextButton(
                        onClick = this@TvConnectCardContent.scanAction,
                        contentPadding = PaddingValues(horizontal = 8.dp),
                    ) {
                        TvConnectScanActionContent()
                    }
                }
            }
            // The divider, discovery heading and server list exist only while disconnected;
            // connecting removes them from composition.
            if (!this@TvConnectCardContent.isConnected) {
                HorizontalDivider(
                    color = this@TvConnectCardContent.contentColor.copy(alpha = 0.08f),
                )
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(
                            text = "Nearby Lumacast TVs",
                            color = this@TvConnectCardContent.contentColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        // The searching hint appears under the heading only while isSearching is
                        // true.
                        if (this@TvConnectCardContent.isSearching) {
                            Text(
                                text = "Searching nearby...",
                                color = this@TvConnectCardContent.contentColor.copy(alpha = 0.5f),
                                fontSize = 9.sp,
                            )
                        }
                    }
                    // Refresh is disabled during a search, so refreshAction cannot fire again
                    // until isSearching turns false; the icon receives the same flag.
                    IconButton(
                        onClick = this@TvConnectCardContent.refreshAction,
                        modifier = Modifier.size(36.dp),
                        enabled = !this@TvConnectCardContent.isSearching,
                    ) {
                        TvConnectCardContentRefreshIcon(this@TvConnectCardContent.isSearching)
                    }
                    // This button is shown with emptyStateAction as its click handler whether or
                    // not any servers were found.
                    TextButton(
                        onClick = this@TvConnectCardContent.emptyStateAction,
                        contentPadding = PaddingValues(horizontal = 7.dp),
                    ) {
                        TvConnectEmptyStateActionContent()
                    }
                }
                // The empty message needs both no search and no servers. Not searching with 0
                // servers shows the message. Searching with 0 servers takes the else branch, where
                // the loop draws nothing, leaving only the searching hint. Any non-empty list
                // draws rows, even during a search.
                if (!this@TvConnectCardContent.isSearching && this@TvConnectCardContent.nearbyServers.isEmpty()) {
                    Text(
                        text = "No nearby TV found. Open Lumacast on TV and tap refresh.",
                        color = this@TvConnectCardContent.contentColor.copy(alpha = 0.52f),
                        fontSize = 10.sp,
                    )
                } else {
                    // take(3) caps the rows: with five servers only the first three in list order
                    // are drawn, and a shorter list is drawn in full.
                    val serverIterator = this@TvConnectCardContent.nearbyServers.take(3).iterator()
                    while (serverIterator.hasNext()) {
                        val server = serverIterator.next()
                        // A server counts as selected when its id or its host matches the current selection.
                        val isSelected = if (this@TvConnectCardContent.selectedServer?.id == server.id) {
                            true
                        } else {
                            // The two checks are independent, so one row can match selectedServer
                            // by id while another matches selectedHost, and both rows then count
                            // as selected.
                            this@TvConnectCardContent.selectedHost == server.host
                        }
                        // Each row gets a faint contentColor fill at 0.035 alpha; padding comes
                        // after background, so the fill also covers the padded area.
                        val rowModifier = Modifier.fillMaxWidth()
                            .background(
                                this@TvConnectCardContent.contentColor.copy(alpha = 0.035f),
                                RoundedCornerShape(7.dp),
                            )
                            .padding(horizontal = 9.dp, vertical = 7.dp)
                        val rowAlignment = Alignment.CenterVertically
                        Row(
                            modifier = rowModifier,
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = rowAlignment,
                        ) {
                            Icon(
                                imageVector = Icons.Default.Tv,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = this@TvConnectCardContent.contentColor.copy(alpha = 0.66f),
                            )
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = server.name,
                                    color = this@TvConnectCardContent.contentColor,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                                Text(
                                    text = server.host,
                                    color = this@TvConnectCardContent.contentColor.copy(alpha = 0.48f),
                                    fontSize = 9.sp,
                                )
                            }
                            val connector = this@TvConnectCardContent.serverConnector
                            // remember keyed on connector, server and isSelected keeps the same
                            // ConnectServerAction across recompositions and builds a new one when
                            // any key changes, for example when this row becomes selected.
                            val onConnect = remember(connector, server, isSelected) {
                                ConnectServerAction(connector, server, isSelected)
                            }
                            TextButton(
                                onClick = onConnect,
                                contentPadding = PaddingValues(horizontal = 7.dp),
                            ) {
                                // The button content receives isSelected as its only input, so the
                                // selected server's button is drawn from that flag.
                                TvConnectCardContentNearbyServerContent(isSelected)
                            }
                        }
                    }
                }
            }
        }
    }

}
