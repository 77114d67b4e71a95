/*
 * Installs a tap detector on a pointer-input scope that reacts only to long presses, handing them
 * to a GestureAction built from the two shared states and the tap counter.
 */
package app.media.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.gestures.GestureAction

class SlideEffect(
    private val state: MutableState<*>,
    private val lastEvent: MutableState<*>,
    private val tapCount: MutableIntState,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // Press, tap and double-tap handlers keep their defaults, so short touches do nothing
        // here.
        scope.detectTapGestures(onLongPress = GestureAction(18, state, lastEvent, tapCount, false))
    }
}
