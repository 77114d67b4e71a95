/*
 * Creates or refreshes a media3 PlayerView, chosen by kind. Kinds 0 and 2 take a Context and
 * return a new view; kind 1 and any other value take an existing PlayerView and return Unit. Each
 * path attaches the ExoPlayer, hides the built-in controller, keeps the screen on, sets the resize
 * mode and applies subtitle preferences read from mediaState.
 */
package app.media.ui2

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.media.ui.PlayerScreenKt
import app.player.AdvancedPlayerPreferences

class PlayerViewFactory(
    private val player: ExoPlayer,
    private val resizeMode: Int,
    private val mediaState: MutableState<AdvancedPlayerPreferences>,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        return when (kind) {
            0 -> {
                // Kind 0 also paints the shutter and background black and sizes the view to fill
                // its parent on both axes; kind 2 skips those steps.
                val view = PlayerView(arg as Context)
                view.apply {
                        this.player = this@PlayerViewFactory.player
                        useController = false
                        keepScreenOn = true
                        setShutterBackgroundColor(android.graphics.Color.BLACK)
                        setBackgroundColor(android.graphics.Color.BLACK)
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        this.resizeMode = this@PlayerViewFactory.resizeMode
                        // Subtitle settings are read from mediaState at the moment of this call,
                        // so later changes reach the view only when an update path runs again.
                        PlayerScreenKt.applySubtitlePreferences(this, mediaState.value.subtitle)
                    }
                view
            }
            1 -> {
                (arg as PlayerView).apply {
                        // Update paths reattach the player and reapply settings on the existing
                        // view instead of creating one; colours and layout params set at creation
                        // are left as they were.
                        this.player = this@PlayerViewFactory.player
                        useController = false
                        keepScreenOn = true
                        this.resizeMode = this@PlayerViewFactory.resizeMode
                        PlayerScreenKt.applySubtitlePreferences(this, mediaState.value.subtitle)
                    }
                Unit
            }
            2 -> {
                val view = PlayerView(arg as Context)
                view.apply {
                        this.player = this@PlayerViewFactory.player
                        useController = false
                        keepScreenOn = true
                        this.resizeMode = this@PlayerViewFactory.resizeMode
                        PlayerScreenKt.applySubtitlePreferences(this, mediaState.value.subtitle)
                    }
                view
            }
            else -> {
                (arg as PlayerView).apply {
                        this.player = this@PlayerViewFactory.player
                        useController = false
                        keepScreenOn = true
                        this.resizeMode = this@PlayerViewFactory.resizeMode
                        PlayerScreenKt.applySubtitlePreferences(this, mediaState.value.subtitle)
                    }
                Unit
            }
        }
    }
}
