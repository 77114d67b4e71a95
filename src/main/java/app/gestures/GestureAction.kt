package app.gestures

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * A gesture callback group; [kind] picks the body. Kind 18 is SlideEffect's long press: [state]
 * takes [flag], [lastEvent] the pressed position, and [count] counts the press.
 */
class GestureAction(
    private val kind: Int,
    private val state: MutableState<*>,
    private val lastEvent: MutableState<*>,
    private val count: MutableIntState,
    private val flag: Boolean,
) : (Offset) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(position: Offset) {
        when (kind) {
            18 -> {
                (state as MutableState<Any?>).value = flag
                (lastEvent as MutableState<Any?>).value = position
                count.intValue += 1
            }
        }
    }
}
