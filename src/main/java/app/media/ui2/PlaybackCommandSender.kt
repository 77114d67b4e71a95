/*
 * Sends one remote playback command through MediaViewModel.sendRemoteCommand, chosen by kind: 0
 * sets the photo slideshow delay, and 1 pauses when the TV reports playing and otherwise sends the
 * delay. Kind 2 seeks, and any other kind sets the volume. Every value comes from delayState, and
 * each call carries its own result handler built from context and playbackState. The secondary
 * constructor fixes kind 1.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.commands.CommandResultHandler
import app.gallery.PhotoImageUrlJoiner
import app.ranges.RangeMath
import app.remote.MediaViewModel
import app.remote.TvPlaybackState

class PlaybackCommandSender(
    val playerController: MediaViewModel,
    val delayState: MutableFloatState,
    val context: Context,
    val playbackState: MutableState<*>,
    val kind: Int,
) : () -> Unit {

    constructor(
        playerController: MediaViewModel,
        playbackState: MutableState<TvPlaybackState>,
        context: Context,
        delayState: MutableFloatState,
    ) : this(playerController, delayState, context, playbackState, 1)

    override fun invoke() {
        when (this.kind) {
            0 -> {
                // The float is truncated before RangeMath.clamp with bounds 2 and 30 (7.9 becomes
                // 7), and the result is written back to delayState, so the state holds the value
                // that was sent.
                val delay = RangeMath.clamp(this.delayState.floatValue.toInt(), 2, 30)
                this.delayState.floatValue = delay.toFloat()
                val value = delay.toString()
                this.playerController.sendRemoteCommand(
                    "photo_slideshow_delay",
                    value,
                    PhotoImageUrlJoiner(this.context, delay, this.playbackState, 3),
                )
            }
            1 -> {
                // playbackState must hold a TvPlaybackState here; the secondary constructor's
                // parameter type ensures this for kind 1.
                val isPlaying = (this.playbackState.value as TvPlaybackState).isPlaying
                if (isPlaying) {
                    this.playerController.sendRemoteCommand(
                        "pause",
                        onResult = PlayerControlRow9(this.context, 6),
                    )
                } else {
                    // Uses the same truncation and bounds as kind 0, but the result is not written
                    // back to delayState.
                    val value = RangeMath.clamp(this.delayState.floatValue.toInt(), 2, 30).toString()
                    this.playerController.sendRemoteCommand(
                        "photo_slideshow_delay",
                        value,
                        PlayerControlRow9(this.context, 7),
                    )
                }
            }
            2 -> {
                // Converts seconds to milliseconds and truncates: 12.5 becomes "12500".
                val value = (this.delayState.floatValue * 1000).toLong().toString()
                this.playerController.sendRemoteCommand(
                    "seek",
                    value,
                    CommandResultHandler(this.context, this.playbackState, 2),
                )
            }
            else -> {
                // The raw float is sent as text, for example "0.5", with no bounds applied.
                val value = this.delayState.floatValue.toString()
                this.playerController.sendRemoteCommand(
                    "volume",
                    value,
                    CommandResultHandler(this.context, this.playbackState, 3),
                )
            }
        }
    }
}
