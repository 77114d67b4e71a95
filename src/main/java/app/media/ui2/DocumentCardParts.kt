package app.media.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

// The TV document card's pieces (FocusableCardContent in GestureLambda.kt) under the names it calls.

/** What a document card acts on: the document. */
typealias ActionTarget = app.documents.DocumentItem

/** The card's focus listener (kind 29): [state] follows whether the card has the focus. */
class StateLambda(private val state: MutableState<Boolean>, @Suppress("unused") private val kind: Int) : (FocusState) -> Unit {
    override fun invoke(focus: FocusState) {
        state.value = focus.isFocused
    }
}

/** Content singletons of the document card. The first commit does not hold the card's content. */
object ComposableLambdas {
    @JvmField
    val cardContent: W.b_2 = W.b_2(-1, @Composable { _: ColumnScope -> }, false)
}

/**
 * The start of a drag on the photo viewer's image (PlaybackStateCollector's onDragStart): the axis
 * lock ([dragTarget]) and the horizontal and vertical totals ([accumulatedDrag], [startValue])
 * start over; the preview's other states are handed in as the collector holds them.
 */
class LibraryScanWorkflow(
    private val accumulatedDrag: kotlin.jvm.internal.Ref.FloatRef,
    private val startValue: kotlin.jvm.internal.Ref.FloatRef,
    private val dragTarget: kotlin.jvm.internal.Ref.IntRef,
    vararg states: Any?,
) : (androidx.compose.ui.geometry.Offset) -> Unit {
    override fun invoke(start: androidx.compose.ui.geometry.Offset) {
        dragTarget.element = 0
        accumulatedDrag.element = 0f
        startValue.element = 0f
    }
}
