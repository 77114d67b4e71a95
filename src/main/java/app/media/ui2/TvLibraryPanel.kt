package app.media.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.remote.SessionEventHandler
import com.example.domain.model.MediaItem
import w.callComposable
import w.uncheckedCast

/** Items per page of the TV's library panel. */
internal const val TV_LIBRARY_PAGE_SIZE = 12

/**
 * The TV's library panel (AmbientScreens.MediaSection; MediaHeaderCard is its restart): [header]
 * (called with the section, the page and the page count), the search field over [query] when
 * [searchShown] ([onSearch]: SessionEventHandler 11, the TV's search), [section]'s [items] a page of
 * 12 at a time as GridContentLambda's grid of MediaItemCells ([cardWidth] dp wide, [spacing] dp
 * apart, labelled [label], tagged [tag]) or [emptyText], and the pager NavigationControls ([onPage]:
 * ViewModelFunctionRef 8, the TV's browse page). A card's click hands its item to [onOpen]; while
 * [selecting], its button toggles it through [onSelect] ([selectedIds] show as selected), otherwise
 * its download button ([downloadOf] gives the item's record) runs [onDownload], Edit [onEdit] and
 * Delete [onDelete]; a long press hands the item's place in the page to [onLongPress].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun TvLibraryPanel(
    section: String, items: List<*>, query: String, page: Int, header: Function5<*, *, *, *, *, *>, label: String,
    cardWidth: Float, spacing: Float, emptyText: String, onSearch: SessionEventHandler, onPage: ControlsCallbacks,
    onOpen: Function1<*, *>, onSelect: Function1<*, *>, onDownload: Function1<*, *>, onEdit: Function1<*, *>,
    onDelete: Function1<*, *>, selecting: Boolean, tag: String, onItemMove: Function2<*, *, *>, searchShown: Boolean,
    selectedIds: Set<*>, onLongPress: Function1<*, *>, downloadOf: Function1<*, *>,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
) {
    val group = composer.startRestartGroup(-1488735146)
    group.callComposable {
        val pageCount = maxOf(1, (items.size + TV_LIBRARY_PAGE_SIZE - 1) / TV_LIBRARY_PAGE_SIZE)
        val current = page.coerceIn(0, pageCount - 1)
        val shown: List<Any?> = items.drop(current * TV_LIBRARY_PAGE_SIZE).take(TV_LIBRARY_PAGE_SIZE)
        val text = Color.White
        // The cells' focus requesters by id, the card last clicked and the cells' open row.
        val focus = remember { mutableMapOf<String, FocusRequester>() }
        val pagerFocus = remember { FocusRequester() }
        val opened = remember { mutableStateOf<Any?>(null) }
        val expanded = remember { mutableStateOf(false) }
        LaunchedEffect(opened.value) {
            (opened.value as? MediaItem)?.let { item ->
                opened.value = null
                (onOpen as (Any?) -> Any?)(item)
            }
        }
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            (header as (Any?, Any?, Any?, Composer, Int) -> Unit)(section, current, pageCount, composer, 0)
            if (searchShown) {
                app.media.MediaScreens.FullPlayer(query, onSearch, "Search the phone's library", Modifier.fillMaxWidth(), composer, 0)
            }
            if (shown.isEmpty()) Text(emptyText, color = text.copy(alpha = 0.6f), fontSize = 14.sp)
            LazyVerticalGrid(
                columns = GridCells.Adaptive(cardWidth.dp),
                modifier = Modifier.weight(1f).testTag(tag),
                horizontalArrangement = Arrangement.spacedBy(spacing.dp),
                verticalArrangement = Arrangement.spacedBy(spacing.dp),
            ) {
                if (section == "Music") {
                    // The music cells (ListItemLambda2 kind 2): the TV's inline ad slot, then the card
                    // that opens the track and its download button.
                    val cells = ListItemLambda2(shown, { item: MediaItem -> opened.value = item }, downloadOf, onDownload, 2)
                    items(shown.size) { index -> cells.invoke(this, index, currentComposer, 0) }
                } else GridContentLambda(
                    shown, focus as Map<Any, Any?>, section, cardWidth, label, selecting, onSelect as (Any?) -> Unit,
                    selectedIds as Set<Any?>, onDownload as (Any?) -> Unit, onEdit as (Any?) -> Unit, onDelete as (Any?) -> Unit,
                    opened as MutableState<Modifier>, onItemMove as (Any?, Any?) -> Unit, onLongPress as (Any?) -> Unit,
                    downloadOf as (Any?) -> Unit, expanded as MutableState<Modifier>,
                ).invoke(this)
            }
            // The pages: the pager's controls (ContentLambda kind 0).
            NavigationControls(true, current, pageCount, { onPage(0) }, { onPage(current - 1) }, { onPage(current + 1) }, { onPage(pageCount - 1) }, pagerFocus, composer, 0)
        }
    }
    group.endRestartGroup()?.updateScope(
        MediaHeaderCard(
            section, items, query, page, header, label, cardWidth, spacing, emptyText, onSearch, onPage, onOpen, onSelect,
            onDownload, onEdit, onDelete, selecting, tag, onItemMove, searchShown, selectedIds, onLongPress, downloadOf,
            changed, changed1, changed2, default,
        ).uncheckedCast<(Composer, Int) -> Unit>(),
    )
}
