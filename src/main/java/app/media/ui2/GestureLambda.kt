/*
 * Two callbacks for media UI. GestureLambda turns each pointer drag into one of two actions: a
 * cursorState update, or an axis-locked change to the shared brightness and volume refs and the
 * window's screen brightness. FocusableCardContent builds a clickable card whose scale and border
 * follow focusedState. GestureLambda keeps its axis choice in dragDirection across calls, so the
 * caller must pass the same Ref for the whole drag.
 */
package app.media.ui2

import O.*
import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.actions.CardClickAction
import app.documents.DocumentRepository
import app.media.ui.findActivity
import app.media.ui.readEnabledState
import app.media.ui.readPackedSize
import app.media.ui.scaleOffset
import app.media.ui.setCounter
import app.media.ui.setSelectedColor
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import a0.*
import h0.*

class GestureLambda(
    private val dragDirection: Ref.IntRef,
    private val brightnessRef: Ref.FloatRef,
    private val volumeRef: Ref.FloatRef,
    private val context: Context,
    private val lockedState: MutableState<Any?>,
    private val gestureState: MutableFloatState,
    private val cursorState: MutableState<Any?>,
    private val overlayVisibleState: MutableState<Any?>,
    private val onGestureEnd: MutableIntState,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(item: Any?, dragAmount: Any?) {
        val change = item as PointerInputChange
        val dragValue = dragAmount as Offset
        // While readEnabledState(lockedState) is true, the event is neither handled nor consumed,
        // so other handlers can still receive it.
        if (!readEnabledState(lockedState)) {
            // Above 1.01, every drag goes to cursorState and the axis lock below is skipped. At
            // 1.01 or below, the axis path runs.
            if (gestureState.floatValue > 1.01f) {
                cursorState.setSelectedColor(
                    scaleOffset(
                        (cursorState.value as Offset) + dragValue,
                        gestureState.floatValue,
                        readPackedSize(overlayVisibleState),
                    ),
                )
                val itemCount = onGestureEnd.intValue + 1
                itemCount setCounter onGestureEnd
                change.consume()
                return
            }
            // The first clear movement locks the drag to one axis
            if (dragDirection.element == 0 &&
                (abs(dragValue.x) > 2.0f ||
                    abs(dragValue.y) > 2.0f)
            ) {
                // Ties go to horizontal. A delta of (3, 3) sets 1, (1, -4) sets 2, and (1.5, 1.5)
                // sets nothing. Once set, the value stays until other code resets the shared ref.
                dragDirection.element = when {
                    abs(dragValue.x) >= abs(dragValue.y) -> 1
                    else -> 2
                }
            }
            // Direction 0 matches neither branch, so the event is left unconsumed.
            when (dragDirection.element) {
                1 -> {
                    brightnessRef.element = brightnessRef.element + dragValue.x
                    change.consume()
                }

                2 -> {
                    volumeRef.element = volumeRef.element + dragValue.y
                    // Vertical drags adjust the window's screen brightness
                    val window = context.findActivity()
                    val layoutParams = window?.window?.attributes
                    if (window != null && layoutParams != null) {
                        val value = layoutParams.screenBrightness
                        // A negative screenBrightness means the window has no override, so 0.55 is
                        // used as the base. From that base, a drag of y = 70 gives 0.55 - 0.1 =
                        // 0.45, which is passed to r0.d_2.n with 0.05 and 1.0.
                        val value2 = if (value >= 0.0f) {
                            value
                        } else {
                            0.55f
                        }
                        layoutParams.screenBrightness =
                            r0.d_2.n(
                                value2 -
                                        dragValue.y / 700.0f,
                                0.05f,
                                1.0f,
                            )
                        // Writing the attributes back is what applies the change; editing the
                        // returned object alone does not update the window.
                        window.window.attributes = layoutParams
                    }
                    change.consume()
                }
            }
        }
    }
}

class FocusableCardContent(
    private val focusRequester: f0.o_2,
    private val scope: N7.C_2,
    private val actionState: MutableState<Any?>,
    private val repository: DocumentRepository,
    private val context: Context,
    private val target: ActionTarget,
    private val detailState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val focusedState: MutableState<Boolean>,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(item: Any?, changed: Any?) {
        val composer = item as O.p_2
        // When the changed flags masked with 0xb equal 2 and composer.D() is true, only
        // composer.Q() runs and no card is built.
        if (((changed as Number).toInt() and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            val onClick = CardClickAction(scope, actionState, repository, context, target, detailState, statusState)
            val focusModifier = androidx.compose.ui.focus.a_2.b(a0.n_2.a, focusRequester)
            composer.W(-778653578)
            var focusListener: Any? = composer.M()
            // A new StateLambda is built and handed to g0 only when composer.M() returns O.l_2.a.
            // Otherwise the returned value is used as the focus listener.
            if (focusListener == O.l_2.a) {
                focusListener = StateLambda(focusedState, 29)
                composer.g0(focusListener)
            }
            @Suppress("UNCHECKED_CAST")
            val onFocusChanged = focusListener as (Any?) -> Unit
            composer.q(false)
            // The focused card is enlarged and outlined
            val scaledModifier = U0.d_2.m0(
                androidx.compose.ui.focus.a_2.c(focusModifier, onFocusChanged),
                if (focusedState.value) 1.08f else 1.0f,
            )
            // Both the scale (1.08 against 1.0) and the border width (3 against 0) follow
            // focusedState, so an unfocused card has a zero-width border.
            val borderWidth = if (focusedState.value) 3f else 0f
            val borderColor = h0.v_2.f
            val cardModifier = U0.g.p(scaledModifier, borderWidth, borderColor, C.e_2.b(12))
            L.j1_2.b(
                onClick,
                cardModifier,
                false,
                null,
                L.D_2.a(h0.P_2.d(4292617766L), borderColor, composer, 12),
                null,
                null,
                null,
                ComposableLambdas.cardContent,
                composer,
                805306368,
                492,
            )
        }
    }
}
