/*
 * Renders the "Nearby VyoraConnect TVs" card: a header with a search status line, a refresh button
 * and an optional logo button, then either a hint text or one row per discovered DLNA server with
 * a connect button. DeviceListItem is the entry point. It draws an ActionCard and, inside it,
 * builds a DeviceListContent from its own thirteen constructor values passed in the same order.
 * All changing data arrives as Compose State objects that are read during composition, so a new
 * server list, search flag or selection redraws the card without rebuilding these classes.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import app.compose.util.CountBadge
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.ui.withShadow
import app.remote.MediaViewModel
import app.ui.ActionCard
import app.ui.actionCardColors
import com.example.domain.model.DlnaMediaServer

/**
 * Holds every input for the card body as constructor fields so that invoke can be passed around as
 * composable content. The State fields are read only inside invoke, which is why they are kept as
 * State and not unwrapped values.
 */
internal class DeviceListContent(
    private val contentColor: Color,
    private val screenWidthDp: Int,
    private val isSearching: State<Boolean>,
    private val showLogo: Boolean,
    private val logo: CameraPermissionRequest,
    private val navigator: MediaViewModel,
    private val servers: State<List<DlnaMediaServer>>,
    private val ignoreSelection: Boolean,
    private val selectedServer: State<DlnaMediaServer?>,
    private val isLocalHost: State<Boolean>,
    private val selectedHost: State<String>,
    private val hostFormat: State<String>,
    private val context: android.content.Context
) {
    @Composable
    operator fun invoke(p1: androidx.compose.foundation.layout.ColumnScope) {
        // Outer padding depends on width: a 720 dp screen gets 14.dp, while a 360 dp screen gets
        // 10.dp. The 600 dp threshold is inclusive.
        val p = if (screenWidthDp >= 600) 14.dp else 10.dp

        Column(
            modifier = Modifier.padding(p),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                // Weight 1f lets the title column take whatever width is left, so the refresh and
                // logo buttons on the right keep their size.
                Column(modifier = Modifier.weight(1f), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment = androidx.compose.ui.Alignment.Start) { // VERTICAL_ALIGN_TOP
                    Text(
                        text = "Nearby VyoraConnect TVs",
                        color = contentColor,
                        fontSize = 13.sp,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                    )
                    // The subtitle switches to "Searching nearby..." while isSearching is true,
                    // and back to the network hint once it turns false.
                    Text(
                        text = if (isSearching.value) "Searching nearby..." else "Same Wi-Fi or local network",
                        color = contentColor.copy(alpha = 0.5f),
                        fontSize = 9.sp
                    )
                }

                // Refresh button, followed by the optional logo button
                Row(
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(2.dp),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    // The button is disabled while a search is running, so refreshNearbyVyoraTvs
                    // cannot be triggered again mid-scan. The icon also receives the searching
                    // flag.
                    androidx.compose.material3.IconButton(
                        onClick = navigator::refreshNearbyVyoraTvs,
                        modifier = Modifier.size(36.dp),
                        enabled = !isSearching.value,
                        content = { TvConnectCardContentRefreshIcon(isSearching.value) }
                    )

                    // The logo button exists only when showLogo is true. The logo value is handed
                    // over directly as its click handler, and its content comes from a shared
                    // DeviceListSingletons value.
                    if (showLogo) {
                        androidx.compose.material3.TextButton(
                            onClick = logo,
                            contentPadding = PaddingValues(horizontal = 6.dp),
                            content = DeviceListSingletons.logoButtonContent
                        )
                    }
                }
            }

            // With an empty server list a setup hint replaces the rows, while the header and
            // refresh button stay available.
            if (servers.value.isEmpty()) {
                Text(
                    text = "Open VyoraConnect on your Android TV, keep both devices on the same network, then refresh.",
                    color = contentColor.copy(alpha = 0.5f),
                    fontSize = 11.sp
                )
            } else {
                // Rows are emitted in list order with no key. Each row's selection, title and
                // button are computed from that server alone.
                servers.value.forEach { server ->
                    val isSelected = if (!ignoreSelection) {
                        // A row counts as selected if its id matches the selected server, or if
                        // local-host mode is on and the selected host string equals this server's
                        // host. For example, with isLocalHost true and selectedHost equal to
                        // server.host, the row is selected even when selectedServer is null.
                        selectedServer.value?.id == server.id || (isLocalHost.value && selectedHost.value == server.host)
                    } else {
                        // With ignoreSelection set, no row is ever marked selected, so every row
                        // shows server.name and "Available - ".
                        false
                    }
                    // A selected row shows its host formatted through CountBadge.formatHost with
                    // hostFormat instead of the server's advertised name.
                    val name = if (isSelected) {
                        CountBadge.formatHost(hostFormat.value, server.host)
                    } else {
                        server.name
                    }
                    // Rows get a shadow with rounded corners and a tinted background: a fixed
                    // color at 9% alpha when selected, otherwise the content color at 3.5% alpha.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .withShadow(androidx.compose.foundation.shape.RoundedCornerShape(7.dp))
                            .background(
                                color = if (isSelected) Color(4279286145L).copy(alpha = 0.09f) else contentColor.copy(alpha = 0.035f),
                                shape = androidx.compose.ui.graphics.RectangleShape
                            )
                            .padding(horizontal = 9.dp, vertical = 7.dp),
                        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    ) {
                        Column(modifier = Modifier.weight(1f), horizontalAlignment = androidx.compose.ui.Alignment.Start) {
                            Text(
                                text = name,
                                color = contentColor,
                                fontSize = 11.sp,
                                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            Text(
                                text = (if (isSelected) "Connected - " else "Available - ") + server.host,
                                color = contentColor.copy(alpha = 0.5f),
                                fontSize = 9.sp
                            )
                        }
                        // A new ServerConnectLambda is built on each composition, capturing this
                        // row's server and its current isSelected value. The click action
                        // therefore always matches what the row displays at that moment.
                        androidx.compose.material3.TextButton(
                            onClick = ServerConnectLambda(2, navigator, server, context, isSelected),
                            contentPadding = PaddingValues(horizontal = 7.dp),
                            content = { TvConnectCardContentNearbyServerContent(isSelected) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Wraps the card body in an ActionCard for use as a lazy-list item. Its constructor mirrors
 * DeviceListContent exactly, and the fields are forwarded in the same order.
 */
internal class DeviceListItem(
    private val contentColor: Color,
    private val screenWidthDp: Int,
    private val isSearching: State<Boolean>,
    private val showLogo: Boolean,
    private val logo: CameraPermissionRequest,
    private val navigator: MediaViewModel,
    private val servers: State<List<DlnaMediaServer>>,
    private val ignoreSelection: Boolean,
    private val selectedServer: State<DlnaMediaServer?>,
    private val isLocalHost: State<Boolean>,
    private val selectedHost: State<String>,
    private val hostFormat: State<String>,
    private val context: Context
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        // The card uses the low surface-container color from the theme and a 1.dp border at 8% of
        // the content color. Inside it, a new DeviceListContent is created on each composition and
        // invoked with the card's ColumnScope.
        ActionCard(
            modifier = Modifier.fillMaxWidth(),
            shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp),
            colors = actionCardColors(MaterialTheme.colorScheme.surfaceContainerLow),
            border = CountBadge.borderOf(contentColor.copy(alpha = 0.08f), 1.dp),
            content = { DeviceListContent(
                contentColor,
                screenWidthDp,
                isSearching,
                showLogo,
                logo,
                navigator,
                servers,
                ignoreSelection,
                selectedServer,
                isLocalHost,
                selectedHost,
                hostFormat,
                context
            ).invoke(this) }
        )
    }
}
