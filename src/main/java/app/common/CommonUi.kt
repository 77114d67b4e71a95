// Material icon getters of a mixed holder (the rest, isSelecting and timerProgress, is the app's
// own): lockIcon = Icons.Filled.Lock ("locked" tool), pixelIcon = Icons.Filled.GridOn ("Pixel" tool).
package app.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GridOn
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object CommonUi {
    @JvmStatic
    fun lockIcon(): ImageVector = Icons.Filled.Lock

    @JvmStatic
    fun pixelIcon(): ImageVector = Icons.Filled.GridOn

    /** The select toggle's state read as its Boolean (true: selecting; ContentSlot slot 0). */
    @JvmStatic fun isSelecting(state: MutableState<Any?>): Boolean = state.value as Boolean

    /** The colour of the timer's progress ring (ContentSlot slot 21), as a packed Color. */
    @JvmStatic fun timerProgress(): Long = Color.White.value.toLong()
}
