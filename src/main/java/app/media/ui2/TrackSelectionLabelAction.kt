/*
 * Reacts to a track choice: kind 0 treats it as an audio track and any other kind as a subtitle
 * track. It applies the track to the player first, then builds a label and passes it with the
 * name, raw, label and selected states to MediaUiUtils.applyLabel.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import app.compose.MutableState
import app.player.PlayerTrackOption
import app.remote.MediaViewModel
import app.compose.util.MediaUiUtils

class TrackSelectionLabelAction(
    private val viewModel: MediaViewModel,
    private val nameState: MutableState<String>,
    private val rawState: MutableIntState,
    private val labelState: MutableState<String>,
    private val selectedState: MutableIntState,
    private val context: Context,
    private val kind: Int
) : Function1<PlayerTrackOption?, Unit> {
    override fun invoke(option: PlayerTrackOption?) {
        when (kind) {
            0 -> {
                viewModel.playerController.applyAudioTrack(option)
                // A null option, or one with a null label, gives Audio: Auto.
                val label = "Audio: ${option?.label ?: "Auto"}"
                MediaUiUtils.applyLabel(nameState, rawState, labelState, selectedState, context, label)
            }
            else -> {
                viewModel.playerController.applySubtitleTrack(option)
                // A null option or label gives Subtitles off; otherwise a label such as English
                // gives Subtitle: English.
                val label = option?.label?.let { "Subtitle: $it" } ?: "Subtitles off"
                MediaUiUtils.applyLabel(nameState, rawState, labelState, selectedState, context, label)
            }
        }
    }
}
