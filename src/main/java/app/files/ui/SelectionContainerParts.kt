// The lambdas of foundation's selection container (SelectionContainer and SelectionManager.modifier,
// internal to foundation) under the invented names its copy PresenterContent gives them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE")

package app.files.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.SimpleLayout
import androidx.compose.foundation.text.selection.isCopyKeyEvent
import androidx.compose.foundation.text.selection.isPrecisePointer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize
import kotlin.coroutines.Continuation

/** Kinds 0 and 1: the start and end handle's position (OffsetProvider's source); 3: the tap that clears the selection. */
class ClickAction(presenter: PresenterState, private val kind: Int) : () -> Any {
    private val manager = presenter.manager

    override fun invoke(): Any = when (kind) {
        0 -> manager.startHandlePosition ?: Offset.Unspecified
        1 -> manager.endHandlePosition ?: Offset.Unspecified
        else -> manager.onRelease()
    }
}

/**
 * The manager's modifier callbacks: 4 notes the container's coordinates, 5 follows its focus (a lost
 * focus releases the selection), 6 the touch mode, 7 copies on the copy key.
 */
class StateHandler(presenter: PresenterState, private val kind: Int) : (Any?) -> Any {
    private val manager = presenter.manager

    override fun invoke(arg: Any?): Any = when (kind) {
        4 -> manager.containerLayoutCoordinates = arg as LayoutCoordinates
        5 -> {
            val focused = (arg as FocusState).isFocused
            if (!focused && manager.hasFocus) manager.onRelease()
            manager.hasFocus = focused
        }
        6 -> manager.isInTouchMode = arg as Boolean
        else -> if (isCopyKeyEvent(arg as KeyEvent)) {
            manager.copy()
            true
        } else false
    }
}

/** A handle's drag: its observer follows the pointer down, drags and up. */
class DragGestureTask(private val observer: TextDragObserver, @Suppress("UNUSED_PARAMETER") continuation: Any?) : GestureBlock() {
    override suspend fun handle(scope: PointerInputScope) = scope.detectDownAndDragGesturesWithObserver(observer)
}

/** A tap that is not consumed (the container's clear-selection tap) runs [onTap]. */
class TapGestureTask(@Suppress("UNUSED_PARAMETER") manager: PresenterState, private val onTap: () -> Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    GestureBlock() {
    override suspend fun handle(scope: PointerInputScope) = scope.awaitEachGesture {
        waitForUpOrCancellation(PointerEventPass.Initial)?.let { onTap() }
    }
}

/** Each pointer event tells [update] whether the input is touch (not a precise pointer). */
class PressGestureTask(private val update: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?) : GestureBlock() {
    override suspend fun handle(scope: PointerInputScope) = scope.awaitPointerEventScope {
        while (true) update(!awaitPointerEvent(PointerEventPass.Initial).isPrecisePointer)
    }
}

/** A pointer input block in its compiled form (Function2 of the scope and the continuation), as pointerInput takes it. */
abstract class GestureBlock : Function2<PointerInputScope, Continuation<Unit>, Any?> {
    abstract suspend fun handle(scope: PointerInputScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PointerInputScope, continuation: Continuation<Unit>): Any? =
        (suspend { handle(scope) } as (Continuation<Unit>) -> Any?)(continuation)
}

/** OffsetProvider over a handle's position source. */
class ToggleRow(private val position: () -> Any) : OffsetProvider {
    override fun provide(): Offset = position() as Offset
}

/** The handle (SelectionHandle) and the container's layout (SimpleLayout). */
object ToggleSwitch {
    @JvmStatic
    fun drawHandle(
        offsetProvider: OffsetProvider, isStartHandle: Boolean, direction: ResolvedTextDirection, handlesCrossed: Boolean,
        minTouchTargetSize: Long, modifier: Modifier, composer: Composer, changed: Int,
    ) = call(composer) {
        // 0 is the call's left-out minimum touch size: the library's default.
        SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, if (minTouchTargetSize == 0L) DpSize.Unspecified else DpSize(minTouchTargetSize), modifier)
    }

    @JvmStatic
    fun container(modifier: Modifier, content: W.b_2, composer: Composer, changed: Int) = call(composer) {
        SimpleLayout(modifier) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun call(composer: Composer, block: @androidx.compose.runtime.Composable () -> Unit) =
        (block as (Composer, Int) -> Unit)(composer, 1)
}
