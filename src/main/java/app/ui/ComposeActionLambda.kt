/*
 * Holds the arguments of one button or lazy-list call and replays that call when Compose invokes
 * it with a composer. Each public constructor packs its arguments into the shared generic slots
 * and fixes which case they mean. Invoke then casts the slots back according to that case. The
 * slots change meaning per case: stateHolder is the click callback for buttons and the list state
 * for lists, arrangementOrShape and alignmentOrColors hold shape and colors or arrangement and
 * alignment, and behavior holds the button decoration or the fling behavior.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.shared.horizontalItemList
import app.shared.verticalItemList

/**
 * Repete a chamada de botão ou de lista escolhida por [caseId], com as máscaras de alteração atualizadas.
 */
@Suppress("UNCHECKED_CAST")
class ComposeActionLambda private constructor(
    val caseId: Int,
    val modifier: Modifier,
    val stateHolder: Any?,
    val contentPadding: PaddingValues,
    val arrangementOrShape: Any?,
    val alignmentOrColors: Any?,
    val behavior: Any?,
    val enabled: Boolean,
    val content: Any?,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Horizontal list, caseId 3, which invoke reaches through its else branch; userScrollEnabled
     * is kept in the enabled slot.
     */
    constructor(
        modifier: Modifier,
        state: LazyListState,
        contentPadding: PaddingValues,
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        content: LazyListScope.() -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(3, modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content, changedFlags, defaultFlags)

    /**
     * Vertical list, caseId 2, with the vertical arrangement and horizontal alignment stored in
     * the two generic slots.
     */
    constructor(
        modifier: Modifier,
        state: LazyListState,
        contentPadding: PaddingValues,
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        content: LazyListScope.() -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(2, modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, changedFlags, defaultFlags)

    /**
     * The caller picks the case here. Use 0 for the elevated button, where decoration is read as a
     * ButtonElevationSet and content as a ComposableLambda. Use 1 for the bordered button, where
     * decoration is read as a nullable BorderStroke.
     */
    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: ButtonColorSet,
        decoration: Any?,
        contentPadding: PaddingValues,
        content: @Composable RowScope.() -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
        caseId: Int,
    ) : this(caseId, modifier, onClick, contentPadding, shape, colors, decoration, enabled, content, changedFlags, defaultFlags)

    override fun invoke(composer: Composer, changed: Int) {
        // The composer's changed argument is ignored. The stored mask gets its lowest bit set (6
        // becomes 7) and passes through updateChangedFlags, while defaultFlags is handed on
        // unchanged.
        val updated = updateChangedFlags(changedFlags or 1)
        when (caseId) {
            0 -> {
                elevatedButton(stateHolder as () -> Unit, modifier, enabled, arrangementOrShape as Shape, alignmentOrColors as ButtonColorSet, behavior as ButtonElevationSet, contentPadding, content as ComposableLambda, composer, updated, defaultFlags)
            }
            1 -> {
                borderedButton(stateHolder as () -> Unit, modifier, enabled, arrangementOrShape as Shape, alignmentOrColors as ButtonColorSet, behavior as BorderStroke?, contentPadding, content as @Composable RowScope.() -> Unit, composer, updated, defaultFlags)
            }
            2 -> {
                // For the list cases, enabled and behavior are passed on as userScrollEnabled and
                // the fling behavior.
                verticalItemList(modifier, stateHolder as LazyListState, contentPadding, arrangementOrShape as Arrangement.Vertical, alignmentOrColors as Alignment.Horizontal, behavior as FlingBehavior, enabled, content as LazyListScope.() -> Unit, composer, updated, defaultFlags)
            }
            else -> {
                horizontalItemList(modifier, stateHolder as LazyListState, contentPadding, arrangementOrShape as Arrangement.Horizontal, alignmentOrColors as Alignment.Vertical, behavior as FlingBehavior, enabled, content as LazyListScope.() -> Unit, composer, updated, defaultFlags)
            }
        }
    }
}
