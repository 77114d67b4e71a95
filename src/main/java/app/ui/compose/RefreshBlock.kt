package app.ui.compose

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

/**
 * One pull gesture: a pointer that goes down, is dragged downwards past the touch slop and lifts
 * asks [source] to refresh. Events are not consumed.
 */
class RefreshBlock(@JvmField val source: RefreshSource, completion: Continuation<*>?) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        val down = awaitFirstDown(requireUnconsumed = false)
        var pulled = 0f
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: return
            if (!change.pressed) break
            pulled = change.position.y - down.position.y
        }
        if (pulled > viewConfiguration.touchSlop) source.refresh()
    }
}
