/*
 * Sets up pointer handling by building two handler objects over the shared float and state
 * holders. It then passes them to LibraryScanner.collect on the scope the caller supplies.
 */
package app.media.ui2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.compose.ComposeLambda2
import app.ui2.SearchQueryChangeHandler

class RefreshFlowJob(
    private val state: MutableFloatState,
    private val selectionActive: MutableState<Any?>,
    private val seekActive: MutableState<Any?>,
    private val seekValue: MutableState<Any?>,
    private val isDragging: MutableState<Any?>,
    private val dragOffset: MutableState<Any?>
) {
    // Installs the two gesture handlers on the given scope; the other handlers keep their defaults.
    suspend fun run(flow: PointerInputScope) {
        // New handlers are built on every run, so a restarted pointer-input block gets fresh
        // instances that still share the same state holders.
        val collector = ComposeLambda2(state, selectionActive, seekActive, 20)
        val selection = SearchQueryChangeHandler(seekValue, isDragging, dragOffset, 1)
        LibraryScanner.collect(flow, collector, selection = selection)
    }
}
