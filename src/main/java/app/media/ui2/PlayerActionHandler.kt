/*
 * Turns a string action from the player's overflow menu into one effect: sharing, saving a frame,
 * showing file info, opening an equalizer, maxing the volume, stepping A-B repeat, rotating, or
 * entering picture-in-picture. Each call first resets the hide timer and dismisses any overlay,
 * then runs the matching branch, then clears the menu state. Unknown actions still get those first
 * and last steps. The position is fixed when the handler is built, so every position-based action
 * uses that snapshot.
 */
package app.media.ui2

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import androidx.compose.runtime.*
import androidx.media3.exoplayer.ExoPlayer
import app.compose.util.MediaUiUtils
import app.media.ui.dismissOverlay
import app.media.ui.findActivity
import app.media.ui.formatFileSize
import app.media.ui.openAudioEffectPanel
import app.media.ui.resetHideTimer
import app.media.ui.showOverlay
import app.media.ui.toggleOrientation
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Handles a player overflow action, including local UI-only operations. */
class PlayerActionHandler(
    private val scope: CoroutineScope,
    private val positionMs: Long,
    private val context: Context,
    private val mediaItem: MediaItem,
    private val player: ExoPlayer?,
    private val viewModel: MediaViewModel,
    private val audioManager: AudioManager?,
    private val controlsVisible: MutableState<Boolean>,
    private val overlayMode: MutableLongState,
    private val infoText: MutableState<String>,
    private val equalizerState: MutableState<String?>,
    private val subtitleMode: MutableIntState,
    private val abRepeatStart: MutableState<Long?>,
    private val abRepeatEnd: MutableState<Long?>,
    private val infoVisible: MutableState<Boolean>,
    private val toastState: MutableIntState,
    private val menuVisible: MutableState<Boolean?>,
) : (String) -> Unit {
    override fun invoke(action: String) {
        resetHideTimer(controlsVisible, overlayMode)
        dismissOverlay(infoText, equalizerState, subtitleMode, context)
        when (action) {
            "share" -> {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    // The shared text is the title and the path on two lines.
                    putExtra(Intent.EXTRA_TEXT, "${mediaItem.title}\n${mediaItem.path}")
                }
                context.startActivity(Intent.createChooser(intent, "Share media"))
            }
            "screenshot" -> {
                // The frame is saved at the position captured when this handler was built, not at
                // the player's live position.
                // The saver's toast shows on the dispatcher it is started on: the main thread's.
                scope.launch(Dispatchers.Main) {
                    saveMediaCoroutine(context, mediaItem, positionMs)
                }
            }
            "file_info" -> showOverlay(infoVisible, toastState, infoText, equalizerState, subtitleMode, context, "${mediaItem.mimeType} | ${formatFileSize(mediaItem.size)}")
            "equalizer" -> if (!openAudioEffectPanel(context, player?.audioSessionId ?: 0)) {
                // The toast appears only when the panel opener returns false.
                MediaUiUtils.showToast(context, "No equalizer is available on this device")
            }
            "boost" -> {
                // Two volumes are raised. The view model's volume goes to 1f, and the system music
                // stream goes to its own maximum with no flags. A null audio manager skips only
                // the system step.
                viewModel.browseState.setVolume(1f)
                audioManager?.let { it.setStreamVolume(AudioManager.STREAM_MUSIC, it.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0) }
                showOverlay(infoVisible, toastState, infoText, equalizerState, subtitleMode, context, "Volume max")
            }
            "ab_repeat" -> when {
                // A-B repeat is a three-step cycle. With no A, the current position becomes A and
                // any old B is cleared. With A but no B, a B is set. With both set, both are
                // cleared.
                abRepeatStart.value == null -> {
                    abRepeatStart.value = positionMs
                    abRepeatEnd.value = null
                    showOverlay(infoVisible, toastState, infoText, equalizerState, subtitleMode, context, "A set at ${MediaUiUtils.formatDuration(positionMs)}")
                }
                abRepeatEnd.value == null -> {
                    // The fallback to 0L only covers a value that reads null here, since the
                    // branch above already handled null.
                    val start = abRepeatStart.value ?: 0L
                    // B must be more than one second past A. For example, with A at 5000 ms, a
                    // position of 6000 is refused and 6001 is accepted.
                    if (positionMs <= start + 1000) {
                        showOverlay(infoVisible, toastState, infoText, equalizerState, subtitleMode, context, "Move forward, then set B")
                    } else {
                        abRepeatEnd.value = positionMs
                        showOverlay(infoVisible, toastState, infoText, equalizerState, subtitleMode, context, "A-B repeat ${MediaUiUtils.formatDuration(start)} – ${MediaUiUtils.formatDuration(positionMs)}")
                    }
                }
                else -> {
                    // Both points are cleared together, so the next call starts again by setting
                    // A.
                    abRepeatStart.value = null
                    abRepeatEnd.value = null
                    showOverlay(infoVisible, toastState, infoText, equalizerState, subtitleMode, context, "A-B repeat off")
                }
            }
            "rotation" -> findActivity(context)?.toggleOrientation()
            "mini" -> {
                val activity = findActivity(context)
                // Picture-in-picture is attempted only when an activity is found and the device
                // reports the feature. Otherwise a toast explains why.
                val supportsPip = context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
                if (activity != null && supportsPip) {
                    activity.enterPictureInPictureMode(PictureInPictureParams.Builder().build())
                    menuVisible.value = null
                } else {
                    MediaUiUtils.showToast(context, "Picture in Picture is not supported on this device")
                }
            }
        }
        // The menu is closed after every action, including unrecognised ones.
        menuVisible.value = null
    }
}
