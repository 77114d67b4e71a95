/*
 * Packs three unrelated callbacks into one two-argument function class chosen by mode. Each
 * secondary constructor fixes the mode and spreads its arguments over six untyped fields. Mode 0
 * draws a submit button, mode 1 turns drag events into moves of a normalized crop rectangle, and
 * any other mode composes one animated child of a transition. The fields mean different things per
 * mode (in mode 1, valueState holds the top edge), so each branch casts them back. A constructor's
 * argument order must therefore match the casts in its branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import controls.setCropBottom
import controls.setCropLeft
import controls.setCropRight
import controls.setCropTop
import handlers.TextSubmitAction
import kotlin.jvm.internal.Ref
import model.EditorModel
import a0.*
import q.*
import p.*

internal class PlayerControlsLambda2 private constructor(
    private val mode: Int,
    private val stateHolder: Any?,
    private val valueState: Any?,
    private val onValueChange: Any?,
    private val interactionSource: Any?,
    private val dragState: Any?,
    private val colorScheme: Any?
) : (Any?, Any?) -> Unit {

    // Button content, enabled while the text is not blank
    constructor(
        stateHolder: MutableState<String>,
        valueState: EditorModel,
        onValueChange: MutableState<*>,
        interactionSource: MutableState<*>,
        dragState: MutableState<*>,
        colorScheme: O.e0_2
    ) : this(0, stateHolder, valueState, onValueChange, interactionSource, dragState, colorScheme)

    // Drag handler for the crop rectangle
    constructor(
        pointerScope: PointerInputScope,
        dragHandle: Ref.IntRef,
        left: MutableFloatState,
        right: MutableFloatState,
        top: MutableFloatState,
        bottom: MutableFloatState
    ) : this(1, pointerScope, top, dragHandle, left, right, bottom)

    // Content of one animated child
    constructor(
        transition: q.h0_2,
        targetState: Any?,
        transitionSpec: (p.j_2) -> p.r_2,
        rootScope: p.j_2,
        saveableHolder: Y.t_2,
        content: W.b_2
    ) : this(2, transition, saveableHolder, targetState, transitionSpec, rootScope, content)

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // When the changed bits test as 2 and the composer is skipping, the button group
                // is skipped.
                if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
                else {
                    val query = stateHolder as MutableState<String>
                    // The button is enabled only when the query holds a non-whitespace character,
                    // so empty or all-space text disables it.
                    val enabled = !query.value.isBlank()
                    // The click action is a TextSubmitAction built from the editor model, the
                    // query state, the three other captured states and colorScheme, with code 4.
                    // It is passed to L.j1_2.b together with
                    // ComposableContents.actionButtonContent.
                    L.j1_2.b(
                        TextSubmitAction(valueState as EditorModel, query, onValueChange, interactionSource, dragState, colorScheme, 4),
                        null, enabled, null, null, null, null, null,
                        ComposableContents.actionButtonContent, composer, 805306368, 506
                    )
                }
            }
            1 -> {
                val change = p1 as PointerInputChange
                val dragAmount = p2 as Offset
                // The change is marked consumed, so handlers that check consumption ignore this
                // drag.
                change.consume()
                val pointerScope = stateHolder as PointerInputScope
                // The pixel drag becomes a fraction of the area size, matching the 0..1 range of
                // the edges: on a 1000-pixel-wide area, a 50-pixel move gives dx 0.05.
                val dx = dragAmount.x / pointerScope.size.width
                val dy = dragAmount.y / pointerScope.size.height
                val left = interactionSource as MutableFloatState
                val right = dragState as MutableFloatState
                val top = valueState as MutableFloatState
                val bottom = colorScheme as MutableFloatState
                // Handle 1-4: corners, 5-8: single edges, 9: whole rectangle.
                // Opposite edges stay at least 0.12 apart.
                when ((onValueChange as Ref.IntRef).element) {
                    // A corner moves two edges at once, each clamped independently. Any handle
                    // value outside 1-9, such as 0, changes nothing.
                    1 -> {
                        // Left is held between 0 and right - 0.12. With right at 0.8 the cap is
                        // 0.68, so left at 0.6 dragged by dx 0.1 would be 0.7 and is clamped to
                        // 0.68.
                        setCropLeft(left, (left.floatValue + dx).coerceIn(0.0f, right.floatValue - 0.12f))
                        setCropTop(top, (top.floatValue + dy).coerceIn(0.0f, bottom.floatValue - 0.12f))
                    }
                    2 -> {
                        // Right is held between left + 0.12 and 1; bottom follows the same rule
                        // against top, and these clamps repeat for handles 3 and 4.
                        setCropRight(right, (right.floatValue + dx).coerceIn(left.floatValue + 0.12f, 1.0f))
                        setCropTop(top, (top.floatValue + dy).coerceIn(0.0f, bottom.floatValue - 0.12f))
                    }
                    3 -> {
                        setCropLeft(left, (left.floatValue + dx).coerceIn(0.0f, right.floatValue - 0.12f))
                        setCropBottom(bottom, (bottom.floatValue + dy).coerceIn(top.floatValue + 0.12f, 1.0f))
                    }
                    4 -> {
                        setCropRight(right, (right.floatValue + dx).coerceIn(left.floatValue + 0.12f, 1.0f))
                        setCropBottom(bottom, (bottom.floatValue + dy).coerceIn(top.floatValue + 0.12f, 1.0f))
                    }
                    // Handles 5 and 6 use only dx, and 7 and 8 use only dy, so an edge handle
                    // ignores movement along the other axis.
                    5 -> setCropLeft(left, (left.floatValue + dx).coerceIn(0.0f, right.floatValue - 0.12f))
                    6 -> setCropRight(right, (right.floatValue + dx).coerceIn(left.floatValue + 0.12f, 1.0f))
                    7 -> setCropTop(top, (top.floatValue + dy).coerceIn(0.0f, bottom.floatValue - 0.12f))
                    8 -> setCropBottom(bottom, (bottom.floatValue + dy).coerceIn(top.floatValue + 0.12f, 1.0f))
                    9 -> {
                        val width = right.floatValue - left.floatValue
                        val height = bottom.floatValue - top.floatValue
                        // Moving the whole rectangle keeps its width and height; only the origin
                        // is clamped. With width 0.5, left 0.4 and dx 0.2, left would be 0.6, is
                        // clamped to 0.5, and right becomes 1.0.
                        val newLeft = (left.floatValue + dx).coerceIn(0.0f, 1.0f - width)
                        val newTop = (top.floatValue + dy).coerceIn(0.0f, 1.0f - height)
                        setCropLeft(left, newLeft)
                        setCropRight(right, newLeft + width)
                        setCropTop(top, newTop)
                        setCropBottom(bottom, newTop + height)
                    }
                    else -> {}
                }
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // This skip test masks with 3, unlike the 0xb mask in mode 0.
                if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
                else {
                    val transitionSpec = interactionSource as (p.j_2) -> p.r_2
                    val rootScope = dragState as p.j_2
                    // The remembered slots below are read in a fixed order, so adding, removing or
                    // reordering one shifts which stored value each later read gets.
                    var specValue = composer.rememberedValue()
                    // Remembered with no key, so transitionSpec(rootScope) runs only when this
                    // group first composes.
                    if (specValue === Composer.Empty) {
                        specValue = transitionSpec(rootScope)
                        composer.updateRememberedValue(specValue)
                    }
                    val contentTransform = specValue as p.r_2
                    val transition = stateHolder as q.h0_2
                    val targetState = onValueChange
                    // composer.changed receives the result of comparing transition.f().c() with
                    // targetState, so the exit value is recomputed whenever that comparison flips.
                    val isTargetChanged = composer.changed(transition.f().c() == targetState)
                    var exitValue = composer.rememberedValue()
                    if (isTargetChanged || exitValue === Composer.Empty) {
                        // When the two are equal, p.E_2.b is stored; otherwise the b of a freshly
                        // computed transitionSpec(rootScope) is stored.
                        exitValue = if (transition.f().c() == targetState) p.E_2.b else transitionSpec(rootScope).b
                        composer.updateRememberedValue(exitValue)
                    }
                    val exit = exitValue as p.E_2
                    val currentTarget = transition.d
                    var childValue = composer.rememberedValue()
                    if (childValue === Composer.Empty) {
                        // The child data is created once, holding whether targetState equals the
                        // current value of transition.d.
                        childValue = p.h_2(targetState == currentTarget.value)
                        composer.updateRememberedValue(childValue)
                    }
                    val childData = childValue as p.h_2
                    val enter = contentTransform.a
                    val base = a0.n_2.a
                    val transformChanged = composer.changedInstance(contentTransform)
                    var measureValue = composer.rememberedValue()
                    // The measure function for the layout modifier is rebuilt only when
                    // contentTransform is a different instance.
                    if (transformChanged || measureValue === Composer.Empty) {
                        measureValue = D.H0_2(contentTransform, 11)
                        composer.updateRememberedValue(measureValue)
                    }
                    val layoutModifier = androidx.compose.ui.layout.a_2.b(base, measureValue as Function3<Any?, Any?, Any?, Any?>)
                    // This is written on every composition, not only at creation, so the flag
                    // follows transition.d as it changes.
                    childData.a.value = targetState == currentTarget.value
                    val modifier = layoutModifier.k(childData)
                    val stateChanged = composer.changedInstance(targetState)
                    var visibleValue = composer.rememberedValue()
                    // The visibility function is rebuilt only when targetState is a different
                    // instance.
                    if (stateChanged || visibleValue === Composer.Empty) {
                        visibleValue = Y.a_2(targetState, 1)
                        composer.updateRememberedValue(visibleValue)
                    }
                    val visible = visibleValue as Function1<Any?, Any?>
                    val exitChanged = composer.changed(exit)
                    var disposeValue = composer.rememberedValue()
                    // The dispose predicate is rebuilt from exit with code 3 whenever exit
                    // changes.
                    if (exitChanged || disposeValue === Composer.Empty) {
                        disposeValue = ExitTransitionLambda(exit, 3)
                        composer.updateRememberedValue(disposeValue)
                    }
                    val shouldDispose = disposeValue as Function2<Any?, Any?, Any?>
                    val saveableHolder = valueState as Y.t_2
                    val content = colorScheme as W.b_2
                    // Everything prepared above goes into one call, together with a composable
                    // lambda built from saveableHolder, targetState, rootScope and content.
                    androidx.compose.animation.a_2.a(
                        transition, visible, modifier, enter, exit, shouldDispose,
                        W.c_2.b(-616195562, D.p0_2(saveableHolder, targetState, rootScope, content, 7), composer),
                        composer, 12582912
                    )
                }
            }
        }
    }
}
