// The player screen's state helpers, which its control actions call by name (the facade object
// PlayerScreenKt and the holders player, controls and screen reach the same ones).
//
// The overlay's states, as the route body makes them:
//  - gesture, adjustAfter: the vertical drag's kind ("brightness", "volume", null) and the
//    elapsedRealtime before which a vertical drag changes nothing;
//  - locked, controlsVisible, interaction: the screen lock, the overlay controls and a counter
//    every touch of the controls raises (the auto-hide restarts on it);
//  - message, messageVersion: the short text shown over the video and a counter that restarts its
//    timeout;
//  - pending, deadline, progress: a seek not reached yet, the wall-clock time it is given up at,
//    and the seek bar's position (0..1).
package app.media.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.media.audiofx.AudioEffect
import android.os.SystemClock
import android.util.TypedValue
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import app.player.SubtitlePreferences
import app.remote.MediaViewModel
import app.util.MediaScanner
import com.example.domain.model.MediaItem
import java.util.Locale

/** How long a seek stays pending when the player does not reach it. */
const val SEEK_PENDING_MS = 3_000L

/** How long a vertical drag waits after a control was touched. */
const val ADJUST_PAUSE_MS = 400L

@Suppress("UNCHECKED_CAST")
internal fun MutableState<*>.put(value: Any?) {
    (this as MutableState<Any?>).value = value
}

/** Raises a counter state by one (the states are made mutable; some pieces type them read-only). */
internal fun IntState.raise() {
    (this as MutableIntState).intValue = intValue + 1
}

/** Clears the drag indicator and keeps vertical drags from adjusting for a moment. */
fun resetHideTimer(gesture: MutableState<*>, adjustAfter: MutableLongState) {
    gesture.put(null)
    adjustAfter.longValue = SystemClock.elapsedRealtime() + ADJUST_PAUSE_MS
}

/** The same as [resetHideTimer], after a seek. */
fun clearAndScheduleTimeout(gesture: MutableState<*>, adjustAfter: MutableLongState) = resetHideTimer(gesture, adjustAfter)

/** Shows the controls and restarts their auto-hide, unless the screen is locked. */
fun dismissOverlay(locked: MutableState<*>, controlsVisible: MutableState<*>, interaction: IntState, context: Context) {
    if (locked.value == true) return
    controlsVisible.put(true)
    interaction.raise()
}

/** The TV's form of [dismissOverlay]: the TV has no lock. */
fun dismissOverlay(controlsVisible: MutableState<*>, interaction: IntState, context: Context) {
    controlsVisible.put(true)
    interaction.raise()
}

/** Shows [text] over the video (and the controls, as [dismissOverlay]). */
fun showOverlay(
    message: MutableState<*>,
    messageVersion: IntState,
    locked: MutableState<*>,
    controlsVisible: MutableState<*>,
    interaction: IntState,
    context: Context,
    text: String,
) {
    dismissOverlay(locked, controlsVisible, interaction, context)
    message.put(text)
    messageVersion.raise()
}

/** The TV's form of [showOverlay]. */
fun showOverlay(
    message: MutableState<*>,
    messageVersion: IntState,
    controlsVisible: MutableState<*>,
    interaction: IntState,
    context: Context,
    text: String,
) {
    dismissOverlay(controlsVisible, interaction, context)
    message.put(text)
    messageVersion.raise()
}

/**
 * Seeks to [target] (kept within 0..[durationMs] when the duration is known): the bar shows the
 * target at once and holds it until the player gets there or [SEEK_PENDING_MS] have passed; the
 * target's time shows for a moment in the middle of the screen (previewText, previewVisible and
 * previewVersion, which restarts its timeout).
 */
fun onSeekDragged(
    durationMs: Long,
    viewModel: MediaViewModel,
    gesture: MutableState<*>,
    adjustAfter: MutableLongState,
    deadline: MutableLongState,
    pending: MutableState<*>,
    previewText: MutableState<*>,
    progress: MutableFloatState,
    previewVisible: MutableState<*>,
    previewVersion: IntState,
    target: Long,
) {
    resetHideTimer(gesture, adjustAfter)
    val position = if (durationMs > 0L) target.coerceIn(0L, durationMs) else target.coerceAtLeast(0L)
    pending.put(position)
    deadline.longValue = System.currentTimeMillis() + SEEK_PENDING_MS
    progress.floatValue = if (durationMs > 0L) (position.toFloat() / durationMs).coerceIn(0f, 1f) else 0f
    viewModel.browseState.seekTo(position)
    previewText.put(U0.l_2.F(position))
    previewVisible.put(true)
    previewVersion.raise()
}

/** The older form of [onSeekDragged], with the deadline in a plain state and no lock. */
fun updateSeekProgress(
    durationMs: Long,
    viewModel: MediaViewModel,
    pending: MutableState<*>,
    deadline: MutableState<*>,
    progress: MutableFloatState,
    controlsVisible: MutableState<*>,
    interaction: IntState,
    target: Long,
) {
    val position = if (durationMs > 0L) target.coerceIn(0L, durationMs) else target.coerceAtLeast(0L)
    pending.put(position)
    deadline.put(System.currentTimeMillis() + SEEK_PENDING_MS)
    progress.floatValue = if (durationMs > 0L) (position.toFloat() / durationMs).coerceIn(0f, 1f) else 0f
    viewModel.browseState.seekTo(position)
    dismissOverlay(controlsVisible, interaction, viewModel.getApplication())
}

/** The activity the context is or wraps. */
fun findActivity(context: Context): Activity? = MediaScanner.findActivity(context)

@JvmName("findActivityOf")
fun Context.findActivity(): Activity? = MediaScanner.findActivity(this)

/** Turns the screen between portrait and landscape. */
fun Activity.toggleOrientation() {
    val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    requestedOrientation = if (landscape) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
}

/** The rotate button's change of the activity's mode: the other orientation. */
fun applyActivityMode(activity: Activity) = activity.toggleOrientation()

/** A byte count as "12.3 MB". */
fun formatFileSize(bytes: Long): String {
    if (bytes < 1024L) return "$bytes B"
    val units = listOf("KB", "MB", "GB", "TB")
    var value = bytes / 1024.0
    var unit = 0
    while (value >= 1024.0 && unit < units.lastIndex) {
        value /= 1024.0
        unit++
    }
    return String.format(Locale.US, "%.1f %s", value, units[unit])
}

/** Opens the system's audio effect panel for the session; false when no app offers one. */
fun openAudioEffectPanel(context: Context, audioSessionId: Int): Boolean {
    val intent = Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL)
        .putExtra(AudioEffect.EXTRA_AUDIO_SESSION, audioSessionId)
        .putExtra(AudioEffect.EXTRA_PACKAGE_NAME, context.packageName)
        .putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC)
    if (intent.resolveActivity(context.packageManager) == null) return false
    return runCatching { findActivity(context)?.startActivity(intent) ?: context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }.isSuccess
}

/** Hides the status and navigation bars until the user swipes them in. */
fun hideSystemBars(context: Context) {
    val window = findActivity(context)?.window ?: return
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    controller.hide(WindowInsetsCompat.Type.systemBars())
}

/** Brings the status and navigation bars back. */
fun showSystemBars(context: Context) {
    val window = findActivity(context)?.window ?: return
    WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
}

/** Styles the view's subtitles: on or off, size, colour and height above the bottom. */
fun applySubtitlePreferences(view: PlayerView, subtitle: SubtitlePreferences) {
    val subtitleView = view.subtitleView ?: return
    subtitleView.visibility = if (subtitle.enabled) android.view.View.VISIBLE else android.view.View.GONE
    val color = runCatching { Color.parseColor(subtitle.fontColor) }.getOrDefault(Color.WHITE)
    subtitleView.setStyle(
        CaptionStyleCompat(color, Color.TRANSPARENT, Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_OUTLINE, Color.BLACK, null),
    )
    subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, subtitle.fontSizeSp.toFloat())
    subtitleView.setBottomPaddingFraction(((100f - subtitle.positionPercent) / 100f).coerceIn(0f, 0.5f))
}

// ---- the gesture and subtitle handlers' names (PlayerActionHandler2) ----

/** The subtitle choice's first step: the drag indicator clears, as [resetHideTimer]. */
fun closeSubtitleDialog(gesture: MutableState<*>, adjustAfter: MutableLongState) = resetHideTimer(gesture, adjustAfter)

/** A seek by tap: the drag indicator clears, as [resetHideTimer]. */
fun showSeekFeedback(gesture: MutableState<*>, adjustAfter: MutableLongState) = resetHideTimer(gesture, adjustAfter)

/** Shows the controls (as [dismissOverlay]). */
fun showControls(locked: MutableState<*>, controlsVisible: MutableState<*>, interaction: IntState, context: Context) =
    dismissOverlay(locked, controlsVisible, interaction, context)

/** Shows [text] over the video (as [showOverlay]). */
fun showMessage(
    message: MutableState<*>, messageVersion: IntState, locked: MutableState<*>, controlsVisible: MutableState<*>,
    interaction: IntState, context: Context, text: String,
) = showOverlay(message, messageVersion, locked, controlsVisible, interaction, context, text)

/** Whether the screen lock is on. */
fun isLocked(locked: MutableState<*>): Boolean = locked.value == true

/**
 * Back to no zoom: the running zoom animations stop, the scale goes to 1 and the offset to 0, and
 * the zoom counter moves on.
 */
fun resetZoom(
    scaleAnimation: app.player.ZoomAnimation, offsetAnimation: app.player.ZoomAnimation, scale: MutableFloatState,
    zoomState: MutableState<*>, offsetX: MutableFloatState, transformState: MutableState<*>, panState: MutableState<*>,
    limitState: MutableState<*>, counter: MutableIntState,
) {
    scaleAnimation.stop()
    offsetAnimation.stop()
    scale.floatValue = 1f
    offsetX.floatValue = 0f
    counter.intValue = counter.intValue + 1
}

// ---- the seek bar's release (ScanRefreshAction) names them so ----

/** The released seek bar's seek, as [onSeekDragged]. */
fun PlayerControlsLayer(
    durationMs: Long, viewModel: MediaViewModel, gesture: MutableState<*>, adjustAfter: MutableLongState, deadline: MutableLongState,
    pending: MutableState<*>, previewText: MutableState<*>, progress: MutableFloatState, previewVisible: MutableState<*>,
    previewVersion: IntState, target: Long,
) = onSeekDragged(durationMs, viewModel, gesture, adjustAfter, deadline, pending, previewText, progress, previewVisible, previewVersion, target)

/** After the seek bar's release, as [resetHideTimer]. */
fun mediaRemoteFocusResetOnScanStart(gesture: MutableState<*>, adjustAfter: MutableLongState) = resetHideTimer(gesture, adjustAfter)

/** After the seek bar's release, as [showControls]. */
fun mediaRemoteFocusFeedbackWatcher(locked: MutableState<*>, controlsVisible: MutableState<*>, interaction: IntState, context: Context) =
    showControls(locked, controlsVisible, interaction, context)
