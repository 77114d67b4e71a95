// The player screen's state helpers under the holder name player (app.media.ui has them).
package player

import android.content.Context
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/** app.media.ui.resetHideTimer. */
fun setFlagValue(gesture: MutableState<*>, adjustAfter: MutableLongState) = app.media.ui.resetHideTimer(gesture, adjustAfter)

/** app.media.ui.dismissOverlay. */
fun showOverlay(locked: MutableState<*>, controlsVisible: MutableState<*>, interaction: IntState, context: Context) =
    app.media.ui.dismissOverlay(locked, controlsVisible, interaction, context)

/** app.media.ui.showOverlay. */
fun showOverlay(
    message: MutableState<*>, messageVersion: IntState, locked: MutableState<*>, controlsVisible: MutableState<*>,
    interaction: IntState, context: Context, text: String,
) = app.media.ui.showOverlay(message, messageVersion, locked, controlsVisible, interaction, context, text)
