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

// The crop rectangle's edges (fractions of the image) as the crop frame's drag sets them.
fun setCropLeft(state: androidx.compose.runtime.MutableFloatState, value: Float) { state.floatValue = value }
fun setCropTop(state: androidx.compose.runtime.MutableFloatState, value: Float) { state.floatValue = value }
fun setCropRight(state: androidx.compose.runtime.MutableFloatState, value: Float) { state.floatValue = value }
fun setCropBottom(state: androidx.compose.runtime.MutableFloatState, value: Float) { state.floatValue = value }
