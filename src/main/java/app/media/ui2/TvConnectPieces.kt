package app.media.ui2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.remote.MediaViewModel
import com.example.domain.model.DlnaMediaServer
import com.example.domain.model.MediaItem
import dispatch.ConnectServerAction
import w.callComposable
import w.rawColor

// The tv_connect cards' slots and actions (TvConnectCardContent, DeviceListContent, ConnectCardContent,
// ConnectDialogContent), written from the cards that call them.

/** The connected TV card's filled button (its action sends the TV's Home key). */
@Composable
fun TvConnectPrimaryActionContent() {
    Icon(Icons.Filled.Home, null, Modifier.size(15.dp))
    Text(" Home", fontSize = 11.sp, fontWeight = FontWeight.Bold)
}

/** The disconnected TV card's button: it opens tv_connect. */
@Composable
fun TvConnectScanActionContent() {
    Icon(Icons.Filled.Tune, null, Modifier.size(15.dp))
    Text(" Connect", fontSize = 11.sp)
}

/** A nearby list's refresh key: a spinner while the search runs (the first commit's HomeSectionsLambda kind 22). */
@Composable
fun TvConnectCardContentRefreshIcon(isSearching: Boolean) {
    app.ui.HomeSectionsLambda(androidx.compose.runtime.mutableStateOf<Any?>(isSearching), 22).invoke(androidx.compose.runtime.currentComposer, 0)
}

/** A nearby list's QR key: it asks for the camera, then shows the scanner. */
@Composable
fun TvConnectEmptyStateActionContent() {
    Icon(Icons.Filled.QrCodeScanner, null, Modifier.size(16.dp))
    Text(" QR", fontSize = 11.sp)
}

/** A nearby TV row's key: Disconnect for the paired TV, Connect for the others. */
@Composable
fun TvConnectCardContentNearbyServerContent(isSelected: Boolean) {
    Text(if (isSelected) "Disconnect" else "Connect", fontSize = 11.sp)
}

/** DeviceListContent's slots: the QR key beside refresh is the same as the TV card's. */
object DeviceListSingletons {
    @JvmField
    val logoButtonContent: @Composable RowScope.() -> Unit = { TvConnectEmptyStateActionContent() }
}

/** ConnectCardContent's button labels. */
object ConnectCardSlots {
    @JvmField
    val connectedAction: @Composable RowScope.() -> Unit = { TvConnectPrimaryActionContent() }

    @JvmField
    val scanAction: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.QrCodeScanner, null, Modifier.size(18.dp))
        Text("  Scan TV QR")
    }

    @JvmField
    val retryAction: @Composable RowScope.() -> Unit = { Text("Retry") }

    @JvmField
    val resetAction: @Composable RowScope.() -> Unit = { Text("Reset") }
}

/** ConnectDialogContent kind 2's label: the reset dialog's confirm button. */
object ConnectDialogLambdas {
    @JvmField
    val buttonLabel: @Composable RowScope.() -> Unit = { Text("Reset") }
}

/**
 * The reset dialog's actions: kind 5 confirms (the dialog closes and the TV session ends, which
 * closes playback or an open document on both devices), kind 9 (the Reset card) asks first.
 */
@Suppress("UNUSED_PARAMETER")
class DialogAction(
    private val viewModel: MediaViewModel,
    private val dialogState: MutableState<in Boolean>,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> {
                dialogState.value = false
                viewModel.disconnect()
            }
            else -> dialogState.value = true
        }
    }
}

/** A nearby TV row's Connect/Disconnect (DeviceListContent): TvConnectLambda's toggle for [server]. */
@Suppress("UNUSED_PARAMETER")
fun ServerConnectLambda(kind: Int, viewModel: MediaViewModel, server: DlnaMediaServer, context: Context, isSelected: Boolean): () -> Unit =
    ConnectServerAction(TvConnectLambda(context, viewModel), server, isSelected)

/** TelroVikCallback kind 0's answer once the playlist is saved: PlaylistCreateHandler adds [items]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SaveResultHandler(items: List<*>, context: Context, viewModel: MediaViewModel, kind: Int): (Long) -> Unit =
    PlaylistCreateHandler(items as List<MediaItem>, context, viewModel)

/**
 * A one-row action card in the decompiled form (ConnectDialogContent's Reset card): DeviceCardContent
 * with [icon] in [iconTint], [title] and [description] in [textColor], opened by [onClick]; colours
 * packed, a zero container colour is the theme's.
 */
@Suppress("UNUSED_PARAMETER")
fun MediaItemCard(
    title: String, icon: androidx.compose.ui.graphics.vector.ImageVector, onClick: (() -> Unit)?, description: String?,
    iconTint: Long, containerColor: Long, textColor: Long, borderColor: Long, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
) = composer.callComposable {
    androidx.compose.material3.Card(
        modifier = Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp),
        colors = androidx.compose.material3.CardDefaults.cardColors(
            containerColor = if (containerColor == 0L) androidx.compose.material3.MaterialTheme.colorScheme.surfaceContainerLow else rawColor(containerColor),
        ),
    ) {
        DeviceCardContent(icon, rawColor(iconTint), null, onClick, rawColor(textColor), title, description.orEmpty())
    }
}

/**
 * The TV controller card (DlnaServerItem's): the first commit's TvConnectCardContent in a card. While
 * [connected], the paired TV ([playerState] its name, [connectedDeviceSummary]) with its Home key
 * ([connectToDlnaServer]); otherwise the nearby TVs ([devices], the search running while
 * [isWifiEnabled]) with refresh, the QR scan, connect/disconnect ([clearSelectedVyoraTv]; the paired
 * one is [selectedDevice] or the one at [title], the paired address) and the way to tv_connect
 * ([connectToVyoraTv]). [viewModel] is the packed accent colour, as the card's caller names it.
 */
@Composable
fun ConnectionCard(
    connected: Boolean,
    playerState: String,
    title: String,
    connectedDeviceSummary: String,
    devices: List<DlnaMediaServer>,
    selectedDevice: DlnaMediaServer?,
    isWifiEnabled: Boolean,
    viewModel: Long,
    refreshNearbyVyoraTvs: () -> Unit,
    cameraPermissionRequest: CameraPermissionRequest,
    connectToVyoraTv: app.remote.TvControlAction,
    connectToDlnaServer: MenuActionHandler,
    clearSelectedVyoraTv: TvConnectLambda,
) {
    androidx.compose.material3.Card(Modifier.fillMaxWidth()) {
        TvConnectCardContent(
            connected, rawColor(viewModel), isWifiEnabled, devices, connectToDlnaServer, connectToVyoraTv, playerState,
            connectedDeviceSummary, refreshNearbyVyoraTvs, cameraPermissionRequest, selectedDevice, title, clearSelectedVyoraTv,
        ).invoke(this)
    }
}

/** A one-row card of [icon] and [title] in [color] (app.ui2.DispatchLambda's last variant), opened by [onClick]. */
@androidx.compose.runtime.Composable
fun MediaItemCard(title: String, icon: androidx.compose.ui.graphics.vector.ImageVector, color: Long, modifier: Modifier, onClick: () -> Unit) {
    androidx.compose.material3.Card(modifier = modifier.fillMaxWidth().clickable(onClick = onClick), shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp)) {
        DeviceCardContent(icon, rawColor(color), null, onClick, rawColor(color), title, "")
    }
}
