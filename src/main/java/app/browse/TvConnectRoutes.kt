/*
 * Draws the TV connect screen as one lazy list fed by MediaViewModel flows: each flow is collected
 * into Compose state and handed, with a few remembered flags, to the card lambdas that draw the
 * rows. The code, busy, scanning and showReset flags are held as MutableState<Any?> and cast where
 * they are passed on, so the cards, dialog and handlers all share the same state objects. The
 * camera permission result goes to TvActionCallback together with the scanning flag. A scanned
 * link starts pairing only while busy is false.
 */
package app.browse

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalConfiguration
import app.media.library.VideoClassifier
import app.media.ui2.ConnectCardContent
import app.media.ui2.ConnectDialogContent
import app.media.ui2.DeviceListItem
import com.example.domain.model.MediaType
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.ui2.CameraPermissionRequest
import app.media.ui2.DialogMessageHandler
import app.media.ui2.QrScannerScreen
import app.media.ui2.ScreenContentLambda5
import app.media.ui2.StateResetLambda
import app.remote.MediaTypeKind
import app.remote.MediaViewModel
import app.transfer.TvActionCallback

/**
 * The TV connect route, which R8 put in the SearchCallbackBase bin (its companion's TvConnectScreen).
 * The route switch reaches it here by name.
 */
object TvConnectRoutes {
    /**
     * The connection to a TV, from the first commit's cards: the state card (ConnectCardContent: the
     * TV's name, session and address, the library's counts, "Scan TV QR" and the short-code form while
     * not connected, Retry and Reset while the link is lost, the TV's Home key while it holds), the
     * camera view once the camera may be used, the nearby TVs (DeviceListItem: refresh, the TV's QR,
     * connect and disconnect) and the Reset dialog (ConnectDialogContent kind 2 confirms). Discovery
     * runs when the screen opens without a connection.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun TvConnectScreen(viewModel: MediaViewModel, accentColor: Long) {
        val context = LocalContext.current
        val color = Color(accentColor.toULong())
        val screenWidth = LocalConfiguration.current.screenWidthDp
        // connectedState is kept as State because the card takes it, while connected is this
        // composition's snapshot, used to choose rows.
        val connectedState = viewModel.isConnected.collectAsState()
        val connected = connectedState.value
        val servers = viewModel.discoveredDevices.collectAsState()
        val searching = viewModel.isDiscoveringFlow.collectAsState()
        val pairedServer = viewModel.selectedServer.collectAsState()
        val host = viewModel.currentMediaTitle.collectAsState()
        val deviceName = viewModel.deviceName.collectAsState()
        val name by deviceName
        val token = viewModel.accessToken.collectAsState()
        val status = viewModel.connectionStatus.collectAsState()
        val visibility = viewModel.barState.collectAsState()
        val items by viewModel.items.collectAsState()
        val linkState by viewModel.readyState.collectAsState()
        // Both conditions are needed: a view model whose link state is RECONNECTING while
        // isConnected is false gives false here.
        val reconnecting = connected && linkState == MediaTypeKind.RECONNECTING
        // videos is filtered again on every recomposition, while songs and photos are derived
        // states rebuilt only when a new items list arrives.
        val videos = items.filter { it.type == MediaType.VIDEO }
        val songs = remember(items) { derivedStateOf { items.filter { it.type == MediaType.AUDIO } } }
        val photos = remember(items) { derivedStateOf { items.filter { it.type == MediaType.IMAGE } } }
        // The card gets movieCount and videos.size - movieCount, so 10 videos of which 3 are
        // movies show as 3 and 7.
        val movieCount = videos.count { VideoClassifier.isMovie(it) }
        // The cast to MutableState<String> below is not checked at run time, so the value held
        // here must stay a String.
        val code = remember { mutableStateOf<Any?>("") }
        val busy = remember { mutableStateOf<Any?>(false) }
        // On while the camera shows the TV's QR; DialogMessageHandler closes it once paired.
        val scanning = remember { mutableStateOf<Any?>(false) }
        val showReset = remember { mutableStateOf<Any?>(false) }
        // Starts true and is only read by the nearby-devices row.
        val localHost = remember { mutableStateOf(true) }
        // Asks for one permission; the granted flag is passed to TvActionCallback kind 5 together
        // with scanning.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            TvActionCallback(context, scanning, 5).invoke(granted)
        }
        // Keyed on launcher, so a new launcher gives a new request; the same scan object is passed
        // to the state card and the device list.
        val scan = remember(launcher) { CameraPermissionRequest(context, launcher, scanning as MutableState<Boolean>, 0) }
        // Not remembered, so a new handler is built on each recomposition.
        val onPaired = DialogMessageHandler(context, busy as MutableState<Boolean>, code as MutableState<String>, scanning as MutableState<Boolean>, 1)
        // Runs once when the screen enters composition and reads the flow's current value, not the
        // collected snapshot.
        LaunchedEffect(Unit) {
            if (!viewModel.isConnected.value) viewModel.refreshNearbyVyoraTvs()
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize().testTag("tv_connect_list"),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item(key = "tv_connect_state") {
                ConnectCardContent(
                    screenWidth, !connected, color, reconnecting, connectedState, name.ifBlank { "TV" }, token, status, host, viewModel,
                    context, movieCount, videos.size - movieCount, visibility, songs, photos, scan, code, busy, scanning, showReset,
                ).invoke(this)
            }
            // Once connected, the camera row drops out even if scanning is still true.
            if (!connected && scanning.value as Boolean) {
                item(key = "tv_connect_scan") {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        ScreenContentLambda5.`lambda-2`()
                        // Links that arrive while busy is true are ignored, so only one pairing is
                        // started at a time.
                        QrScannerScreen(Modifier.fillMaxWidth().height(280.dp)) { link ->
                            if (!(busy.value as Boolean)) {
                                // busy is set before pairFromQr so that a second scan in the
                                // meantime hits the guard above.
                                busy.value = true
                                viewModel.pairFromQr(link, onPaired)
                            }
                        }
                        if (busy.value as Boolean) CircularProgressIndicator(Modifier.size(24.dp))
                    }
                }
            }
            item(key = "tv_connect_nearby") {
                DeviceListItem(
                    color, screenWidth, searching, !connected, scan, viewModel, servers, !connected, pairedServer,
                    localHost, host, deviceName, context,
                ).invoke(this)
            }
        }
        // Dismissing from outside and Cancel use the same StateResetLambda kind 9; confirming goes
        // through ConnectDialogContent kind 2.
        if (showReset.value as Boolean) {
            AlertDialog(
                onDismissRequest = StateResetLambda(showReset, 9),
                icon = { ScreenContentLambda5.`lambda-27`() },
                title = { ScreenContentLambda5.`lambda-28`() },
                text = { ScreenContentLambda5.`lambda-26`() },
                confirmButton = { ConnectDialogContent(viewModel, showReset as MutableState<Boolean>, context, 2).invoke(currentComposer, 0) },
                dismissButton = { TextButton(onClick = StateResetLambda(showReset, 9)) { Text("Cancel") } },
            )
        }
    }
}
