package app.browse

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.ui2.CameraPermissionRequest
import app.media.ui2.DialogMessageHandler
import app.media.ui2.QrScannerScreen
import app.media.ui2.ScreenContentLambda5
import app.media.ui2.StateResetLambda
import app.media.ui2.TvConnectLambda
import app.pairing.formatCode
import app.remote.MediaTypeKind
import app.remote.MediaViewModel
import app.remote.TvControlAction
import app.transfer.TvActionCallback
import com.example.domain.model.DlnaMediaServer

/**
 * The TV connect route, which R8 put in the SearchCallbackBase bin (its companion's TvConnectScreen).
 * The route switch reaches it here by name.
 */
object TvConnectRoutes {
    /**
     * The connection to a TV: its state (with Retry and Reset while the link is lost, Open remote and
     * Disconnect while it holds), the TV's QR read through the camera (asked for first), the nearby
     * TVs with refresh, connect and disconnect, and pairing with the TV's short code. Discovery runs
     * when the screen opens without a connection.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun TvConnectScreen(viewModel: MediaViewModel, accentColor: Long) {
        val context = LocalContext.current
        val color = Color(accentColor.toULong())
        val connected by viewModel.isConnected.collectAsState()
        val servers by viewModel.discoveredDevices.collectAsState()
        val searching by viewModel.isDiscoveringFlow.collectAsState()
        val pairedServer by viewModel.selectedServer.collectAsState()
        val host by viewModel.currentMediaTitle.collectAsState()
        val name by viewModel.deviceName.collectAsState()
        val token by viewModel.accessToken.collectAsState()
        val status by viewModel.connectionStatus.collectAsState()
        val linkState by viewModel.readyState.collectAsState()
        val reconnecting = connected && linkState == MediaTypeKind.RECONNECTING
        val code = remember { mutableStateOf("") }
        val busy = remember { mutableStateOf(false) }
        // On while the camera shows the TV's QR; DialogMessageHandler closes it once paired.
        val scanning = remember { mutableStateOf<Any?>(false) }
        val showReset = remember { mutableStateOf<Any?>(false) }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            TvActionCallback(context, scanning, 5).invoke(granted)
        }
        val scan = remember(launcher) { CameraPermissionRequest(context, launcher, scanning as MutableState<Boolean>, 0) }
        val onPaired = DialogMessageHandler(context, busy, code, scanning as MutableState<Boolean>, 1)
        LaunchedEffect(Unit) {
            if (!viewModel.isConnected.value) viewModel.refreshNearbyVyoraTvs()
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize().testTag("tv_connect_list"),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item(key = "tv_connect_state") {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerLow),
                    border = BorderStroke(1.dp, color.copy(alpha = 0.1f)),
                ) {
                    Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(9.dp)) {
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(9.dp)) {
                            val tint = if (connected && !reconnecting) Color(0xFF10B981) else color
                            Box(Modifier.size(36.dp).background(tint.copy(alpha = 0.13f), RoundedCornerShape(7.dp)), contentAlignment = Alignment.Center) {
                                Icon(Icons.Filled.Tv, null, Modifier.size(20.dp), tint = tint)
                            }
                            Column(Modifier.weight(1f)) {
                                Text(if (connected) name.ifBlank { "TV" } else "Connect a TV", color = color, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                                Text(
                                    if (connected) "${status.ifBlank { "Connected" }} - ${host.ifBlank { "IP pending" }} - Session ${token.formatCode().ifBlank { "----" }}"
                                    else status.ifBlank { "Open Vyora on your TV and scan its QR code" },
                                    color = color.copy(alpha = 0.5f), fontSize = 10.sp, maxLines = 2, overflow = TextOverflow.Ellipsis,
                                )
                            }
                        }
                        if (reconnecting) {
                            Text("Reconnecting on local Wi-Fi", color = color, fontSize = 11.sp, fontWeight = FontWeight.Medium)
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                OutlinedButton(onClick = { viewModel.retryLastConnection() }, modifier = Modifier.weight(1f)) { Text("Retry") }
                                OutlinedButton(onClick = StateResetLambda(showReset, 7), modifier = Modifier.weight(1f)) { Text("Reset", color = Color(0xFFEF4444)) }
                            }
                        } else if (connected) {
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                Button(onClick = TvControlAction(viewModel, 8), modifier = Modifier.weight(1f)) { Text("Open remote") }
                                OutlinedButton(
                                    onClick = { val server = pairedServer; if (server != null) TvConnectLambda(context, viewModel)(server, true) else viewModel.disconnect() },
                                    modifier = Modifier.weight(1f),
                                ) { Text("Disconnect", color = Color(0xFFEF4444)) }
                            }
                        }
                    }
                }
            }
            if (!connected) {
                item(key = "tv_connect_scan") {
                    if (scanning.value as Boolean) {
                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            ScreenContentLambda5.`lambda-2`()
                            QrScannerScreen(Modifier.fillMaxWidth().height(280.dp)) { link ->
                                if (!busy.value) {
                                    busy.value = true
                                    viewModel.pairFromQr(link, onPaired)
                                }
                            }
                            if (busy.value) CircularProgressIndicator(Modifier.size(24.dp))
                        }
                    } else {
                        Button(onClick = scan, modifier = Modifier.fillMaxWidth().height(46.dp), shape = RoundedCornerShape(8.dp)) {
                            Icon(Icons.Filled.QrCodeScanner, null, Modifier.size(18.dp))
                            Text("  Scan TV QR")
                        }
                    }
                }
            }
            item(key = "tv_connect_nearby_header") {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text("Nearby VyoraConnect TVs", color = color, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                        Text(if (searching) "Searching nearby..." else "Same Wi-Fi or local network", color = color.copy(alpha = 0.5f), fontSize = 9.sp)
                    }
                    IconButton(onClick = { viewModel.refreshNearbyVyoraTvs() }, enabled = !searching, modifier = Modifier.size(36.dp)) {
                        if (searching) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                        else Icon(Icons.Filled.Refresh, "Refresh", tint = color)
                    }
                }
            }
            if (servers.isEmpty()) {
                item(key = "tv_connect_nearby_empty") {
                    Text("Open VyoraConnect on your Android TV, keep both devices on the same network, then refresh.", color = color.copy(alpha = 0.5f), fontSize = 11.sp)
                }
            }
            items(servers, key = { "tv_connect_server_" + it.id }) { server ->
                val selected = connected && (pairedServer?.id == server.id || host == server.host)
                NearbyTv(server, selected, color) { TvConnectLambda(context, viewModel)(server, selected) }
            }
            if (!connected) {
                item(key = "tv_connect_code") {
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        Text("Pair with code", color = color, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                        Text(
                            "Use this only if the camera cannot scan the TV QR. The short code is shown on the Android TV pairing screen.",
                            color = color.copy(alpha = 0.62f), fontSize = 11.sp, lineHeight = 15.sp,
                        )
                        OutlinedTextField(
                            value = code.value,
                            onValueChange = { code.value = it },
                            placeholder = { Text("A1B-2C3") },
                            singleLine = true,
                            modifier = Modifier.fillMaxWidth().testTag("tv_connect_code_input"),
                        )
                        Button(
                            onClick = {
                                busy.value = true
                                viewModel.pairWithCode(code.value, onPaired)
                            },
                            enabled = !busy.value && code.value.isNotBlank(),
                            modifier = Modifier.fillMaxWidth().height(46.dp),
                            shape = RoundedCornerShape(12.dp),
                        ) { Text("Connect") }
                    }
                }
            }
        }
        if (showReset.value as Boolean) {
            AlertDialog(
                onDismissRequest = StateResetLambda(showReset, 9),
                icon = { ScreenContentLambda5.`lambda-27`() },
                title = { ScreenContentLambda5.`lambda-28`() },
                text = { ScreenContentLambda5.`lambda-26`() },
                confirmButton = {
                    TextButton(onClick = {
                        showReset.value = false
                        viewModel.disconnect()
                    }) { Text("Reset") }
                },
                dismissButton = { TextButton(onClick = StateResetLambda(showReset, 9)) { Text("Cancel") } },
            )
        }
    }

    /** One nearby TV: its name and address, and Connect (Disconnect for the paired one). */
    @Composable
    private fun NearbyTv(server: DlnaMediaServer, selected: Boolean, color: Color, onClick: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .background(if (selected) Color(0xFF10B981).copy(alpha = 0.09f) else color.copy(alpha = 0.035f), RoundedCornerShape(7.dp))
                .padding(horizontal = 9.dp, vertical = 7.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(server.name, color = color, fontSize = 11.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text((if (selected) "Connected - " else "Available - ") + server.host, color = color.copy(alpha = 0.5f), fontSize = 9.sp)
            }
            TextButton(onClick = onClick, contentPadding = PaddingValues(horizontal = 7.dp)) {
                Text(if (selected) "Disconnect" else "Connect", fontSize = 11.sp)
            }
        }
    }
}
