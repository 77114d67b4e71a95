package app.media.ui2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * A library tab's click (GridItemContent's tab labels): [selectedTab] becomes [index], and the
 * selection of the tab left ends: selection mode off ([selectionMode]), no media or document
 * selected ([selectedIds], [selectedDocumentIds]), no item's actions open ([openActions]).
 */
class TabClickAction(
    private val selectedTab: MutableIntState,
    private val visited: SnapshotStateList<*>,
    private val picked: SnapshotStateList<*>,
    private val firstOffset: MutableFloatState,
    private val selectionMode: MutableState<*>,
    private val secondOffset: MutableFloatState,
    private val selectedIds: MutableState<*>,
    private val openActions: MutableState<*>,
    private val selectedDocumentIds: MutableState<*>,
    private val index: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        selectedTab.intValue = index
        (selectionMode as MutableState<Any?>).value = false
        (selectedIds as MutableState<Any?>).value = emptySet<String>()
        (selectedDocumentIds as MutableState<Any?>).value = emptySet<String>()
        (openActions as MutableState<Any?>).value = null
    }
}
