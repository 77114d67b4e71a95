package app.media.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/**
 * What FlowCollectCoroutine's gesture loop (kind 1) keeps of each gesture: while a pointer is down
 * [pressed] is true and [pressedAt] holds the uptime of its down; when it goes up both clear, and
 * [cancelled] tells whether another detector took the gesture. [gesture] holds the pointer of the
 * gesture under way (null between gestures), so a later change of another pointer is not taken
 * for a new press.
 */
class GestureStateHandler(
    private val gesture: Ref.ObjectRef<Any?>,
    private val pressedAt: MutableState<Long?>,
    private val pressed: MutableState<Boolean>,
    private val cancelled: MutableState<Boolean>,
    private val kind: Int,
) : (PointerInputChange?) -> Unit {
    override fun invoke(change: PointerInputChange?) {
        if (change != null && change.pressed) {
            if (gesture.element == null) {
                gesture.element = change.id
                pressedAt.value = change.uptimeMillis
                pressed.value = true
                cancelled.value = false
            }
            return
        }
        gesture.element = null
        pressedAt.value = null
        pressed.value = false
        cancelled.value = change == null
    }
}
