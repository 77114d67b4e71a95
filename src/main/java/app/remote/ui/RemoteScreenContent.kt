package app.remote.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.mutableStateListOf
import app.media.ui2.PlaylistLoadAction
import app.media.ui2.QueueItemContent
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Brightness5
import androidx.compose.material.icons.filled.BrightnessHigh
import androidx.compose.material.icons.filled.BrightnessLow
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material.icons.filled.VolumeDown
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.browse.SearchCallbackBase
import app.compose.util.MediaUiUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.dispatch.ActionLambda
import app.media.ui2.CameraPermissionRequest
import app.media.ui2.HomeActionHandler
import app.media.ui2.SectionItemContent
import app.media.ui2.DocumentActionInvoker
import app.media.ui2.DocumentToolsPanel
import app.media.ui2.PairingContent
import app.media.ui2.PresenterModeAction
import app.media.ui2.ViewModelFunctionRef
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import app.media.ui2.ScreenContentLambda5
import app.media.ui2.TvRemoteActionLambda
import app.media.ui2.TitleLambda
import app.remote.EntertainmentModes
import app.remote.MediaViewModel
import app.remote.PresenterCommand
import app.remote.TvControlAction
import app.remote.TvPlaybackState

/**
 * The remote's list (SearchCallbackBase.remoteControlScreen draws it in its LazyColumn). Without a
 * working connection it offers the ways to pair (scan the TV's QR, the short code, the nearby TVs);
 * with one, the TV's keys (the first commit's PlayerControlsContent5: D-pad, page, back and home,
 * playback, +/-10 s and skip intro, volume, brightness, the player's options and sliders), the active modes, quick actions, the screensaver, "Queue on TV" and, while
 * the TV shows a document, the presenter tools. Every key goes to the TV as a remote command
 * (TvRemoteActionLambda, TvControlAction). The app, input and channel lists the constructor takes
 * stay unused: the TV serves none.
 */
internal class RemoteScreenContent(
    private val isTelevision: Boolean,
    private val screenWidthDp: Int,
    private val contentColor: Long,
    private val showDisconnected: Boolean,
    private val isReconnecting: Boolean,
    private val isConnected: State<Any?>,
    private val displayName: String,
    private val nowPlayingTitle: State<Any?>,
    private val connectionStatus: State<Any?>,
    private val deviceName: State<Any?>,
    private val viewModel: MediaViewModel,
    private val context: Context,
    private val playableCount: Int,
    private val queuedCount: Int,
    private val errorMessage: State<Any?>,
    private val activeModes: State<Any?>,
    private val sleepTimer: State<Any?>,
    private val requestPermission: CameraPermissionRequest,
    private val pairingCodeInput: MutableState<Any?>,
    private val isSubmittingCode: MutableState<Any?>,
    private val showPairingDialog: MutableState<Any?>,
    private val showConfirmDialog: MutableState<Any?>,
    private val inputSources: State<Any?>,
    private val appShortcuts: State<Any?>,
    private val channelShortcuts: State<Any?>,
    private val deviceNickname: State<Any?>,
    private val pairingCode: State<Any?>,
    private val favoriteApps: State<Any?>,
    private val recentApps: State<Any?>,
) : (LazyListScope) -> Unit {
    private val color get() = Color(contentColor.toULong())
    private val compact get() = screenWidthDp < 380

    override fun invoke(scope: LazyListScope) {
        scope.item(key = "remote_header") { Header() }
        if (showDisconnected) {
            scope.item(key = "remote_pairing") { Pairing() }
            return
        }
        val modes = activeModes.value as EntertainmentModes
        scope.item(key = "remote_modes") { SearchCallbackBase.activeModesRow(modes, contentColor, currentComposer, 0) }
        val error = errorMessage.value as String?
        if (error != null) {
            scope.item(key = "remote_error") { Text(error, color = Color(0xFFEF4444), fontSize = 12.sp) }
        }
        // The D-pad, the page, playback, volume and brightness keys and sliders: PlayerControlsContent5.
        scope.item(key = "remote_controls") { RemoteControlsCard(viewModel, compact, color, isConnected.value as Boolean) }
        // "Type on TV": the first commit's card (SectionItemContent), its voice input answered by HomeActionHandler kind 2.
        scope.item(key = "remote_type_text") {
            val text = remember { mutableStateOf<Any?>("") }
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                HomeActionHandler(viewModel, text, context, 2)(it)
            }
            val connected = isConnected.value as Boolean
            SectionItemContent(contentColor, connected, ActionLambda(context, connected, launcher, 3), text, viewModel, context)(this)
        }
        val state = viewModel.playbackState.value
        if (state.mediaType == "IMAGE") {
            scope.item(key = "remote_slideshow") { RemoteSlideshowCard(viewModel, compact, color, isConnected.value as Boolean) }
        }
        if (state.documentActive) {
            scope.item(key = "remote_presenter") { PresenterTools(state) }
            scope.item(key = "remote_document_tools") { DocumentTools(state) }
        }
        scope.item(key = "remote_quick_actions") { QuickActions() }
        scope.item(key = "remote_screensaver") { Screensaver() }
        scope.item(key = "remote_queue") { Queue() }
    }

    @Composable
    private fun Header() {
        val connected = isConnected.value as Boolean
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerLow),
            border = BorderStroke(1.dp, color.copy(alpha = 0.1f)),
        ) {
            Column(Modifier.padding(if (compact) 10.dp else 14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    val ready = connected && !isReconnecting
                    Box(
                        Modifier.size(38.dp).background((if (ready) Color(0xFF10B981) else color).copy(alpha = 0.13f), RoundedCornerShape(8.dp)),
                        contentAlignment = Alignment.Center,
                    ) { Icon(Icons.Filled.Tv, null, tint = if (ready) Color(0xFF10B981) else color.copy(alpha = 0.65f)) }
                    Column(Modifier.weight(1f)) {
                        Text(
                            if (showDisconnected && !isReconnecting) "TV not connected" else displayName.ifBlank { "TV" },
                            color = color, fontSize = 15.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis,
                        )
                        val status = (connectionStatus.value as String).ifBlank { if (connected) "Connected" else "Disconnected" }
                        Text(status, color = color.copy(alpha = 0.56f), fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
                val title = nowPlayingTitle.value as String
                if (!showDisconnected && title.isNotBlank()) {
                    Text("Now playing: $title", color = color.copy(alpha = 0.8f), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                val sleepMs = sleepTimer.value as Long
                if (sleepMs > 0L) Text("Sleep timer: " + U0.l_2.F(sleepMs), color = color.copy(alpha = 0.56f), fontSize = 11.sp)
                if (connected) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedButton(onClick = { showConfirmDialog.value = true }, modifier = Modifier.weight(1f)) {
                            Text(if (isReconnecting) "Reset" else "Disconnect", color = Color(0xFFEF4444))
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun Pairing() {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Reconnect and the nearby TVs: the first commit's PairingContent (ContentItemCallback).
            val nearby by viewModel.discoveredDevices.collectAsState()
            val searching by viewModel.isDiscoveringFlow.collectAsState()
            PairingContent(
                nearby, displayName, 18f, isReconnecting, searching, remember { FocusRequester() }, !(isSubmittingCode.value as Boolean),
                remember(viewModel) { ViewModelFunctionRef(viewModel, 3) }, TvRemoteActionLambda(viewModel, 24), currentComposer, 0,
            )
            Button(onClick = requestPermission, modifier = Modifier.fillMaxWidth().height(46.dp)) {
                Icon(Icons.Filled.QrCodeScanner, null, Modifier.size(18.dp))
                Text("  Scan TV QR")
            }
            Text("Pair with code", color = color, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val code = pairingCodeInput.value as String
                val submitting = isSubmittingCode.value as Boolean
                Box(Modifier.weight(1f)) {
                    SearchCallbackBase.remoteTextField(
                        code, { pairingCodeInput.value = it }, "A1B-2C3", Modifier, contentColor, !submitting,
                        null, null, null, 44f, null, currentComposer, 0, 0x5c0,
                    )
                }
                FilledTonalButton(
                    onClick = { DialogConfirmAction(viewModel, isSubmittingCode, context, pairingCodeInput, showPairingDialog, 2)(code) },
                    enabled = !submitting && code.isNotBlank(),
                ) { Text("Go", fontSize = 11.sp, fontWeight = FontWeight.SemiBold) }
            }
            OutlinedButton(onClick = TvControlAction(viewModel, 5), modifier = Modifier.fillMaxWidth()) { Text("Find Nearby") }
        }
    }





    /** The document the TV shows: its pages and the presenter's pointer, spotlight, drawing and boxes. */
    @Composable
    private fun PresenterTools(state: TvPlaybackState) {
        val command = PresenterCommand(2, 0, MediaViewModel::class.java, viewModel, "sendTvControl", "sendTvControl(Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V")
        val mode = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>("hidden") }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The document's bar is the first commit's TitleLambda (its page keys 13 and 14).
            TitleLambda(
                state.documentTitle.ifBlank { "Document" }, state.documentPage + 1, state.documentPageCount.coerceAtLeast(1), 0L,
                TvRemoteActionLambda(viewModel, 13), TvRemoteActionLambda(viewModel, 14),
            )()
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Tool(Modifier.weight(1f), TvRemoteActionLambda(viewModel, 12)) { ScreenContentLambda5.`lambda-5`() }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Tool(Modifier.weight(1f), PresenterModeAction(mode, command, 9)) { ScreenContentLambda5.`lambda-7`(); ScreenContentLambda5.`lambda-6`() }
                Tool(Modifier.weight(1f), PresenterModeAction(mode, command, 10)) { ScreenContentLambda5.`lambda-9`(); ScreenContentLambda5.`lambda-8`() }
                Tool(Modifier.weight(1f), PresenterModeAction(mode, command, 11)) { ScreenContentLambda5.`lambda-12`(); ScreenContentLambda5.`lambda-11`() }
                Tool(Modifier.weight(1f), PresenterModeAction(mode, command, 0)) { ScreenContentLambda5.`lambda-14`(); ScreenContentLambda5.`lambda-13`() }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Tool(Modifier.weight(1f), DocumentActionInvoker(command, 1)) { ScreenContentLambda5.`lambda-16`(); ScreenContentLambda5.`lambda-15`() }
                Tool(Modifier.weight(1f), DocumentActionInvoker(command, 2)) { ScreenContentLambda5.`lambda-18`(); ScreenContentLambda5.`lambda-17`() }
                Tool(Modifier.weight(1f), PresenterModeAction(mode, command, 1)) { ScreenContentLambda5.`lambda-20`(); ScreenContentLambda5.`lambda-19`() }
            }
            // The presenter pad (SlideTimerEffect): a press shows a hidden pointer or starts a highlight or
            // box, a drag moves it (and stops the TV's auto scroll), letting go ends the drawing.
            val autoScroll: (Boolean?) -> Unit = { on -> command(if (on == true) "document_play" else "document_pause", "") }
            Box(
                Modifier.fillMaxWidth().height(96.dp).background(color.copy(alpha = 0.06f), RoundedCornerShape(12.dp)).testTag("presenter_pad")
                    .pointerInput(Unit) { app.media.ui2.SlideTimerEffect(mode as MutableState<String?>, command, autoScroll).invoke(this) },
                contentAlignment = Alignment.Center,
            ) { Text("Presenter pad", color = color.copy(alpha = 0.5f), fontSize = 11.sp) }
        }
    }

    /** The document panel (DocumentToolsPanel): pages, pan, view tools, auto scroll and the presenter's touch pad. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun DocumentTools(state: TvPlaybackState) {
        val command = PresenterCommand(2, 0, MediaViewModel::class.java, viewModel, "sendTvControl", "sendTvControl(Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V")
        val tool = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>("hidden") }
        val sizes = androidx.compose.runtime.remember { List(5) { androidx.compose.runtime.mutableFloatStateOf(listOf(1f, 0.25f, 14f, 6f, 24f)[it]) } }
        val controller = androidx.compose.runtime.remember(viewModel) { app.media.ui2.DocumentRemoteController(viewModel, command, tool, sizes) }
        val pageSlider = androidx.compose.runtime.remember { androidx.compose.runtime.mutableFloatStateOf(0f) }
        val pageInput = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
        Column {
            DocumentToolsPanel(
                autoScroll = true, contentColor = color, pointerSize = sizes[0], controller = controller,
                spotlightSize = sizes[1], highlightWidth = sizes[2], boxBorder = sizes[3],
                selectedTool = tool as MutableState<String>, onTrackpadDrag = { controller.drag(it.x, it.y) },
                document = state, pageIndex = state.documentPage, pageCount = state.documentPageCount.coerceAtLeast(1),
                pageSlider = pageSlider, pageInput = pageInput, canRotate = true, scrollSpeed = sizes[4],
            )
        }
    }

    @Composable
    private fun QuickActions() {
        val actions = listOf(
            QuickAction("Home", Icons.Filled.Home, TvRemoteActionLambda(viewModel, 16)),
            QuickAction("Menu", Icons.Filled.Menu, TvControlAction(viewModel, 25)),
            QuickAction("Mute", Icons.Filled.VolumeOff, TvControlAction(viewModel, 27)),
            QuickAction("Skip intro", Icons.Filled.FastForward, TvRemoteActionLambda(viewModel, 7)),
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (action in actions) SearchCallbackBase.quickActionButton(action, contentColor, Modifier.weight(1f), currentComposer, 0)
        }
    }

    @Composable
    private fun Screensaver() {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("Screensaver", color = color, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for ((label, index) in listOf("Aurora" to 25, "Slideshow" to 26, "Music" to 27, "Clock" to 28)) {
                    FilterChip(selected = false, onClick = TvRemoteActionLambda(viewModel, index), label = { Text(label, fontSize = 11.sp) })
                }
            }
        }
    }

    /** The first commit's "Queue on TV" chip (QueueItemContent), which sends the videos and songs (PlaylistLoadAction 0). */
    @Composable
    private fun LazyItemScope.Queue() {
        val sent = remember { mutableStateListOf<Any?>() }
        val sending = remember { mutableStateOf<Any?>(false) }
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("$playableCount items can play on the TV", color = color.copy(alpha = 0.56f), fontSize = 11.sp)
            val queue = PlaylistLoadAction(viewModel, ArrayList(viewModel.queuedItems(viewModel.mediaItems.value)), 0, sent, context, sending)
            QueueItemContent(true, queuedCount, contentColor, queue).invoke(this@Queue)
        }
    }


    @Composable
    private fun Tool(modifier: Modifier, onClick: () -> Any?, content: @Composable RowScope.() -> Unit) {
        OutlinedButton(onClick = { onClick() }, modifier = modifier, shape = RoundedCornerShape(8.dp), content = content)
    }
}
