/*
 * Records a snapshot of the list, grid, sort, group, loading and error states together with the
 * page index, then hands kind and the page state to setIntState.
 */
package app.media.ui2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.media.ui.recordSnapshot
import app.media.ui.setIntState
import app.media.ui.ApplyObserver

internal class ResetPageStateAction(
    private val pageState: MutableIntState,
    private val listState: ApplyObserver,
    private val gridState: ApplyObserver,
    private val sortMode: MutableFloatState,
    private val isSorting: MutableState<Boolean>,
    private val groupMode: MutableFloatState,
    private val selectedGroup: MutableState<Any?>,
    private val isLoading: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        recordSnapshot(
            listState,
            gridState,
            sortMode,
            isSorting,
            groupMode,
            selectedGroup,
            isLoading,
            hasError,
            pageState
        )
        // Runs after recordSnapshot, so the snapshot reads pageState as it was before this call.
        setIntState(kind, pageState)
    }
}
