// The player screen's state helpers under the holder name controls (app.media.ui has them).
package controls

import android.content.Context
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/** app.media.ui.resetHideTimer. */
fun resetHideTimer(gesture: MutableState<*>, adjustAfter: MutableLongState) = app.media.ui.resetHideTimer(gesture, adjustAfter)

/** app.media.ui.dismissOverlay. */
fun dismissOverlay(locked: MutableState<*>, controlsVisible: MutableState<*>, interaction: IntState, context: Context) =
    app.media.ui.dismissOverlay(locked, controlsVisible, interaction, context)
