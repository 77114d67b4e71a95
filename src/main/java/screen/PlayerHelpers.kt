// The player screen's state helpers under the holder name screen (app.media.ui has them).
package screen

import android.content.Context
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/** app.media.ui.resetHideTimer. */
fun resetHideTimer(gesture: MutableState<*>, adjustAfter: MutableLongState) = app.media.ui.resetHideTimer(gesture, adjustAfter)

/** app.media.ui.showOverlay. */
fun showOverlay(
    message: MutableState<*>, messageVersion: IntState, locked: MutableState<*>, controlsVisible: MutableState<*>,
    interaction: IntState, context: Context, text: String,
) = app.media.ui.showOverlay(message, messageVersion, locked, controlsVisible, interaction, context, text)
