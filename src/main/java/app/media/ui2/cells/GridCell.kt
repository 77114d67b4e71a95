package app.media.ui2.cells

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.download.ResumableDownload
import app.media.ui2.MediaItemCell
import com.example.domain.model.MediaItem

/**
 * MediaItemCell as the TV library's grid (GridContentLambda, which imports it) builds it, with
 * the grid's erased types: the same cell, its arguments handed on as they are.
 */
@Suppress("UNCHECKED_CAST")
fun MediaItemCell(
    items: List<Any?>, stateById: Map<Any, Any?>, category: String, padding: Float, label: String, selectable: Boolean,
    onItemClick: (Any?) -> Unit, selectedIds: Set<Any?>, onPlayClick: (Any?) -> Unit, onEditClick: (Any?) -> Unit,
    onDeleteClick: (Any?) -> Unit, progressState: MutableState<Modifier>, onItemMove: (Any?, Any?) -> Unit,
    extraItems: List<Any?>, onLongPress: (Any?) -> Unit, iconProvider: (Any?) -> Unit,
    expandedState: MutableState<Modifier>,
): MediaItemCell = MediaItemCell(
    items as List<MediaItem>, stateById as MutableMap<String, FocusRequester>, category, padding, label, selectable, onItemClick,
    selectedIds as Set<String>, onPlayClick, onEditClick, onDeleteClick, progressState as MutableState<Float>,
    onItemMove, extraItems as List<MediaItem>, onLongPress, iconProvider as (MediaItem) -> ResumableDownload,
    expandedState as MutableState<Boolean>,
)
