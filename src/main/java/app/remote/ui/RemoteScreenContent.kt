/*
 * Builds the phone's remote control list and the document panels the TV's document mode uses.
 * RemoteScreenContent is invoked with a LazyListScope. It takes the per-view-model
 * RemoteListStates and works out the playing item from the TV's playback state. It hands most of
 * the list to LazyListContentLambda, then appends its own items when connected. PresenterTools and
 * DocumentTools each build a PresenterCommand bound to the view model's sendTvControl, so their
 * tools end as command strings sent to the TV. RemoteListStates keeps the controls' values between
 * list rebuilds, and its focusManager must be assigned before invoke runs.
 */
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
import app.media.ui2.LazyListContentLambda
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType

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
    /**
     * contentColor carries the colour's packed bits as a Long; toULong reinterprets those bits, so
     * Color rebuilds the same colour. Being a getter, it is recomputed on every read.
     */
    private val color get() = Color(contentColor.toULong())
    /**
     * A 360 dp wide screen is compact and a 411 dp one is not; the flag only travels on to
     * LazyListContentLambda.
     */
    private val compact get() = screenWidthDp < 380

    /**
     * Each scope.item call below appends after the items LazyListContentLambda adds, so the order
     * of the calls is the order on screen.
     */
    override fun invoke(scope: LazyListScope) {
        // The same instance comes back for the same view model, so sliders and options keep their
        // values across rebuilds; only the mutableStateOf wrappers made below are fresh each time.
        val states = RemoteListStates.of(viewModel)
        // The playback state is read once, so every value derived in this pass comes from one
        // state.
        val state = viewModel.playbackState.value
        // connected follows showDisconnected alone; the live isConnected value is passed on
        // separately.
        val connected = !showDisconnected
        // A blank title from nowPlayingTitle falls back to the title the TV reports.
        val title = (nowPlayingTitle.value as String).ifBlank { state.title }
        // The phone's own item with the TV's active id is used when present. Otherwise a MediaItem
        // is built from the playback state, with the MediaType whose name equals mediaType. A name
        // that matches no entry, such as an empty string, gives VIDEO.
        val playing = viewModel.mediaItems.value.firstOrNull { it.id == state.activeItemId }
            ?: MediaItem(state.activeItemId, title, null, state.durationMs, 0L, "", "", type = MediaType.entries.firstOrNull { it.name == state.mediaType } ?: MediaType.VIDEO)
        // The first commit's list of the controller: the TV controller card, then without a TV the
        // pairing, the ad and the modes, with one what it plays, the slideshow card while it shows a
        // photo, its controls (or the document panel) and Disconnect.
        LazyListContentLambda(
            connected, state.mediaType == "IMAGE", displayName.ifBlank { "TV" }, contentColor, viewModel, requestPermission,
            mutableStateOf<Any?>(isConnected.value), states.address, mutableStateOf<Any?>(deviceName.value),
            mutableStateOf<Any?>(""), states.devices, states.selected, states.searching, context, pairingCodeInput, isSubmittingCode, mutableStateOf<Any?>(activeModes.value),
            playing, mutableStateOf<Any?>(state), states.containerColor, compact, states.slideInterval, states.slideLabel, states.listState,
            states.highlighted, mutableStateOf<Any?>(color.copy(alpha = 0.1f)), states.speedIndex, states.aspectRatioIndex, states.repeatModeIndex,
            states.shuffleEnabled, states.sleepTimerIndex, states.seekPosition, states.seekDragging, states.volume,
            states.volumeDragging, states.brightness, states.brightnessDragging, states.brightnessSetAt, states.focusManager, showConfirmDialog,
        ).invoke(scope)
        // Without a connection the list ends with the pairing content, so modes, errors, typing,
        // quick actions, screensaver and queue never appear.
        if (!connected) return
        // activeModes must hold an EntertainmentModes, or the cast throws; the value read in this
        // pass is what the row shows.
        val modes = activeModes.value as EntertainmentModes
        // The fixed keys keep each item's identity across rebuilds, so remembered state inside an
        // item, such as the typed text below, stays with it when other items appear or vanish.
        scope.item(key = "remote_modes") { SearchCallbackBase.activeModesRow(modes, contentColor, currentComposer, 0) }
        // Only null hides the error item; an empty string still adds an item with empty text.
        val error = errorMessage.value as String?
        if (error != null) {
            // The error red is fixed and does not follow contentColor.
            scope.item(key = "remote_error") { Text(error, color = Color(0xFFEF4444), fontSize = 12.sp) }
        }
        // "Type on TV": the first commit's card (SectionItemContent), its voice input answered by HomeActionHandler kind 2.
        scope.item(key = "remote_type_text") {
            // Keyed by its item, the typed text lives as long as that item stays composed.
            val text = remember { mutableStateOf<Any?>("") }
            // The launcher has to be registered during composition; ActionLambda receives it so it
            // can start the activity later.
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The result goes to HomeActionHandler together with this item's text state, so
                // both act on the same text.
                HomeActionHandler(viewModel, text, context, 2)(it)
            }
            // This local shadows the outer connected: the card follows the live isConnected value,
            // not showDisconnected.
            val connected = isConnected.value as Boolean
            // The content lambda is invoked with this LazyItemScope as its scope.
            SectionItemContent(contentColor, connected, ActionLambda(context, connected, launcher, 3), text, viewModel, context)(this)
        }
        scope.item(key = "remote_quick_actions") { QuickActions() }
        scope.item(key = "remote_screensaver") { Screensaver() }
        scope.item(key = "remote_queue") { Queue() }
    }

    /**
     * Builds four tiles on each composition: Home and Skip intro go through TvRemoteActionLambda,
     * while Menu and Mute go through TvControlAction, each with its own number.
     */
    @Composable
    private fun QuickActions() {
        val actions = listOf(
            QuickAction("Home", Icons.Filled.Home, TvRemoteActionLambda(viewModel, 16)),
            QuickAction("Menu", Icons.Filled.Menu, TvControlAction(viewModel, 25)),
            QuickAction("Mute", Icons.Filled.VolumeOff, TvControlAction(viewModel, 27)),
            QuickAction("Skip intro", Icons.Filled.FastForward, TvRemoteActionLambda(viewModel, 7)),
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // weight(1f) splits what is left after the gaps equally: at 360 dp, three 8 dp gaps
            // leave 336 dp, so each tile is 84 dp.
            for (action in actions) SearchCallbackBase.quickActionButton(action, contentColor, Modifier.weight(1f), currentComposer, 0)
        }
    }

    @Composable
    private fun Screensaver() {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("Screensaver", color = color, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Each label is paired with the number its chip sends, 25 to 28 in order.
                for ((label, index) in listOf("Aurora" to 25, "Slideshow" to 26, "Music" to 27, "Clock" to 28)) {
                    // selected is always false, so no chip ever shows as chosen; a click only
                    // sends the chip's number to the TV.
                    FilterChip(selected = false, onClick = TvRemoteActionLambda(viewModel, index), label = { Text(label, fontSize = 11.sp) })
                }
            }
        }
    }

    /** The first commit's "Queue on TV" chip (QueueItemContent), which sends the videos and songs (PlaylistLoadAction 0). */
    @Composable
    private fun LazyItemScope.Queue() {
        // sent and sending are remembered here and shared with PlaylistLoadAction, so they persist
        // while this item stays composed.
        val sent = remember { mutableStateListOf<Any?>() }
        val sending = remember { mutableStateOf<Any?>(false) }
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // playableCount is fixed for this content instance and changes only when a new
            // RemoteScreenContent is built.
            Text("$playableCount items can play on the TV", color = color.copy(alpha = 0.56f), fontSize = 11.sp)
            // The queued items are copied into an ArrayList at composition, so later changes to
            // mediaItems reach the action only after recomposition.
            val queue = PlaylistLoadAction(viewModel, ArrayList(viewModel.queuedItems(viewModel.mediaItems.value)), 0, sent, context, sending)
            QueueItemContent(true, queuedCount, contentColor, queue).invoke(this@Queue)
        }
    }


}

/** The remote's document panel while the TV shows a document: its bar and presenter tools, and DocumentToolsPanel. */
@Composable
internal fun RemoteDocumentPanel(viewModel: MediaViewModel, color: Color, state: TvPlaybackState) {
    // Presenter tools sit above the document tools, 12 dp apart.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        PresenterTools(viewModel, color, state)
        DocumentTools(viewModel, color, state)
    }
}

/** The document the TV shows: its pages and the presenter's pointer, spotlight, drawing and boxes. */
@Composable
private fun PresenterTools(viewModel: MediaViewModel, color: Color, state: TvPlaybackState) {
    // It is called with a command name and a value, as autoScroll below shows; every tool in this
    // panel sends through it.
    val command = PresenterCommand(2, 0, MediaViewModel::class.java, viewModel, "sendTvControl", "sendTvControl(Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V")
    // Every PresenterModeAction and the pad share this one mode, starting at "hidden", so the pad
    // acts on whichever tool was picked last.
    val mode = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>("hidden") }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The document's bar is the first commit's TitleLambda (its page keys 13 and 14).
        TitleLambda(
            state.documentTitle.ifBlank { "Document" }, state.documentPage + 1, state.documentPageCount.coerceAtLeast(1), 0L,
            TvRemoteActionLambda(viewModel, 13), TvRemoteActionLambda(viewModel, 14),
        )()
        // A lone weight(1f) tool fills the whole row.
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Tool(Modifier.weight(1f), TvRemoteActionLambda(viewModel, 12)) { ScreenContentLambda5.`lambda-5`() }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // PresenterModeAction gets the shared mode and the command, so its number both picks
            // the pad's mode and can send through the command.
            Tool(Modifier.weight(1f), PresenterModeAction(mode, command, 9)) { ScreenContentLambda5.`lambda-7`(); ScreenContentLambda5.`lambda-6`() }
            Tool(Modifier.weight(1f), PresenterModeAction(mode, command, 10)) { ScreenContentLambda5.`lambda-9`(); ScreenContentLambda5.`lambda-8`() }
            Tool(Modifier.weight(1f), PresenterModeAction(mode, command, 11)) { ScreenContentLambda5.`lambda-12`(); ScreenContentLambda5.`lambda-11`() }
            Tool(Modifier.weight(1f), PresenterModeAction(mode, command, 0)) { ScreenContentLambda5.`lambda-14`(); ScreenContentLambda5.`lambda-13`() }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // DocumentActionInvoker gets only the command, not the mode, so these two buttons
            // leave the pad's current tool unchanged.
            Tool(Modifier.weight(1f), DocumentActionInvoker(command, 1)) { ScreenContentLambda5.`lambda-16`(); ScreenContentLambda5.`lambda-15`() }
            Tool(Modifier.weight(1f), DocumentActionInvoker(command, 2)) { ScreenContentLambda5.`lambda-18`(); ScreenContentLambda5.`lambda-17`() }
            Tool(Modifier.weight(1f), PresenterModeAction(mode, command, 1)) { ScreenContentLambda5.`lambda-20`(); ScreenContentLambda5.`lambda-19`() }
        }
        // The presenter pad (SlideTimerEffect): a press shows a hidden pointer or starts a highlight or
        // box, a drag moves it (and stops the TV's auto scroll), letting go ends the drawing.
        val autoScroll: (Boolean?) -> Unit = { on -> command(if (on == true) "document_play" else "document_pause", "") }
        // pointerInput(Unit) starts the gesture handler once and never restarts it, so it keeps
        // the mode, command and autoScroll it was first given.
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
private fun DocumentTools(viewModel: MediaViewModel, color: Color, state: TvPlaybackState) {
    // This panel has its own command and tool state, separate from PresenterTools' mode, so
    // choosing a tool in one panel does not change the other.
    val command = PresenterCommand(2, 0, MediaViewModel::class.java, viewModel, "sendTvControl", "sendTvControl(Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V")
    val tool = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>("hidden") }
    // Index 0 to 4 become pointerSize, spotlightSize, highlightWidth, boxBorder and scrollSpeed
    // below, starting at 1, 0.25, 14, 6 and 24.
    val sizes = androidx.compose.runtime.remember { List(5) { androidx.compose.runtime.mutableFloatStateOf(listOf(1f, 0.25f, 14f, 6f, 24f)[it]) } }
    // The controller is rebuilt only for a new view model; until then it keeps the command, tool
    // and sizes from its first composition.
    val controller = androidx.compose.runtime.remember(viewModel) { app.media.ui2.DocumentRemoteController(viewModel, command, tool, sizes) }
    // The slider starts at 0 and the page input empty; with no key, neither resets when the TV's
    // page or document changes.
    val pageSlider = androidx.compose.runtime.remember { androidx.compose.runtime.mutableFloatStateOf(0f) }
    val pageInput = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
    Column {
        // A trackpad drag passes its offset's x and y straight to controller.drag.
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
private fun Tool(modifier: Modifier, onClick: () -> Any?, content: @Composable RowScope.() -> Unit) {
    // The wrapper drops onClick's result, so actions that return a value fit the button's Unit
    // callback.
    OutlinedButton(onClick = { onClick() }, modifier = modifier, shape = RoundedCornerShape(8.dp), content = content)
}

/**
 * The controller list's own states, kept per view model while the app runs: the controls' options and
 * sliders (as the user leaves them), the slideshow timer, and what RemoteScreen sets: the cards' colour
 * from the theme, the focus manager that Disconnect clears, the paired TV's address, the nearby TVs,
 * the chosen one and whether the search runs.
 */
internal class RemoteListStates {
    /**
     * The colour stays Unspecified until RemoteScreen sets it from the theme.
     */
    val containerColor = mutableStateOf<Any?>(Color.Unspecified)
    val address = mutableStateOf<Any?>("")
    val devices = mutableStateOf<Any?>(emptyList<Any?>())
    val selected = mutableStateOf<Any?>(null)
    val searching = mutableStateOf<Any?>(false)
    val highlighted = mutableStateOf<Any?>(false)
    /**
     * The interval starts at 4 and its label at "4s", matching each other.
     */
    val slideInterval = androidx.compose.runtime.mutableFloatStateOf(4f)
    val slideLabel = mutableStateOf<Any?>("4s")
    /**
     * Kept here rather than remembered in the screen, so the list's scroll position survives
     * leaving and reopening it.
     */
    val listState = androidx.compose.foundation.lazy.LazyListState()
    /**
     * Speed starts at option 1, while aspect ratio, repeat and sleep timer start at option 0.
     */
    val speedIndex = androidx.compose.runtime.mutableIntStateOf(1)
    val aspectRatioIndex = androidx.compose.runtime.mutableIntStateOf(0)
    val repeatModeIndex = androidx.compose.runtime.mutableIntStateOf(0)
    val shuffleEnabled = mutableStateOf<Any?>(false)
    val sleepTimerIndex = androidx.compose.runtime.mutableIntStateOf(0)
    val seekPosition = androidx.compose.runtime.mutableFloatStateOf(0f)
    val seekDragging = mutableStateOf<Any?>(false)
    /**
     * Volume starts at 1, the top of the 0 to 1 range that VolumeSyncEffect clamps the TV's volume
     * into.
     */
    val volume = androidx.compose.runtime.mutableFloatStateOf(1f)
    val volumeDragging = mutableStateOf<Any?>(false)
    /**
     * Brightness also starts at full, 1.
     */
    val brightness = androidx.compose.runtime.mutableFloatStateOf(1f)
    val brightnessDragging = mutableStateOf<Any?>(false)
    val brightnessSetAt = androidx.compose.runtime.mutableLongStateOf(0L)
    /**
     * invoke reads this when it builds LazyListContentLambda, so it must be assigned first, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var focusManager: androidx.compose.ui.focus.FocusManager

    companion object {
        /**
         * Weak keys let an entry disappear once its view model is no longer referenced elsewhere.
         */
        private val byViewModel = java.util.WeakHashMap<MediaViewModel, RemoteListStates>()

        /**
         * WeakHashMap is not thread-safe, so this lock on the companion keeps two callers from
         * each creating states for the same view model; getOrPut builds a RemoteListStates only on
         * the first call.
         */
        @Synchronized
        fun of(viewModel: MediaViewModel): RemoteListStates = byViewModel.getOrPut(viewModel) { RemoteListStates() }
    }
}
