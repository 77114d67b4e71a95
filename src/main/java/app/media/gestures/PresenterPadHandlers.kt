package app.media.gestures

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import app.media.ui2.SlideTimerController
import kotlin.jvm.internal.Ref

/**
 * The presenter pad's press (SlideTimerEffect; kind 5, the body the left-out PresenterActions holds
 * as its branch 5): the drag's move and its started mark start over, a hidden pointer shows, and
 * in highlight or box mode the TV starts a drawing.
 */
class DragStartHandler(
    private val moveX: Ref.FloatRef,
    private val moveY: Ref.FloatRef,
    private val started: Ref.ObjectRef<Any?>,
    private val mode: MutableState<String?>,
    private val command: SlideTimerController,
    private val kind: Int,
) : (Offset) -> Unit {
    override fun invoke(start: Offset) {
        moveX.element = 0f
        moveY.element = 0f
        started.element = null
        if (mode.value == "hidden") {
            mode.value = "pointer"
            command("document_presenter_mode", "pointer")
        }
        if (mode.value == "highlight" || mode.value == "box") command("document_presenter_draw_start", "")
    }
}

/**
 * The presenter pad's drag: each move, as a share of the pad's size, goes to the TV as
 * document_presenter_move; the drag's first move stops the TV's auto scroll ([autoScroll] false),
 * which would move the page under the pointer.
 */
class DragHandler(
    private val moveX: Ref.FloatRef,
    private val moveY: Ref.FloatRef,
    private val started: Ref.ObjectRef<Any?>,
    private val autoScroll: (Boolean?) -> Unit,
    private val pad: PointerInputScope,
    private val mode: MutableState<String?>,
    private val command: SlideTimerController,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        change.consume()
        if (started.element == null) {
            started.element = true
            autoScroll(false)
        }
        moveX.element = dragAmount.x / pad.size.width.coerceAtLeast(1)
        moveY.element = dragAmount.y / pad.size.height.coerceAtLeast(1)
        command("document_presenter_move", "${moveX.element},${moveY.element}")
    }
}
