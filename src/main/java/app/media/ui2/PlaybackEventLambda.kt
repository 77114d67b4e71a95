/*
 * Turns the float state into one command string for the PresenterCommand: kind 0 sends a page
 * number, and any other kind sends an auto-scroll delay.
 */
package app.media.ui2

import app.remote.PresenterCommand

import androidx.compose.runtime.MutableFloatState

class PlaybackEventLambda(
    val `$state`: MutableFloatState,
    val `$eventHandler`: PresenterCommand,
    val `$kind`: Int,
) : () -> Unit {
    override fun invoke() {
        when (`$kind`) {
            0 -> {
                // The float is truncated before 1 is added, so 2.7 sends "3"; on the delay path,
                // 2.9 becomes 2 and sends "2000".
                `$eventHandler`("document_go_to_page", (1 + `$state`.floatValue.toInt()).toString())
            }
            else -> {
                // Delay is sent in milliseconds
                `$eventHandler`("document_auto_scroll_delay", (`$state`.floatValue.toLong() * 1000L).toString())
            }
        }
    }
}
