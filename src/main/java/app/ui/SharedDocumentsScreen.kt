package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.compose.util.CountBadge
import app.transfer.BraroMexSelectableFile
import app.transfer.FilterCategory
import app.transfer.ItemKind
import app.transfer.SelectionUpdater
import app.transfer.ShareSource

/**
 * The share picker as SharedDocumentsItem hands it on: the Select Files screen
 * (CountBadge.playerScreen). [categories] give the tabs' counts, [visible] is the list to pick from
 * and [picked] the selected files; the source chips show while [showSources], which follows the All
 * tab through [onToggleSources]; a row's check hands its id to [onToggle].
 */
@Composable
fun renderSharedDocuments(
    files: List<BraroMexSelectableFile>,
    categories: List<BraroMexSelectableFile>,
    tab: ItemKind,
    visible: List<BraroMexSelectableFile>,
    selected: Set<String>,
    picked: List<BraroMexSelectableFile>,
    query: String,
    source: ShareSource,
    showSources: Boolean,
    docsFilter: FilterCategory,
    loading: Boolean,
    hasAccess: Boolean,
    error: String?,
    color: Color,
    onQueryChange: (Any?) -> Any?,
    onTabSelected: (Any?) -> Unit,
    onDocsFilterSelected: (Any?) -> Any?,
    onToggleSources: () -> Unit,
    onSourceSelected: (Any?) -> Any?,
    onRequestAccess: () -> Unit,
    onRetry: () -> Unit,
    onToggle: (Any?) -> Any?,
    onSelectAll: SelectionUpdater,
    onClearSelection: () -> Unit,
    onSend: () -> Unit,
) {
    val onTab = { kind: ItemKind ->
        onTabSelected(kind)
        if ((kind == ItemKind.ALL) != showSources) onToggleSources()
    }
    CountBadge.playerScreen(
        categories, visible, tab, picked, selected, picked, query, source, hasAccess, docsFilter, loading, showSources,
        error.orEmpty(), picked.sumOf { it.sizeBytes.coerceAtLeast(0L) },
        onQueryChange, onSourceSelected, onTab, { onQueryChange("") }, onDocsFilterSelected,
        onRequestAccess, onSelectAll, { file: BraroMexSelectableFile -> onToggle(file.id) }, onRetry, onClearSelection, onSend,
        currentComposer, 0, 0, 0,
    )
}
