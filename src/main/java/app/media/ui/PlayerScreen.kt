// The player's helpers under the holder name PlayerScreen, as PlayerActionHandler3 calls them:
// each is the player's helper of this package (PlayerControls.kt).
package app.media.ui

import android.content.Context
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState

object PlayerScreen {
    /** Whether the screen lock is on (as [isLocked]). */
    @JvmStatic fun readBooleanState(locked: MutableState<*>): Boolean = isLocked(locked)

    /** A flag state's value. */
    @JvmStatic fun unwrapBoolean(state: MutableState<*>): Boolean = state.value == true

    /** Shows [text] over the video (as [app.media.ui.showOverlay]). */
    @JvmStatic
    fun showOverlay(
        message: MutableState<*>, messageVersion: IntState, locked: MutableState<*>, controlsVisible: MutableState<*>,
        interaction: IntState, context: Context, text: String,
    ) = app.media.ui.showOverlay(message, messageVersion, locked, controlsVisible, interaction, context, text)

    /** A byte count as "12.3 MB" (as [app.media.ui.formatFileSize]). */
    @JvmStatic fun formatFileSize(bytes: Long): String = app.media.ui.formatFileSize(bytes)

    /** The system's audio effect panel (as [app.media.ui.openAudioEffectPanel]). */
    @JvmStatic fun openAudioEffectPanel(context: Context, audioSessionId: Int): Boolean = app.media.ui.openAudioEffectPanel(context, audioSessionId)
}
