/*
 * Installs drag detection for a pointer-input block. DragStartHandler and DragHandler share three
 * Ref holders made per invocation, so values set when a drag starts reach later drag callbacks.
 */
package app.media.ui2

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.media.gestures.DragHandler
import app.media.gestures.DragStartHandler
import kotlin.jvm.internal.Ref

class SlideTimerEffect(
    private val targetState: MutableState<String?>,
    private val controller: SlideTimerController,
    private val autoplay: (Boolean?) -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        val startOffset = Ref.FloatRef()
        val dragDistance = Ref.FloatRef()
        val lastTarget = Ref.ObjectRef<Any?>()
        // Arguments follow detectDragGestures order: start, end, cancel, drag. The DragEndHandler
        // with 2 handles end and the one with 3 handles cancel.
        scope.detectDragGestures(
            DragStartHandler(startOffset, dragDistance, lastTarget, targetState, controller, 5),
            DragEndHandler(targetState, controller, 2),
            DragEndHandler(targetState, controller, 3),
            DragHandler(startOffset, dragDistance, lastTarget, autoplay, scope, targetState, controller),
        )
    }
}
