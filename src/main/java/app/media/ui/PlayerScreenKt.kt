// The R8 file facade PlayerScreenKt, merged with library helpers: its library members are
// androidx.compose.ui.util.MathHelpersKt.lerp and androidx.compose.ui.draw.ClipKt.clip (called as clip,
// L0 and withShadow); the package's top-level imports clip and withShadow are the same Modifier.clip,
// getPlaylistAddIcon is Icons.AutoMirrored.Filled.PlaylistAdd. The player composables and state
// helpers of the facade are the app's own code.
package app.media.ui

import w.callComposable
import androidx.compose.material.icons.Icons
import android.content.Context
import android.media.AudioManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import app.media.settings.PlayerSettings
import app.media.ui2.ModalBottomSheetContent
import app.media.ui2.PlaybackSettingChangeHandler
import app.media.ui2.PlaybackSpeedChangeHandler
import app.media.ui2.PlayerActionHandler
import app.media.ui2.PlayerSliderAction
import app.transfer.PlaybackContent
import androidx.compose.ui.platform.testTag
import androidx.compose.material3.Slider
import app.media.ui2.StoreSyncCoroutine
import app.media.ui2.ToggleActionHandler
import app.media.ui2.TrackSelectionLabelAction
import app.media.ui2.aspectRatioAction
import app.media.ui2.audioDelayAction
import app.player.RepeatMode
import app.player.SubtitlePreferences
import kotlinx.coroutines.launch
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.media.ui2.AutoHideControlsJob2
import app.media.ui2.CloseAction
import app.media.ui2.ControlsAutoHide
import app.editor.model.BrushMode
import app.media.ui2.PlayPauseButton
import app.media.ui2.MediaItemOpenAction
import app.media.ui2.SeekAnnouncer
import app.media.ui2.SetVolumeJob
import app.media.ui2.SyncVolumeJob
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeDown
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import app.media.ui2.KeyEventHandler
import androidx.compose.foundation.focusable
import androidx.compose.runtime.IntState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import app.media.ui2.AudioSetupCoroutine
import ui.pager.ContentLambda
import app.media.ui2.PlayerActionHandler3
import app.media.ui2.PlaybackActionEffect
import app.media.ui2.PlayerKeyEventHandler
import app.media.ui2.RemoteKeyHandler2
import app.media.ui2.StartupProbeJob
import androidx.compose.ui.focus.onFocusChanged
import app.media.ui2.PlayerActionHandler2
import app.media.ui2.SliderSyncCoroutine
import app.media.ui2.ZoomGestureHandler
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import app.media.ui2.PlaybackProgressUpdater
import app.media.ui2.PlayerControlsContent4
import app.media.ui2.PlayerPreferencesSync
import app.media.ui2.PlayerViewFactory
import app.media.ui2.SeekRangeCheck
import app.media.ui2.SleepTimerJob
import app.media.ui2.SubtitleAudioSync
import app.player.AdvancedPlayerPreferences
import app.player.AspectRatio
import app.player.PlayerSettingsStore
import app.remote.MediaTypeKind
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.material.icons.automirrored.filled.PlaylistAdd
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.draw.clip as clipTo
import androidx.compose.ui.util.lerp as lerpFloat

object PlayerScreenKt {
    /** lerp(start, stop, fraction). */
    @JvmStatic fun lerp(start: Float, stop: Float, fraction: Float): Float = lerpFloat(start, stop, fraction)

    /** The markup toolbar's buttons (ToolbarItemLambda): the editor's labelled tool button. */
    @JvmStatic fun ToolbarButton(changed: Int, composer: androidx.compose.runtime.Composer, label: String, icon: ImageVector, onClick: () -> Unit) =
        app.tools.ToolsKt.toolButton(changed, composer, label, icon, onClick)

    /** Modifier.clip(shape). */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clipTo(shape)

    /** Modifier.clip(shape) under its R8 name. */
    @JvmStatic fun L0(modifier: Modifier, shape: Shape): Modifier = modifier.clipTo(shape)

    /** Modifier.clip(shape) under the name withShadow. */
    @JvmStatic fun withShadow(modifier: Modifier, shape: Shape): Modifier = modifier.clipTo(shape)

    // ---- the player screen (the facade's app code) ----

    /** The "player" route: the photo viewer for an image, the player for video and audio. */
    @Composable
    @JvmStatic
    fun PlayerScreen(viewModel: MediaViewModel, themeName: String, accentColor: Long) {
        val item = viewModel.browseState.currentMedia.collectAsState().value
        if (item == null) {
            Box(Modifier.fillMaxSize().background(Color.Black))
            return
        }
        if (item.type == MediaType.IMAGE) PhotoViewer(viewModel, item, accentColor)
        else MediaPlayer(viewModel, item, accentColor)
    }

    /** MediaPlayer as its restart lambda (TransferScreenLambda's eighth body) calls it, its composer passed by hand. */
    @JvmStatic
    fun invoke(viewModel: MediaViewModel, item: MediaItem, accentColor: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.callComposable { MediaPlayer(viewModel, item, accentColor) }

    /**
     * A queue row with its progress (MediaItemRowLambda2's body): the item and [label] over [elapsed] of [total], then
     * the bar at [ratio]; the [active] row is drawn in the accent.
     */
    @JvmStatic
    fun mediaItemRow(
        viewModel: MediaViewModel, item: MediaItem, active: Boolean, elapsed: Long, total: Long, ratio: Float, label: String,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composer.callComposable {
        Column {
            app.compose.util.CoroutineUtils.MediaItemRow(item, label, elapsed, total, if (active) Color(0xFF1787FF) else Color.White)
            androidx.compose.material3.LinearProgressIndicator(progress = { ratio }, modifier = Modifier.fillMaxWidth())
        }
    }

    /** The video and audio player: the media3 view under the overlay controls. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun MediaPlayer(viewModel: MediaViewModel, item: MediaItem, accentColor: Long) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val controller = viewModel.browseState
        val settingsStore = remember { PlayerSettingsStore(context.applicationContext) }
        val preferences = remember { mutableStateOf(AdvancedPlayerPreferences()) }
        val position by controller.position.collectAsState()
        val duration by controller.duration.collectAsState()
        val playing by controller.playing.collectAsState()
        val speed by controller.speed.collectAsState()
        val error by controller.currentItemState.collectAsState()
        val tvState by viewModel.playbackStatus.collectAsState()
        val link by viewModel.readyState.collectAsState()
        val deviceName by viewModel.deviceName.collectAsState()

        val gesture = remember { mutableStateOf<String?>(null) }
        val adjustAfter = remember { mutableLongStateOf(0L) }
        val locked = remember { mutableStateOf(false) }
        val controlsVisible = remember { mutableStateOf(true) }
        val interaction = remember { mutableIntStateOf(0) }
        val message = remember { mutableStateOf<String?>(null) }
        val messageVersion = remember { mutableIntStateOf(0) }
        val pending = remember(item.id) { mutableStateOf<Long?>(null) }
        val deadline = remember { mutableLongStateOf(0L) }
        val progress = remember(item.id) { mutableFloatStateOf(0f) }
        val dragging = remember { mutableStateOf(false) }
        val previewText = remember { mutableStateOf<String?>(null) }
        val previewVisible = remember { mutableStateOf(false) }
        val previewVersion = remember { mutableIntStateOf(0) }
        val sheetMode = remember { mutableStateOf<String?>(null) }
        val abStart = remember(item.id) { mutableStateOf<Long?>(null) }
        val abEnd = remember(item.id) { mutableStateOf<Long?>(null) }
        val connected = remember { mutableStateOf(false) }
        connected.value = link == MediaTypeKind.READY
        val tvStatus = remember { mutableStateOf(tvState) }
        tvStatus.value = tvState
        val castName = remember { mutableStateOf("") }
        castName.value = deviceName
        val castFallback = remember { mutableStateOf("TV") }
        val isInPip = remember { mutableStateOf(false) }
        // The gestures' states: the drag's axis (0 none yet, 1 seek, 2 brightness or volume), its
        // offset so far and the position it seeks to; the pinch's zoom and pan.
        val gestureMode = remember { mutableIntStateOf(0) }
        val dragOffset = remember { mutableStateOf(Offset.Zero) }
        val dragSeek = remember { mutableLongStateOf(0L) }
        val dragStart = remember { mutableLongStateOf(0L) }
        val zoom = remember(item.id) { mutableFloatStateOf(1f) }
        val pan = remember(item.id) { mutableStateOf(Offset.Zero) }
        val positionNow = remember { mutableLongStateOf(0L) }
        positionNow.longValue = position
        val durationNow = remember { mutableLongStateOf(0L) }
        durationNow.longValue = duration
        val onSeek = remember { mutableStateOf<(Long) -> Unit>({}) }
        onSeek.value = { target ->
            onSeekDragged(duration, viewModel, gesture, adjustAfter, deadline, pending, previewText, progress, previewVisible, previewVersion, target)
        }

        LaunchedEffect(settingsStore) {
            settingsStore.settingsFlow.collect { preferences.value = it as AdvancedPlayerPreferences }
        }
        LaunchedEffect(position, duration, dragging.value, block = PlaybackProgressUpdater(position, duration, pending, deadline, dragging, progress, null) as suspend CoroutineScope.() -> Unit)
        val prefs = preferences.value
        // Also when playback starts: a play of the item (opened again) starts at 1x, and the stored
        // speed, shuffle and repeat are put in force again.
        LaunchedEffect(item.id, prefs.playbackSpeed, prefs.shuffle, prefs.repeatMode, playing, block = PlayerPreferencesSync(viewModel, preferences, null) as suspend CoroutineScope.() -> Unit)
        LaunchedEffect(item.id, prefs.subtitle.enabled, block = SubtitleAudioSync(viewModel, preferences, null) as suspend CoroutineScope.() -> Unit)
        // Resume: an item left part-way (its watch progress, as the continue rows show it) starts
        // where it was left, unless the player has already moved on (the route drawn again).
        LaunchedEffect(item.id) {
            // (Read before the database is asked: the item plays on while it answers.)
            val fromStart = controller.position.value < RESUME_FROM_START_MS
            val entry = viewModel.repository.watchHistory().first().firstOrNull { it.mediaItemId == item.id }
            if (entry != null && entry.lastPlayedPosition > 0L && (entry.duration <= 0L || entry.lastPlayedPosition < entry.duration) &&
                fromStart
            ) {
                // (The database answers on its own thread; the player is reached on the main one.)
                withContext(Dispatchers.Main) { controller.seekTo(entry.lastPlayedPosition) }
            }
        }
        LaunchedEffect(position, block = SeekRangeCheck(position, viewModel, abStart, abEnd, null) as suspend CoroutineScope.() -> Unit)
        LaunchedEffect(item.id, prefs.sleepTimerMinutes) {
            SleepTimerJob(preferences as MutableState<Any?>, viewModel, settingsStore, message as MutableState<Any?>, messageVersion, locked as MutableState<Any?>, controlsVisible as MutableState<Any?>, interaction, context)
        }
        LaunchedEffect(messageVersion.intValue) {
            if (message.value != null) {
                delay(MESSAGE_MS)
                message.value = null
            }
        }
        LaunchedEffect(previewVersion.intValue) {
            if (previewVisible.value) {
                delay(PREVIEW_MS)
                previewVisible.value = false
            }
        }
        // The controls hide 3 s after the last touch or key. The phone's AutoHideControlsJob2 keeps
        // them up while the media does not play (paused or buffering), in a drag across the screen
        // (2: brightness or volume; 1: a seek), while the seek bar is held, locked, or with the
        // speed, subtitle or audio tab open (the player opens no dialog of its own). The TV's
        // ControlsAutoHide (the TV has no lock) keeps them up while an error shows or a panel is
        // open, and runs while the media plays.
        val notPlaying = remember { mutableStateOf(false) }.apply { value = !playing }
        val screenDrag = remember { mutableStateOf(false) }.apply { value = gestureMode.intValue == 2 }
        val seekDrag = remember { mutableStateOf(false) }.apply { value = gestureMode.intValue == 1 }
        val speedOpen = remember { mutableStateOf(false) }.apply { value = sheetMode.value == "speed" }
        val subtitlesOpen = remember { mutableStateOf(false) }.apply { value = sheetMode.value == "subtitle" }
        val audioOpen = remember { mutableStateOf(false) }.apply { value = sheetMode.value == "audio" }
        val panelOpen = remember { mutableStateOf(false) }.apply { value = sheetMode.value != null }
        val errorShown = remember { mutableStateOf<String?>(null) }.apply { value = error }
        val noDialog = remember { mutableStateOf<BrushMode?>(null) }
        LaunchedEffect(controlsVisible.value, interaction.intValue, sheetMode.value, dragging.value, gestureMode.intValue, locked.value, error, playing) {
            if (!viewModel.isTv) {
                AutoHideControlsJob2(
                    notPlaying, controlsVisible, screenDrag, dragging, locked, speedOpen, subtitlesOpen, audioOpen, noDialog, seekDrag,
                ).run()
            } else if (playing) ControlsAutoHide(controlsVisible, locked, errorShown, panelOpen)
        }
        // Keys reach the player, which holds the focus (StartupProbeJob gives it at the start and
        // tries again until it has it): a keyboard's reach KeyEventHandler, the TV remote's the TV
        // player's PlayerKeyEventHandler, the phone remote's keys on the TV RemoteKeyHandler2. The
        // TV's ten control requesters (previous, next, play, pause, seek back and forward, speed,
        // rewind, forward, volume) have the player itself as their play control.
        val keyFocus = remember { FocusRequester() }
        val controls = remember { List(10) { if (it == 2) keyFocus else FocusRequester() } }
        val focusPending = remember(item.id) { mutableStateOf(true) }
        val probeNote = remember { mutableStateOf<String?>(null) }
        LaunchedEffect(item.id) {
            StartupProbeJob(
                "player", controls[2], controls[0], controls[1], controls[3], controls[4], controls[5], controls[6], controls[7], controls[8],
                focusPending, probeNote,
            ).run()
        }
        val playingNow = remember { mutableStateOf(false) }
        playingNow.value = playing
        val tvKeys = PlayerKeyEventHandler(
            viewModel, item, sheetMode.typed(), controlsVisible.typed(), interaction, context, scope, controlsVisible.typed(), controlsVisible.typed(),
            controls[0], controls[1], controls[2], controls[3], controls[4], controls[5], controls[6], controls[7], controls[8], controls[9],
            playingNow, pending.typed(), previewVisible.typed(), position, gesture.typed(), viewModel.playQueue.value, message.typed(),
            previewVisible.typed(), previewVersion,
        )
        if (viewModel.isTv) {
            // Once the control row hides, the player takes the focus back (the keys reach it).
            LaunchedEffect(controlsVisible.value) { if (!controlsVisible.value) runCatching { keyFocus.requestFocus() } }
            val request by viewModel.remoteKeyRequest.collectAsState()
            val handledKey = remember { mutableIntStateOf(request?.nonce ?: 0) }
            LaunchedEffect(request) {
                val key = request ?: return@LaunchedEffect
                RemoteKeyHandler2(
                    viewModel, item, context, mutableStateOf(key), handledKey, controlsVisible, sheetMode, interaction, scope, positionNow.typed(),
                    playingNow, controls[0], controls[1], controls[2], controls[3], controls[4], controls[5], controls[6], controls[7], controls[8],
                    controls[9], playingNow, pending.typed(), positionNow.typed(), position, durationNow.typed(), dragSeek, previewVisible.typed(),
                    playingNow, previewVersion,
                ).handleKey()
            }
            // A command the phone sent shows on the TV player: its control takes the focus
            // (PlaybackActionEffect, the feedback's text naming the control).
            val feedback by viewModel.playerFeedback.collectAsState()
            val feedbackShown = remember { mutableStateOf<Any?>(null) }
            val feedbackLabel = remember { mutableStateOf<Any?>("primary") }
            val lastFeedback = remember { mutableStateOf<Any?>(null) }
            val feedbackCount = remember { mutableIntStateOf(0) }
            LaunchedEffect(feedback) {
                feedbackShown.value = feedback ?: return@LaunchedEffect
                (
                    PlaybackActionEffect(
                        feedbackShown, feedbackLabel, scope, playingNow.typed(), controlsVisible.typed(), interaction, context,
                        controls[0], controls[1], controls[2], controls[3], controls[4], controls[5], controls[6], controls[7], controls[8], controls[9],
                        sheetMode.typed(), lastFeedback, feedbackCount, null,
                    ) as suspend CoroutineScope.() -> Unit
                ).invoke(this)
            }
        }
        val close = CloseAction(context, false, viewModel)
        // The player's window while it is open (bars hidden, landscape), the activity's own once it closes.
        androidx.compose.runtime.DisposableEffect(Unit, app.ui.WindowEffectLambda(context, false) as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult)
        BackHandler { if (sheetMode.value != null) sheetMode.value = null else close() }

        BoxWithConstraints(
            Modifier
                .fillMaxSize()
                .background(Color.Black)
                .onKeyEvent(
                    if (viewModel.isTv) { event -> tvKeys(event) } else KeyEventHandler(
                        viewModel, playing, position, duration, locked.typed(), controlsVisible.typed(), interaction, context,
                        sheetMode.typed(), false, pending.typed(), gesture.typed(), adjustAfter, deadline, previewText.typed(), progress,
                        previewVisible.typed(), previewVersion, message.typed(), messageVersion,
                    ),
                )
                .onFocusChanged { if (it.isFocused) focusPending.value = false }
                .focusRequester(keyFocus)
                .focusable()
                .pointerInput(item.id) {
                    // Long-press plays at 2x until the press ends (SliderSyncCoroutine puts the
                    // stored speed back); a double tap seeks 10 s back on the left half, on on the right.
                    val onPress = SliderSyncCoroutine(viewModel, dragging, preferences)
                    detectTapGestures(
                        onDoubleTap = PlayerActionHandler2(
                            this, locked.typed(), controlsVisible.typed(), interaction, context, pending.typed(), positionNow.typed(),
                            onSeek.typed(), gesture.typed(), adjustAfter, message.typed(), messageVersion, durationNow.typed(),
                        ),
                        onLongPress = PlayerActionHandler3(viewModel, locked.typed(), message.typed(), messageVersion, controlsVisible.typed(), interaction, context)::invoke,
                        onPress = { onPress(this, it) },
                        onTap = {
                            if (controlsVisible.value) controlsVisible.value = false
                            else dismissOverlay(locked, controlsVisible, interaction, context)
                        },
                    )
                }
                .pointerInput(item.id) {
                    // AudioSetupCoroutine (none on the TV): the drag starts from the pending seek or
                    // the position (ShareScreenLambda's kind 4), BrightnessVolumeGestureHandler
                    // follows it, and its end seeks (ActionLambda2's kind 3) or clears the indicator.
                    AudioSetupCoroutine(
                        viewModel.isTv, gestureMode, dragOffset.typed(), pending.typed(), positionNow.typed(), dragStart, dragSeek,
                        durationNow.typed(), onSeek.typed(), gesture.typed(), locked.typed(), adjustAfter, pending.typed(), deadline.typed(),
                        progress, message.typed(), messageVersion, controlsVisible.typed(), interaction, context, viewModel,
                        context.getSystemService(AudioManager::class.java),
                    ).invoke(this)
                }
                // A pinch (two fingers; one finger pans only while zoomed) gets the touches
                // before the drag, so a pinch is no drag.
                .transformable(
                    rememberTransformableState { zoomChange, panChange, rotation ->
                        ZoomGestureHandler(
                            locked.value, adjustAfter, zoom, message.typed(), messageVersion, locked.typed(), controlsVisible.typed(),
                            interaction, context, pan,
                        )(zoomChange, panChange, rotation)
                    },
                    canPan = { zoom.floatValue > 1.01f },
                    enabled = !viewModel.isTv,
                ),
        ) {
            val compact = maxWidth < 600.dp
            val player = controller.player
            if (player != null) {
                val resizeMode = resizeModeOf(prefs.aspectRatio)
                AndroidView(
                    factory = { PlayerViewFactory(player, resizeMode, preferences, 0)(it) as PlayerView },
                    update = { PlayerViewFactory(player, resizeMode, preferences, 1)(it) },
                    modifier = Modifier.fillMaxSize().graphicsLayer {
                        scaleX = zoom.floatValue
                        scaleY = zoom.floatValue
                        translationX = pan.value.x
                        translationY = pan.value.y
                    },
                )
            }
            if (item.type == MediaType.AUDIO) {
                Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(Icons.Filled.MusicNote, null, Modifier.size(96.dp), tint = Color(accentColor).copy(alpha = 0.85f))
                    Text(item.title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, maxLines = 2)
                }
            }
            if (error != null) {
                Text(error ?: "", color = Color(0xFFFF8A80), fontSize = 13.sp, modifier = Modifier.align(Alignment.Center).padding(24.dp))
            }
            // While a drag changes the brightness or the volume, its indicator (ContentLambda kind 3).
            val volumeNow = remember { mutableFloatStateOf(1f) }
            volumeNow.floatValue = controller.volume.collectAsState().value
            ContentLambda(context, gesture, volumeNow).invoke(null, currentComposer, 0)
            // The TV's own control row (its buttons hold the focus requesters that the keys move
            // the focus to); the phone's are PlayerControlsContent4's.
            if (viewModel.isTv) AnimatedVisibility(controlsVisible.value, Modifier.align(Alignment.BottomCenter), enter = fadeIn(), exit = fadeOut()) {
                TvControlRow(
                    viewModel, item, playing, position, duration, scope, context, controls, playingNow, previewVisible, controlsVisible,
                    interaction, sheetMode, pending, progress, gesture, previewVersion, message, messageVersion, dragging, accentColor,
                )
            } else AnimatedVisibility(controlsVisible.value, enter = fadeIn(), exit = fadeOut()) {
                PlayerControlsContent4(
                    if (compact) 10f else 18f, compact, !compact, context, isInPip.value, viewModel, item, deviceName,
                    connected, preferences, gesture.typed(), adjustAfter, locked.typed(), controlsVisible.typed(),
                    interaction, sheetMode.typed(), !viewModel.isTv && connected.value, connected.value && tvState.activeItemId.isNotBlank(),
                    speed, castName.typed(), castFallback.typed(), item, tvStatus.typed(), scope, settingsStore,
                    duration, position, pending, deadline, previewText.typed(), progress, previewVisible.typed(),
                    previewVersion, message.typed(), messageVersion, dragging,
                    if (compact) 44f else 52f, 64f, if (compact) 26f else 30f, playing, if (compact) 38f else 44f, maxWidth < 720.dp,
                )(this)
            }
            val mode = sheetMode.value
            // The TV's options panel gives the keys back to the player once it closes.
            val tvPanel = viewModel.isTv && mode == "more"
            val tvPanelShown = remember { mutableStateOf(false) }
            LaunchedEffect(tvPanel) { if (tvPanel) tvPanelShown.value = true else if (tvPanelShown.value) runCatching { keyFocus.requestFocus() } }
            if (mode == "more") {
                // The TV's overflow is PlayerActionHandler3's menu kind (what a TV cannot do is said so).
                val tvMenu = PlayerActionHandler3(context, item, viewModel, controlsVisible.typed(), interaction, message.typed(), messageVersion)
                if (viewModel.isTv) {
                    // On the TV, the options panel over the video (MediaPlayerContent; the key handler
                    // passes the arrows on to its rows while it is open): a setting opens its tab.
                    val optionsFocus = remember { FocusRequester() }
                    Box(Modifier.align(Alignment.CenterEnd).padding(24.dp).width(340.dp)) {
                        MediaPlayerContent(item, position, prefs, playing, { key ->
                            when (key) {
                                "play_pause" -> viewModel.browseState.playPause()
                                in app.media.ui2.TV_OPTION_TABS -> sheetMode.value = key as String
                                else -> { sheetMode.value = null; tvMenu(key as String) }
                            }
                        }, optionsFocus, currentComposer, 0)
                    }
                } else {
                    val actions: (String) -> Unit = PlayerActionHandler(
                        scope, position, context, item, controller.player, viewModel, context.getSystemService(AudioManager::class.java),
                        gesture.typed(), adjustAfter, locked.typed(), controlsVisible.typed(), interaction, abStart, abEnd,
                        message.typed(), messageVersion, sheetMode.typed(),
                    )
                    ModalBottomSheet(onDismissRequest = { sheetMode.value = null }, containerColor = SHEET_COLOR) {
                        OverflowMenu(actions) { sheetMode.value = it }
                    }
                }
            } else if (mode != null) {
                PlayerSheet(
                    viewModel, item, mode, compact, scope, settingsStore, preferences, speed, duration, gesture, adjustAfter,
                    locked, controlsVisible, interaction, message, messageVersion, sheetMode, context,
                )
            }
            val seekPreview = previewText.value
            if (previewVisible.value && seekPreview != null) {
                Text(
                    seekPreview, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold,
                    modifier = Modifier.align(Alignment.Center).background(Color.Black.copy(alpha = 0.55f), RoundedCornerShape(12.dp)).padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
            val shown = message.value
            if (shown != null) {
                Text(
                    shown, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.align(Alignment.TopCenter).padding(top = 72.dp).background(Color.Black.copy(alpha = 0.62f), RoundedCornerShape(18.dp)).padding(horizontal = 14.dp, vertical = 8.dp),
                )
            }
        }
    }

    /**
     * The TV player's control row: previous, 10 s back, play/pause (PlayPauseButton, MediaItemOpenAction), 10 s on, skip
     * intro (the seeks announced by SeekAnnouncer), next, speed, the TV's volume and more. Each
     * button holds its focus requester of [controls] (the key handlers' order), the play control
     * being the player itself. The volume follows the TV's music stream (SyncVolumeJob, which notes
     * whether it went up or down); its button mutes it, and again brings back the level it had, at
     * least 1 (SetVolumeJob).
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun TvControlRow(
        viewModel: MediaViewModel, item: MediaItem, playing: Boolean, position: Long, duration: Long, scope: CoroutineScope, context: Context,
        controls: List<FocusRequester>, playingNow: MutableState<Boolean>, previewVisible: MutableState<Boolean>,
        controlsVisible: MutableState<Boolean>, interaction: MutableIntState, sheetMode: MutableState<String?>, pending: MutableState<Long?>,
        progress: androidx.compose.runtime.MutableFloatState, gesture: MutableState<String?>, previewVersion: MutableIntState,
        message: MutableState<String?>, messageVersion: MutableIntState, dragging: MutableState<Boolean>, accentColor: Long,
    ) {
        // The seek bar (PlaybackContent's seek form): a move seeks to that fraction of the duration.
        val durationState = remember { mutableLongStateOf(0L) }.apply { longValue = duration }
        val positionState = remember { mutableLongStateOf(0L) }.apply { longValue = position }
        val seekBar = remember(viewModel) {
            PlaybackContent(
                scope, playingNow, previewVisible, controlsVisible, interaction, context, controls[0], controls[1], controls[2], controls[3],
                controls[4], controls[5], controls[6], controls[7], controls[8], controls[9], sheetMode, dragging, durationState, accentColor,
                viewModel, positionState, positionState, pending, mutableStateOf<Any?>(null), mutableIntStateOf(0),
            )
        }
        val seek = { mode: Int ->
            SeekAnnouncer(
                scope, playingNow, previewVisible, controlsVisible, interaction, context, controls[0], controls[1], controls[2], controls[3],
                controls[4], controls[5], controls[6], controls[7], controls[8], controls[9], sheetMode, pending.typed(), pending.typed(),
                position, viewModel, gesture.typed(), progress, gesture.typed(), gesture.typed(), previewVersion, message, messageVersion, mode,
            )
        }
        val audio = remember(context) { context.getSystemService(AudioManager::class.java) }
        val level = remember { mutableIntStateOf(audio.getStreamVolume(AudioManager.STREAM_MUSIC)) }
        val direction = remember { mutableStateOf<Any?>(0) }
        val levelBeforeMute = remember { mutableIntStateOf(level.intValue) }
        LaunchedEffect(interaction.intValue, block = SyncVolumeJob(audio.getStreamVolume(AudioManager.STREAM_MUSIC), level, direction, null) as suspend CoroutineScope.() -> Unit)
        val toggleMute: () -> Unit = {
            scope.launch {
                val muted = level.intValue == 0
                if (!muted) levelBeforeMute.intValue = level.intValue
                (SetVolumeJob(!muted, levelBeforeMute.intValue, level, null) as suspend CoroutineScope.() -> Unit).invoke(this)
                (SyncVolumeJob(if (muted) level.intValue else 0, level, direction, null) as suspend CoroutineScope.() -> Unit).invoke(this)
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, level.intValue, 0)
                interaction.intValue = interaction.intValue + 1
            }
        }
        Column(Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.6f)).padding(horizontal = 32.dp, vertical = 16.dp)) {
            Text(item.title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
            Text("${app.compose.util.formatDuration(position)} / ${app.compose.util.formatDuration(duration)}", color = Color.White.copy(alpha = 0.75f), fontSize = 13.sp)
            Slider(
                if (duration > 0) position.toFloat() / duration else 0f, { seekBar(it) }, Modifier.fillMaxWidth().testTag("tv_seek_bar"),
                onValueChangeFinished = { dragging.value = false },
            )
            Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                val button = @Composable { index: Int, label: String, icon: ImageVector, onClick: () -> Unit ->
                    IconButton(onClick, Modifier.focusRequester(controls[index])) { Icon(icon, label, tint = Color.White) }
                }
                button(0, "Previous", Icons.Filled.SkipPrevious) { viewModel.selectPrevious() }
                button(4, "Back 10 seconds", Icons.Filled.Replay10, seek(2))
                // Its press (MediaItemOpenAction): the controls show, the play control takes the focus, the media plays or pauses.
                val playPause = MediaItemOpenAction(
                    item, viewModel, scope, playingNow.typed(), previewVisible.typed(), controlsVisible.typed(), interaction, context,
                    controls[0], controls[1], controls[2], controls[3], controls[4], controls[5], controls[6], controls[7], controls[8], controls[9],
                    sheetMode.typed(),
                )
                IconButton(playPause, Modifier.size(56.dp).focusRequester(controls[3])) {
                    PlayPauseButton(1, playing, false)
                }
                button(5, "On 10 seconds", Icons.Filled.Forward10, seek(0))
                if (item.type == MediaType.VIDEO) button(8, "Skip intro", Icons.Filled.FastForward, seek(1))
                button(1, "Next", Icons.Filled.SkipNext) { viewModel.selectNextItem() }
                button(6, "Speed", Icons.Filled.Speed) { sheetMode.value = "speed" }
                val volumeIcon = when {
                    level.intValue == 0 -> Icons.AutoMirrored.Filled.VolumeOff
                    direction.value == -1 -> Icons.AutoMirrored.Filled.VolumeDown
                    else -> Icons.AutoMirrored.Filled.VolumeUp
                }
                button(9, "Volume ${level.intValue}", volumeIcon, toggleMute)
                button(7, "More", Icons.Filled.MoreVert) { sheetMode.value = "more" }
            }
        }
    }

    /**
     * The settings sheet (ModalBottomSheetContent) on the tab the button row opened: its choices
     * go to the player and the stored player settings through the sheet's handlers.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun PlayerSheet(
        viewModel: MediaViewModel, item: MediaItem, tab: String, compact: Boolean, scope: CoroutineScope,
        settingsStore: PlayerSettingsStore, preferences: MutableState<AdvancedPlayerPreferences>, speed: Float, duration: Long,
        gesture: MutableState<String?>, adjustAfter: MutableLongState, locked: MutableState<Boolean>,
        controlsVisible: MutableState<Boolean>, interaction: MutableIntState, message: MutableState<String?>,
        messageVersion: MutableIntState, sheetMode: MutableState<String?>, context: Context,
    ) {
        val controller = viewModel.browseState
        val audioTracks by controller.audioTracks.collectAsState()
        val subtitleTracks by controller.subtitleTracks.collectAsState()
        val audioTrack by controller.selectedAudioTrackFlow.collectAsState()
        val subtitleTrack by controller.selectedSubtitleTrackFlow.collectAsState()
        val prefs = preferences.value
        val close = { sheetMode.value = null }
        val onSpeed = PlaybackSpeedChangeHandler(
            gesture.typed(), adjustAfter, viewModel, scope, settingsStore, message.typed(), messageVersion, locked.typed(),
            controlsVisible.typed(), interaction, context, sheetMode.typed(),
        )
        val onSpeedStep = PlayerSliderAction(viewModel, scope, settingsStore, message.typed(), messageVersion, controlsVisible.typed(), interaction, context)
        val onAspect = aspectRatioAction(
            scope, settingsStore, gesture.typed(), adjustAfter, message, messageVersion, locked, controlsVisible, interaction, context, sheetMode.typed(),
        )
        val onAudioDelay = audioDelayAction(
            scope, settingsStore, gesture.typed(), adjustAfter, message, messageVersion, locked, controlsVisible, interaction, context, sheetMode.typed(),
        )
        val onRepeat = ToggleActionHandler(scope, gesture.typed(), adjustAfter, settingsStore, locked, controlsVisible.typed(), interaction, context, sheetMode.typed(), 0)
        val onShuffle = ToggleActionHandler(scope, gesture.typed(), adjustAfter, settingsStore, locked, controlsVisible.typed(), interaction, context, sheetMode.typed(), 1)
        val onSleep = PlaybackSettingChangeHandler(scope, settingsStore, message.typed(), messageVersion, controlsVisible.typed(), interaction, context, 2)
        val (title, detail, icon) = when (tab) {
            "speed" -> Triple("Playback speed", "${speed}x", Icons.Filled.Speed)
            "aspect" -> Triple("Aspect ratio", prefs.aspectRatio.label, Icons.Filled.AspectRatio)
            "subtitle" -> Triple("Subtitles", if (prefs.subtitle.enabled) "On" else "Off", Icons.Filled.Subtitles)
            "audio" -> Triple("Audio", audioTrack ?: "Auto", Icons.Filled.Audiotrack)
            "sleep" -> Triple("Sleep timer", if (prefs.sleepTimerMinutes > 0) "${prefs.sleepTimerMinutes}m" else "Off", Icons.Filled.Bedtime)
            else -> Triple("Info", item.title, Icons.Filled.Info)
        }
        val content = ModalBottomSheetContent(
            compact, tab.hashCode().toLong(), 0f, close, 18f, 6f, title, tab == "subtitle", icon, title, detail, tab,
            PlayerSettings.of(prefs, speed, audioTrack), onSpeed as (Any?) -> Unit, onSpeedStep as (Any?) -> Unit,
            onSpeed as (Any?) -> Unit, remember { FocusRequester() }, onAspect as (Any?) -> Unit, subtitleTracks,
            subtitleTrack.orEmpty(), TrackSelectionLabelAction(viewModel, message.typed(), messageVersion, controlsVisible.typed(), interaction, context, 1) as (Any?) -> Unit,
            { style: Any? -> scope.launch(block = StoreSyncCoroutine(settingsStore, style as SubtitlePreferences)) } as (Any?) -> Unit,
            audioTracks, "${prefs.audioDelayMs}ms", TrackSelectionLabelAction(viewModel, message.typed(), messageVersion, controlsVisible.typed(), interaction, context, 0) as (Any?) -> Unit,
            { step: Any? -> onAudioDelay(if (step == 0L) 0L else prefs.audioDelayMs + step as Long) },
            { value: Any? -> if (value is RepeatMode) onRepeat(value) else onShuffle(value) },
            onSleep, item, duration, true,
        )
        ModalBottomSheet(onDismissRequest = close, containerColor = SHEET_COLOR) {
            content.invoke(this, currentComposer, 0)
        }
    }

    /** The overflow ("more"): the actions PlayerActionHandler runs, and the aspect and info tabs. */
    @Composable
    private fun OverflowMenu(actions: (String) -> Unit, openTab: (String) -> Unit) {
        val entries = listOf(
            "share" to "Share", "screenshot" to "Screenshot", "file_info" to "File info", "equalizer" to "Equalizer",
            "boost" to "Volume boost", "ab_repeat" to "A-B repeat", "rotation" to "Rotate", "mini" to "Picture in picture",
        )
        Column(Modifier.fillMaxWidth().padding(horizontal = 18.dp).padding(bottom = 24.dp)) {
            Text("More", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(bottom = 8.dp))
            for ((key, label) in listOf("aspect" to "Aspect ratio", "info" to "Info")) {
                Text(label, color = Color.White, fontSize = 14.sp, modifier = Modifier.fillMaxWidth().clickable { openTab(key) }.padding(vertical = 12.dp))
            }
            for ((key, label) in entries) {
                Text(label, color = Color.White, fontSize = 14.sp, modifier = Modifier.fillMaxWidth().clickable { actions(key) }.padding(vertical = 12.dp))
            }
        }
    }

    /** The TV player's options panel (app.media.ui2.MediaPlayerContent), as its restart lambda PlayerContentWrapper calls it. */
    @JvmStatic
    fun MediaPlayerContent(
        item: MediaItem, position: Long, preferences: AdvancedPlayerPreferences, playing: Boolean, callback: (Any) -> Unit,
        focus: FocusRequester, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.media.ui2.MediaPlayerContent(item, position, preferences, playing, callback, focus, composer, changed)

    /** app.media.ui.applySubtitlePreferences under the facade. */
    @JvmStatic
    fun applySubtitlePreferences(view: PlayerView, subtitle: app.player.SubtitlePreferences) =
        app.media.ui.applySubtitlePreferences(view, subtitle)

    // ---- SettingsRefresher's names: the flags it reads and the bars it hides ----

    /** A Boolean state's value (SettingsRefresher's first flag). */
    @JvmStatic
    fun readFlagState(state: MutableState<*>): Boolean = state.value as Boolean

    /** A Boolean state's value (SettingsRefresher's second flag). */
    @JvmStatic
    fun readBooleanState(state: MutableState<*>): Boolean = state.value as Boolean

    /** app.media.ui.hideSystemBars under the facade. */
    @JvmStatic
    fun hideSystemBars(context: Context) = app.media.ui.hideSystemBars(context)

    /** The same state under the type a piece declares for it (the pieces' state types are erased). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> MutableState<*>.typed(): MutableState<T> = this as MutableState<T>

    /** How the video fills the view for the stored aspect ratio. */
    @JvmStatic
    fun resizeModeOf(ratio: AspectRatio): Int = when (ratio) {
        AspectRatio.FIT, AspectRatio.ORIGINAL, AspectRatio.SIXTEEN_NINE, AspectRatio.FOUR_THREE -> AspectRatioFrameLayout.RESIZE_MODE_FIT
        AspectRatio.CROP -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        AspectRatio.FILL, AspectRatio.STRETCH -> AspectRatioFrameLayout.RESIZE_MODE_FILL
    }

    /** The photo viewer. */
    @Composable
    private fun PhotoViewer(viewModel: MediaViewModel, item: MediaItem, accentColor: Long) {
        PhotoViewerScreen(viewModel, item, accentColor)
    }

    // ---- the key handler's names (KeyEventHandler) ----

    /** Shows the controls, as [app.media.ui.showControls]. */
    @JvmStatic
    fun showControls(locked: MutableState<*>, controlsVisible: MutableState<*>, interaction: IntState, context: Context) =
        app.media.ui.showControls(locked, controlsVisible, interaction, context)

    /** The Back key: closes the open sheet, or else the player, as the route's back does. */
    @JvmStatic
    fun onSelectKey(
        sheetMode: MutableState<*>, locked: MutableState<*>, controlsVisible: MutableState<*>, context: Context,
        landscape: Boolean, viewModel: MediaViewModel, interaction: IntState,
    ) {
        if (sheetMode.value != null) {
            sheetMode.put(null)
            dismissOverlay(locked, controlsVisible, interaction, context)
        } else {
            CloseAction(context, landscape, viewModel)()
        }
    }

    /** A key's seek, as [onSeekDragged]. */
    @JvmStatic
    fun seekTo(
        durationMs: Long, viewModel: MediaViewModel, gesture: MutableState<*>, adjustAfter: MutableLongState,
        deadline: MutableLongState, pending: MutableState<*>, previewText: MutableState<*>, progress: androidx.compose.runtime.MutableFloatState,
        previewVisible: MutableState<*>, previewVersion: IntState, target: Long,
    ) = onSeekDragged(durationMs, viewModel, gesture, adjustAfter, deadline, pending, previewText, progress, previewVisible, previewVersion, target)

    /** After a key's seek, as [resetHideTimer]. */
    @JvmStatic
    fun resetSeekBar(gesture: MutableState<*>, adjustAfter: MutableLongState) = resetHideTimer(gesture, adjustAfter)

    /** A key's seek text over the video, as [showOverlay]. */
    @JvmStatic
    fun showSeekLabel(
        message: MutableState<*>, messageVersion: IntState, locked: MutableState<*>, controlsVisible: MutableState<*>,
        interaction: IntState, context: Context, text: String,
    ) = showOverlay(message, messageVersion, locked, controlsVisible, interaction, context, text)

    private val SHEET_COLOR = Color(0xFF15161B)
    private const val MESSAGE_MS = 1_800L
    private const val PREVIEW_MS = 700L
    private const val RESUME_FROM_START_MS = 2_000L

    // ---- documents ----

    /** A MutableFloatState's value set (the viewer's zoom and rotation actions). */
    @JvmStatic fun assignFloat(state: androidx.compose.runtime.MutableFloatState, value: Float) {
        state.floatValue = value
    }

    // ---- the editor's states as its reset (EditorStateReset) sets them ----

    @JvmStatic fun setScale(state: androidx.compose.runtime.MutableFloatState, value: Float) = app.media.ui.setScale(state, value)
    @JvmStatic fun setSelectedColor(state: MutableState<*>, value: Long) = app.media.ui.setSelectedColor(state, value)
    @JvmStatic fun setSliderValue(state: androidx.compose.runtime.MutableFloatState, value: Float) = app.media.ui.setSliderValue(state, value)
    @JvmStatic fun setIntState(value: Int, state: androidx.compose.runtime.MutableIntState) = app.media.ui.setIntState(value, state)
    @JvmStatic fun assignFloatProperty(state: androidx.compose.runtime.MutableFloatState, value: Float) = assignFloat(state, value)
    @JvmStatic fun setProgressValue(state: androidx.compose.runtime.MutableFloatState, value: Float) = assignFloat(state, value)
    @JvmStatic fun setProgressValue2(state: androidx.compose.runtime.MutableFloatState, value: Float) = assignFloat(state, value)
    @JvmStatic fun setFloatState(state: androidx.compose.runtime.MutableFloatState, value: Float) = assignFloat(state, value)
}

/** Modifier.clip(shape). */
fun Modifier.clip(shape: Shape): Modifier = clipTo(shape)

/** Modifier.clip(shape) under the name withShadow (a clip before the background). */
fun Modifier.withShadow(shape: Shape): Modifier = clipTo(shape)

/** "Playlist is empty" (add to playlist). */
fun getPlaylistAddIcon(): ImageVector = Icons.AutoMirrored.Filled.PlaylistAdd

/** PlayerScreenKt.assignFloat as the Kotlin pieces import it. */
fun assignFloat(state: androidx.compose.runtime.MutableFloatState, value: Float) = PlayerScreenKt.assignFloat(state, value)
