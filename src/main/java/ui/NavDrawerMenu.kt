// What the TV player's overflow (PlayerActionHandler3's menu kind) calls when it closes and when it
// answers: the player's TV helpers of app.media.ui (the TV has no screen lock).
package ui

import android.content.Context
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState

object NavDrawerMenu {
    /** The menu is done: the controls show again and their auto-hide restarts. */
    @JvmStatic
    fun dismiss(controlsVisible: MutableState<*>, interaction: IntState, context: Context) =
        app.media.ui.dismissOverlay(controlsVisible, interaction, context)

    /** Shows [text] over the video. */
    @JvmStatic
    fun showMessage(message: MutableState<*>, messageVersion: IntState, controlsVisible: MutableState<*>, interaction: IntState, context: Context, text: String) =
        app.media.ui.showOverlay(message, messageVersion, controlsVisible, interaction, context, text)
}
