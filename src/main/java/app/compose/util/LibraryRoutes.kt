/*
 * Builds the library and playlists screens from flows on MediaViewModel plus locally remembered UI
 * slots. LibraryRoute narrows the items in stages (category, then Favorites or one folder, then
 * the sort, then a page of search results while a query is set), and the final list feeds a folder
 * grid, a general grid or a list. The item menu, the playlist picker and the delete confirmation
 * communicate through shared MutableState slots: a cell or button writes an item or a flag, and
 * the route shows the matching dialog until the slot is cleared. SelectedIds shows a snapshot list
 * as a set-valued state, so the tool row and the cells edit one selection. PlaylistsRoute shows
 * either the playlist names or the chosen playlist's tracks, and all three lists start from a
 * position stored in viewModel.scrollPositions.
 */
package app.compose.util

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ViewList
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.LocalContentColor
import app.icons.IconButtons
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.library.VideoClassifier
import app.media.ui2.AddToPlaylistLabelAlt
import app.media.ui2.AlphabeticalLabel
import app.media.ui2.ContentLoader
import app.media.ui2.CreatePlaylistLabel
import app.media.ui2.DeleteFromLibraryLabel
import app.media.ui2.DeleteIconContentAlt
import app.media.ui2.DurationOrderLabel
import app.media.ui2.FileSizeLabel
import app.media.ui2.GridItemContent
import app.media.ui2.GridMetrics
import app.media.ui2.ItemStateAction
import app.media.ui2.MediaEntry
import app.media.ui2.MediaItemListContent2
import app.library.LibraryController
import app.media.ui2.LibraryWidgets
import app.media.ui2.ListIconContentAlt
import app.media.ui2.MediaFilterUpdater
import app.media.ui2.MoreMenuButtonContent
import app.media.ui2.NewestFirstLabel
import app.media.ui2.PlayOnTvLabelContent
import app.media.ui2.PlaylistDialogActions
import app.media.ui2.PlaylistItemContent
import app.media.ui2.SearchPagingBar
import app.media.ui2.formatSubtitle
import app.remote.MediaViewModel
import app.remote.SessionEventHandler
import app.transfer.SessionMenuAction
import app.search.SearchResultPage
import app.ui.MediaItemGrid
import app.ui.SectionHeader
import app.dispatch.ActionLambda
import app.media.ui2.PlaylistLoadAction
import app.share.actions.DispatchLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import ui.pager.EditorActionLambda
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import com.example.domain.model.Playlist
import kotlinx.coroutines.CoroutineScope

// The library route (LibraryUi.LibraryScreen), written from its pieces: the categories and the
// hidden-category reset (MediaFilterUpdater), the sort menu (the sort labels and SessionMenuAction's
// kinds 3-6), the search in pages of 10 (ContentLoader, SearchPagingBar), the cards (LibraryWidgets,
// MediaCardContent2), the selection chips (ActionItemContent: "Add to Playlist", "Delete"), the
// playlist picker (PlaylistDialogActions, PlaylistCreateHandler) and the item menu ("Play on TV",
// "Add to playlist", "Delete from library").

/** A compiled coroutine body (a SuspendLambda piece) as LaunchedEffect's block. */
@Suppress("UNCHECKED_CAST")
internal fun piece(block: Any): suspend CoroutineScope.() -> Unit = block as suspend CoroutineScope.() -> Unit

/** The library's categories in MediaFilterUpdater's order: "All", then the kinds the settings show. */
internal fun libraryCategories(visibility: app.storage.FeatureVisibilitySettings): List<String> = buildList {
    // "All" always comes first, so chip index 0 is "All". Each kind follows only while its flag is
    // on, in a fixed order. With photos hidden, the result is All, Movies, Videos, Music.
    add("All")
    if (visibility.movies) add("Movies")
    if (visibility.videos) add("Videos")
    if (visibility.music) add("Music")
    if (visibility.photos) add("Photos")
}

/** Whether [item] belongs to the library category [category]; "All" and unknown names hold everything. */
internal fun inCategory(item: MediaItem, category: String): Boolean = when (category) {
    "Movies" -> item.type == MediaType.VIDEO && VideoClassifier.isMovie(item)
    "Videos" -> item.type == MediaType.VIDEO && !VideoClassifier.isMovie(item)
    "Music" -> item.type == MediaType.AUDIO
    "Photos" -> item.type == MediaType.IMAGE
    else -> true
}

/** The library's sorts (selectTab2): "Newest" (the default), "A-Z", "Duration" and "Size". */
internal fun sortedForLibrary(items: List<MediaItem>, sort: String): List<MediaItem> = when (sort) {
    "A-Z" -> items.sortedBy { it.title.lowercase() }
    "Duration" -> items.sortedByDescending { it.duration }
    "Size" -> items.sortedByDescending { it.size }
    else -> items.sortedByDescending { maxOf(it.dateCreated, it.dateModified) }
}

/** The folder an item's file is in, by name. */
internal fun folderOf(item: MediaItem): String = item.path.removePrefix("file://").substringBeforeLast('/', "").substringAfterLast('/')

/** The item opens as the library opens one: an image in the photo viewer, anything else in the player. */
internal fun openItem(viewModel: MediaViewModel, item: MediaItem) {
    // A new handler of kind 4 is built on each call and invoked once with the item; the search bar
    // below uses kind 5 of the same class.
    SessionEventHandler(viewModel, 4).invoke(item)
}

/**
 * Every recomposition derives the categories, filtered items, folders and shown list again from
 * the collected flows, and none of these derived values is stored. Only the UI slots (mode,
 * folder, view, selection, menus and dialogs) are remembered, so they reset once the route leaves
 * composition.
 */
@Composable
internal fun LibraryRoute(viewModel: MediaViewModel, accentColor: Long) {
    // The long is read as Compose Color's raw packed bits through the ULong constructor, not as a
    // 0xAARRGGBB int.
    val accent = Color(accentColor.toULong())
    val contentColor = MaterialTheme.colorScheme.onBackground
    val context = LocalContext.current
    // The composer is captured once and passed to the calls below that take an explicit composer
    // argument.
    val composer = currentComposer
    val items by viewModel.mediaItems.collectAsState()
    // Its value is read as the visibility settings, both by libraryCategories and for the
    // favorites and photos flags.
    val visibilityState = O.d_2.y(viewModel.barState, composer)
    // Its value is cast to String below, so it must hold a category name.
    val categoryState = O.d_2.y(viewModel.selectedOption, composer)
    // The sort name goes to sortedForLibrary, where any name other than the three listed there
    // sorts newest first.
    val sort by viewModel.sortOption.collectAsState()
    val query by viewModel.searchQuery.collectAsState()
    val playlists by viewModel.playlists.collectAsState()
    // Null means the plain category view; "Favorites" or "Folders" replaces the category as the
    // chip that is lit.
    val mode = remember { mutableStateOf<String?>(null) }
    // A folder name, used only in Folders mode; null means every folder.
    val folder = remember { mutableStateOf<String?>(null) }
    // True shows a grid, false the LazyColumn of cards.
    val grid = remember { mutableStateOf(true) }
    // The grid cells' states (GridItemContent): selection mode, the selected ids, the item whose
    // actions are open, and the documents' selection, opened document and actions.
    val selecting = remember { mutableStateOf<Any?>(false) }
    // The backing list that the tool row's lambdas clear and refill directly.
    val selectedList = remember { mutableStateListOf<Any?>() }
    // Wraps the list so that reading value gives a Set, which is the form the cells and
    // ItemStateAction use.
    val selected = remember { SelectedIds(selectedList) }
    @Suppress("UNCHECKED_CAST")
    val selectedIds = selected.value as Set<String>
    // Typed Any and tested with == true, so any value other than true counts as closed.
    val sortMenu = remember { mutableStateOf<Any>(false) }
    // A MediaItem here opens LibraryItemMenu; any other value shows nothing.
    val menuItem = remember { mutableStateOf<Any?>(null) }
    // This, the opened document and the document actions are only passed on to GridItemContent.
    val documentSelection = remember { mutableStateOf<Any?>(emptySet<String>()) }
    val openedDocument = remember { mutableStateOf<Any?>(null) }
    val documentActions = remember { mutableStateOf<Any?>(null) }
    // Keyed on the view model, so a different view model gets its own controller.
    val controller = remember(viewModel) { LibraryController(viewModel) }
    // The items waiting to be added; the item menu and the tool row set this together with
    // playlistDialog.
    val playlistItems = remember { mutableStateOf<Any?>(emptyList<MediaItem>()) }
    // The picker is shown only while this is true.
    val playlistDialog = remember { mutableStateOf<Any?>(false) }
    // A non-empty list opens the delete confirmation; FolderMediaGrid puts a single item here.
    val deleteItems = remember { mutableStateOf<List<MediaItem>>(emptyList()) }

    // A category the settings hide goes back to "All".
    LaunchedEffect(visibilityState.value, categoryState.value, block = piece(MediaFilterUpdater(viewModel, visibilityState, categoryState, null)))

    // Throws ClassCastException if the state holds anything other than a String.
    val category = categoryState.value as String
    val categories = libraryCategories(visibilityState.value)
    val inCategoryItems = items.filter { inCategory(it, category) }
    val folders = inCategoryItems.map(::folderOf).filter { it.isNotBlank() }.distinct().sorted()
    // In Folders mode with no folder chosen, every in-category item is shown; a folder name that
    // matches nothing gives an empty list. Sorting runs after filtering, and the header counts
    // this list even while a search is set.
    val shown = sortedForLibrary(
        when (mode.value) {
            "Favorites" -> inCategoryItems.filter { it.isFavorite }
            "Folders" -> folder.value?.let { name -> inCategoryItems.filter { folderOf(it) == name } } ?: inCategoryItems
            else -> inCategoryItems
        },
        sort,
    )

    // The search: pages of 10 over what is shown; a newer query or page drops an older result.
    val requestCounter = remember { mutableIntStateOf(0) }
    // Starts at page 0 with 10 per page, matching the page size given to SearchPagingBar.
    val searchPage = remember { mutableStateOf(SearchResultPage(page = 0, pageSize = 10)) }
    // Remembered per query, so a new query starts again at offset 0.
    val searchOffset = remember(query) { mutableIntStateOf(0) }
    // The effect exists only while the query is not blank; clearing the query removes it from
    // composition.
    if (query.isNotBlank()) {
        // Keyed on query, offset and shown, so a new query, a page change, or a different shown
        // list (category, sort or library update) starts the load again with the current values.
        // Lists compare by equality, so an equal new list does not restart it.
        LaunchedEffect(query, searchOffset.intValue, shown) {
            // The lambda forwards the loader's list, query, page and size unchanged to
            // viewModel.loadPage.
            ContentLoader(searchOffset.intValue, query, requestCounter, searchPage, { list, q, page, size -> viewModel.loadPage(list, q, page, size) }, shown)
        }
    }
    // While a query is set, the views list the current search page's items, unwrapped from their
    // entries, instead of shown. A stale page left from an earlier query is not read once the
    // query is blank.
    val listed = if (query.isBlank()) shown else searchPage.value.items.map { it.item }

    // Adds or removes the item's id through SelectedIds (kind 2).
    val toggle = { item: MediaItem -> ItemStateAction(item, selected, 2).invoke() }
    val onItem = { item: MediaItem -> if (selecting.value == true) toggle(item) else openItem(viewModel, item) }
    // Taken from every item, not only those listed, so selected items that are now hidden by the
    // category or the search still count and are still acted on.
    val selectedItems = items.filter { it.id in selectedIds }
    // Leaves selection mode and empties the set; it runs after a delete is confirmed, after the
    // playlist picker finishes, and from the tool row.
    val endSelection = {
        selecting.value = false
        selected.value = emptySet<String>()
    }

    // The category and view chips: a chip's click (TabClickAction) picks its index, which picks the
    // category or view; a category chosen elsewhere (the home, a hidden one reset to All) lights its chip.
    val chips = categories + listOfNotNull("Favorites".takeIf { visibilityState.value.favorites }, "Folders")
    // The chip lit is the mode's if one is set, otherwise the category's; a name not among the
    // chips gives -1. With favorites visible, the chips are All, Movies, Videos, Music, Photos,
    // Favorites, Folders, and Folders mode gives 6.
    val current = chips.indexOf(mode.value ?: category)
    // Read from current only on first composition; after that the effect below keeps it in step.
    val tab = remember { mutableIntStateOf(current) }
    // One pair of lists and offsets is shared by the category row and the folder row.
    val tabLists = remember { mutableStateListOf<Any?>() to mutableStateListOf<Any?>() }
    val tabOffsets = remember { mutableFloatStateOf(0f) to mutableFloatStateOf(0f) }
    // Makes the lit chip follow a category chosen elsewhere, or a hidden category reset to All.
    LaunchedEffect(current) { tab.intValue = current }
    // Restarts whenever the tab index changes, whether a chip click or the sync above changed it.
    LaunchedEffect(tab.intValue) {
        val name = chips.getOrNull(tab.intValue)
        // Acts only when the tab differs from current, so the sync above, which makes them equal,
        // does not loop back into a selection.
        if (name != null && tab.intValue != current) {
            if (name == "Favorites" || name == "Folders") {
                // Favorites and Folders change only the mode and keep the category underneath.
                mode.value = name
            } else {
                mode.value = null
                // Tapping "All" while in Favorites selects "All", because the tab (0) differs from
                // the lit Favorites chip. The new category then comes back through categoryState,
                // moves current, and the sync sets tab to the same value.
                viewModel.selectOption(name)
            }
            // Every switch, whether to a category or a view, clears the folder choice.
            folder.value = null
        }
    }

    // Header, search bar, chip rows and tools stack above the content, with 16dp side padding.
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        // Pulling the header down reloads the library and rescans the storage (RefreshCoroutine).
        val refreshHeader = Modifier.pointerInput(viewModel) {
            // The refresh gesture runs in its own coroutineScope inside the pointer-input block,
            // so it is cancelled and restarted whenever the viewModel key changes.
            kotlinx.coroutines.coroutineScope { app.ui.compose.RefreshCoroutine(this@pointerInput, app.ui.compose.RefreshSource { viewModel.refresh(rescan = true) }).invoke(this) }
        }
        // The gesture modifier comes before the padding, so the 12dp top padding is part of the
        // area you can pull.
        Row(Modifier.fillMaxWidth().then(refreshHeader).padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                SectionHeader("Library", contentColor)
                // Counts shown, the filtered and sorted list, so a search page does not change
                // this number.
                Text("${shown.size} items", color = contentColor.copy(alpha = 0.56f), fontSize = 11.sp)
            }
            // The list/grid switch is the app's icon button (app.icons.IconButtons, ComposeLambdaSwitch kind 5).
            CompositionLocalProvider(LocalContentColor provides contentColor) {
                // The icon and its label name the view a tap switches to, not the current one.
                IconButtons.IconButton(
                    if (grid.value) Icons.AutoMirrored.Filled.ViewList else Icons.Filled.GridView, if (grid.value) "List view" else "Grid view",
                    Modifier, { grid.value = !grid.value }, currentComposer, 0,
                )
            }
            // The Box anchors the dropdown to the sort button; the icon's content description is
            // the current sort name.
            Box {
                IconButton(onClick = { sortMenu.value = true }) { Icon(Icons.Filled.Sort, sort, tint = contentColor) }
                DropdownMenu(expanded = sortMenu.value == true, onDismissRequest = { LibraryUi.setExpanded(sortMenu, false) }) {
                    // Each item passes the same sortMenu state with kinds 3 to 6, one per sort.
                    DropdownMenuItem(text = { NewestFirstLabel() }, onClick = SessionMenuAction(viewModel, sortMenu, 3))
                    DropdownMenuItem(text = { AlphabeticalLabel() }, onClick = SessionMenuAction(viewModel, sortMenu, 4))
                    DropdownMenuItem(text = { DurationOrderLabel() }, onClick = SessionMenuAction(viewModel, sortMenu, 5))
                    DropdownMenuItem(text = { FileSizeLabel() }, onClick = SessionMenuAction(viewModel, sortMenu, 6))
                }
            }
        }
        // Paging is enabled only while a query is set and no page is loading. The page callback
        // casts to Int and sets the offset, which restarts the load effect above.
        SearchPagingBar(
            query,
            searchPage.value.clampedPage,
            searchPage.value.totalCount,
            10,
            query.isNotBlank() && !searchPage.value.isLoading,
            SessionEventHandler(viewModel, 5),
            { page -> searchOffset.intValue = page as Int },
            "Search",
        )
        LazyRow(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each chip's label also serves as its key (it to it), so chip names must be distinct.
            val tabs = GridItemContent(
                chips.map { it to it }, tab, tabLists.first, tabLists.second, tabOffsets.first, selecting,
                tabOffsets.second, selected, menuItem, documentSelection,
            )
            // Each row slot invokes the shared content with its index and the current composer.
            items(chips.size) { index -> tabs.invoke(this, index, currentComposer, 0) }
        }
        // The folder row appears only in Folders mode with at least one folder in the category.
        if (mode.value == "Folders" && folders.isNotEmpty()) {
            // The folder chips are tab labels too (GridItemContent): "All folders", then each folder.
            val folderTabs = listOf("All folders") + folders
            // "All folders" takes index 0, so each folder sits one position later. With folders
            // Camera and DCIM, choosing DCIM gives 2. A chosen folder that is no longer listed
            // gives -1 + 1 = 0 and lights "All folders".
            val folderIndex = folder.value?.let { folders.indexOf(it) + 1 } ?: 0
            val folderTab = remember { mutableIntStateOf(folderIndex) }
            // Keeps the folder tab following folder.value when it is changed elsewhere, such as
            // being cleared by a category switch.
            LaunchedEffect(folderIndex) { folderTab.intValue = folderIndex }
            LaunchedEffect(folderTab.intValue) {
                // Index 0 fails takeIf and clears the folder; an index past the end gives null
                // from getOrNull, which also clears it.
                if (folderTab.intValue != folderIndex) folder.value = folderTabs.getOrNull(folderTab.intValue)?.takeIf { folderTab.intValue > 0 }
            }
            LazyRow(Modifier.fillMaxWidth().padding(bottom = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val tabs = GridItemContent(
                    folderTabs.map { it to it }, folderTab, tabLists.first, tabLists.second, tabOffsets.first, selecting,
                    tabOffsets.second, selected, menuItem, documentSelection,
                )
                // Row slots are addressed by index, the same way as in the category row.
                items(folderTabs.size) { index -> tabs.invoke(this, index, currentComposer, 0) }
            }
        }
        // Selection mode replaces the Select button with the tool row.
        if (selecting.value == true) {
            // The selection's tools (MediaItemGrid: the first commit's tool row). Select Page selects
            // what is listed, or unselects all while all of it is; Add to Playlist opens the picker;
            // Phone Slides shows the selected photos here, TV Slides on the TV, Queue on TV sends the
            // videos and songs; Delete asks the system first.
            val tvConnected by viewModel.isConnected.collectAsState()
            // An empty listed is never counted as fully selected, so Select Page stays a select
            // action on an empty page.
            val pageSelected = listed.isNotEmpty() && listed.all { it.id in selectedIds }
            // Only the selected images, copied into an ArrayList, go to the slide actions; a
            // non-empty copy enables them.
            val photos = ArrayList(selectedItems.filter { it.type == MediaType.IMAGE })
            // The two tvConnected arguments gate the TV actions. The colour goes in as the packed
            // Color bits, and the playlist action receives a copy of the selected items.
            MediaItemGrid(
                selectedIds.size, visibilityState.value.photos, tvConnected, pageSelected, photos.isNotEmpty(), tvConnected,
                contentColor.value.toLong(), endSelection, ActionLambda(selectedList, pageSelected, listed, 1),
                DispatchLambda(ArrayList(selectedItems), playlistItems, playlistDialog, 16),
                DispatchLambda(viewModel, photos, selecting, 17),
                EditorActionLambda(viewModel, photos, context, selectedList, selecting, 8),
                PlaylistLoadAction(viewModel, ArrayList(viewModel.queuedItems(selectedItems)), 0, selectedList, context, selecting),
                PlaylistLoadAction(viewModel, ArrayList(selectedItems), 1, selectedList, context, selecting),
                composer, 0,
            )
        } else {
            // Enters selection mode; the tool row appears on the next composition.
            TextButton(onClick = { selecting.value = true }) { Text("Select", color = accent) }
        }
        if (listed.isEmpty()) {
            // Three messages: searching while a page loads, no results for a finished search, and
            // an empty library or filter with no query.
            Text(
                if (query.isNotBlank()) (if (searchPage.value.isLoading) "Searching..." else "No results") else "No media here yet",
                color = contentColor.copy(alpha = 0.6f),
                modifier = Modifier.padding(vertical = 24.dp),
            )
        } else if (grid.value && mode.value == "Folders" && folder.value != null) {
            // Used only in grid view with a folder chosen. It gets listed (the folder's items, or
            // the search page) and writes deletions into deleteItems.
            FolderMediaGrid(viewModel, folder.value!!, listed, selected, deleteItems)
        } else if (grid.value) {
            // Same adaptive layout as the folder grid, with 150dp minimum columns and 10dp gaps.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(150.dp),
                modifier = Modifier.fillMaxSize().testTag("library_grid"),
                contentPadding = PaddingValues(bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // A cell per item (GridItemContent's grid form: the card, then Select or the actions button).
                val entries = listed.map(::MediaEntry)
                // One shared cell content is built per composition over the entries and the
                // selection, menu and document states.
                val cells = GridItemContent(
                    entries, GridMetrics(150f), controller, listed, selecting, selected, menuItem,
                    documentSelection, openedDocument, documentActions,
                )
                // Keyed by item id, so a cell's state follows its item through re-sorting; ids
                // must be unique within listed, as lazy layouts require unique keys.
                items(entries.size, key = { listed[it].id }) { index -> cells.invoke(this, index, currentComposer, 0) }
            }
        } else {
            // Variant 0 keeps this list's position separate from the two playlist lists (variants
            // 1 and 2).
            LazyColumn(Modifier.fillMaxSize().testTag("library_list"), state = rememberKeptListState(viewModel, 0), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // A card per item (MediaItemListContent2: MediaItemCard's type badge, details, favourite
                // and play), then Select or the actions button.
                val cards = MediaItemListContent2(listed, accentColor, viewModel)
                // Keyed by id, like the grid.
                items(listed.size, key = { listed[it].id }) { index ->
                    val item = listed[index]
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        // The card content takes the lazy item scope and the index, with the
                        // current composer.
                        cards.invoke(this@items, index, currentComposer, 0)
                        if (selecting.value == true) {
                            // Read from the set built on this composition, so the label, icon and
                            // colours switch together on the next recomposition after a toggle.
                            val on = item.id in selectedIds
                            LibraryWidgets.selectionButton(
                                if (on) "Selected" else "Select",
                                if (on) n4.d_2.g() else r0.d_2.A(),
                                { toggle(item) },
                                Modifier.fillMaxWidth(),
                                if (on) Color(0xFF047857) else Color(0xFF334155),
                                Color.White,
                                if (on) Color(0xFF6EE7B7) else Color.White,
                            )
                        } else {
                            // Opens LibraryItemMenu for this item through the shared menuItem
                            // slot.
                            LibraryWidgets.actionsButton({ menuItem.value = item }, Modifier.fillMaxWidth())
                        }
                    }
                }
            }
        }
    }

    (menuItem.value as? MediaItem)?.let { item -> LibraryItemMenu(item, menuItem, viewModel, context, playlistItems, playlistDialog) }
    if (playlistDialog.value == true) {
        // endSelection runs after the picker adds or creates, so the selection ends only when
        // items are actually placed.
        PlaylistPickerDialog(viewModel, playlists, context, playlistItems, playlistDialog, contentColor, endSelection)
    }
    if (deleteItems.value.isNotEmpty()) {
        // Captured when the dialog composes, so the confirm action deletes the list shown, even
        // though deleteItems is cleared first.
        val doomed = deleteItems.value
        // The title uses the singular for one file and the count otherwise, for example "Delete 3
        // files?".
        AlertDialog(
            onDismissRequest = { deleteItems.value = emptyList() },
            title = { Text(if (doomed.size == 1) "Delete this file?" else "Delete ${doomed.size} files?", fontWeight = FontWeight.Black) },
            text = { Text("The files will be permanently removed from this phone. This cannot be undone.") },
            confirmButton = {
                L.j1_2.l(onClick = {
                    deleteItems.value = emptyList()
                    endSelection()
                    viewModel.deleteFromDevice(doomed) { _, message -> MediaUiUtils.showToast(context, message) }
                }, content = app.media.ui2.ColorTokens.primaryButtonContent)
            },
            dismissButton = { L.j1_2.l(onClick = { deleteItems.value = emptyList() }, content = app.media.ui2.ColorTokens.secondaryButtonContent) },
        )
    }
}

/** The selected ids as the cells hold them, a set state, over the list the tool row clears and refills. */
private class SelectedIds(private val ids: SnapshotStateList<Any?>) : MutableState<Any?> {
    /**
     * Each read builds a new Set from the list. A write must be a Set: it empties the list and
     * refills it with the set's elements, and anything else throws.
     */
    override var value: Any?
        get() = ids.toSet()
        set(value) {
            ids.clear()
            ids.addAll(value as Set<*>)
        }

    /**
     * component1 and component2 allow this state to be destructured like a mutableStateOf, with
     * the setter writing through value.
     */
    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }
}

/**
 * A list's state that starts where [variant]'s list was left: DisposableEffectFactory keeps the
 * first visible item in the view model as the list leaves (ControllerStateDisposable).
 */
@Composable
private fun rememberKeptListState(viewModel: MediaViewModel, variant: Int): androidx.compose.foundation.lazy.LazyListState {
    // Starts from the index stored under ControllerStateDisposable.key(variant), or the top (0)
    // when nothing is stored.
    val state = androidx.compose.foundation.lazy.rememberLazyListState(viewModel.scrollPositions[app.media.ui2.ControllerStateDisposable.key(variant)] ?: 0)
    // Keyed on the view model and the list state; the factory's result is cast to the effect
    // result that DisposableEffect requires.
    androidx.compose.runtime.DisposableEffect(viewModel, state) {
        app.media.ui2.DisposableEffectFactory(viewModel, state, variant).invoke(this) as androidx.compose.runtime.DisposableEffectResult
    }
    return state
}

/** An item's actions, opened by its card's "more" button: favourite, play in queue, play on TV, add to a playlist, delete from the library. */
@Composable
internal fun LibraryItemMenu(
    item: MediaItem,
    menuItem: MutableState<Any?>,
    viewModel: MediaViewModel,
    context: Context,
    playlistItems: MutableState<Any?>,
    playlistDialog: MutableState<Any?>,
) {
    // Each action closes the menu first, by clearing menuItem, then runs its own step.
    val close = { menuItem.value = null }
    @Composable
    fun action(onClick: () -> Unit, label: @Composable () -> Unit) =
        TextButton(onClick = { close(); onClick() }, modifier = Modifier.fillMaxWidth()) { label() }
    AlertDialog(
        onDismissRequest = close,
        title = { Text(item.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        text = {
            Column {
                // The label reads isFavorite from the item held when the menu opened.
                action({ viewModel.toggleFavorite(item) }) { Text(if (item.isFavorite) "Remove favorite" else "Favorite") }
                // Kind 2 of MediaItemActionLambda, invoked with this item.
                action({ app.media.ui2.MediaItemActionLambda(viewModel, item, context, 2).invoke() }) { Text("Play in queue") }
                // The result message of the TV call is shown as a toast.
                action({ viewModel.playOnTv(item) { _, message -> MediaUiUtils.showToast(context, message) } }) { PlayOnTvLabelContent(); Text("Play on TV") }
                // Hands this one item to the playlist picker and shows it; the selection is not
                // involved.
                action({ playlistItems.value = listOf(item); playlistDialog.value = true }) { ListIconContentAlt(); AddToPlaylistLabelAlt() }
                // Removal from the library reports its message as a toast; deleting from the
                // device is the separate confirmation in LibraryRoute.
                action({ viewModel.removeFromLibrary(item) { message -> MediaUiUtils.showToast(context, message) } }) { DeleteIconContentAlt(); DeleteFromLibraryLabel() }
            }
        },
        confirmButton = { L.j1_2.l(onClick = close, content = app.media.ui2.ColorTokens.tertiaryButtonContent) },
    )
}

/** The playlist picker: add [items] to an existing playlist, or create one with them (PlaylistDialogActions). */
@Composable
internal fun PlaylistPickerDialog(
    viewModel: MediaViewModel,
    playlists: List<Playlist>,
    context: Context,
    items: MutableState<Any?>,
    visible: MutableState<Any?>,
    contentColor: Color,
    onDone: () -> Unit,
) {
    // The typed name lives only while the dialog is composed, so reopening the picker starts
    // empty.
    val name = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = { visible.value = false },
        title = { AddToPlaylistLabelAlt() },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The playlists' rows (ListItemCallbackAdapter over PlaylistItemContent kind 0): a click adds the items to that one.
                val rows = app.media.ui2.ListItemCallbackAdapter(playlists) { playlist: Playlist ->
                    PlaylistDialogActions(viewModel, items, context, visible, 0).invoke(playlist)
                    // Runs after the item is added to the chosen playlist, ending the library's
                    // selection.
                    onDone()
                }
                // Capped at 240dp, so a long playlist list scrolls inside the dialog.
                LazyColumn(Modifier.heightIn(max = 240.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // The adapter emits one row per playlist into this LazyColumn.
                    rows.invoke(this)
                }
                Spacer(Modifier.height(4.dp))
                // The new playlist's name; the confirm button stays disabled while it is blank,
                // and the name is trimmed before creating.
                OutlinedTextField(value = name.value, onValueChange = { name.value = it }, label = { Text("New playlist") }, singleLine = true)
            }
        },
        confirmButton = {
            TextButton(enabled = name.value.isNotBlank(), onClick = {
                PlaylistDialogActions(viewModel, items, context, visible, 1).invoke(name.value.trim())
                onDone()
            }) { CreatePlaylistLabel() }
        },
        dismissButton = { TextButton(onClick = { visible.value = false }, content = lambdas.ComposableLambdas.buttonContent) },
    )
}

/**
 * The playlists route (LibraryUi.PlaylistsScreen): the selected playlist's list (PlaylistLazyContent:
 * header, play section, its tracks or the empty state, the bottom slot); without a selected playlist,
 * the playlists to choose from (PlaylistItemContent's rows). A track's remove button asks first.
 */
@Composable
internal fun PlaylistsRoute(viewModel: MediaViewModel, accentColor: Long) {
    val context = LocalContext.current
    val contentColor = MaterialTheme.colorScheme.onBackground
    val playlist by viewModel.selectedPlaylist.collectAsState()
    val playlists by viewModel.playlists.collectAsState()
    // Copied into a local val so the null check below can smart-cast it.
    val selected = playlist
    if (selected == null) {
        // Variant 1 keeps the playlist chooser's position separate from the track list's.
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), state = rememberKeptListState(viewModel, 1), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item { SectionHeader("Playlists", contentColor) }
            // Rows are keyed by playlist id, and a click runs PlaylistUpdateAction kind 0 for that
            // playlist.
            items(playlists, key = { it.id }) { chosen ->
                Text(
                    chosen.name,
                    color = contentColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.fillMaxWidth().clickable(onClick = app.media.ui2.PlaylistUpdateAction(viewModel, chosen, 0)).padding(vertical = 10.dp),
                )
            }
        }
        // Nothing below composes without a selected playlist; its remembered states are created
        // fresh once one is chosen.
        return
    }
    // A new flow is remembered for each playlist id, and the list is empty until that flow first
    // emits.
    val items by remember(selected.id) { viewModel.playlistItems(selected.id) }.collectAsState(emptyList())
    val deleteState = remember { mutableStateOf<Any?>(false) }
    // The track list's selection mode (Play all ends it), its selected ids, and the track to remove.
    val editingState = remember { mutableStateOf<Any?>(false) }
    // Starts null and is passed on to PlaylistLazyContent with the other slots.
    val selectionState = remember { mutableStateOf<Any?>(null) }
    // Keyed on the playlist id, so a pending remove is dropped when another playlist is opened.
    val removeState = remember(selected.id) { mutableStateOf<Any?>(null) }
    // Built on each composition from the current tracks and every slot it may write.
    val content = app.media.ui2.PlaylistLazyContent(items, viewModel, accentColor, selected, deleteState, editingState, selectionState, context, removeState)
    LazyColumn(
        Modifier.fillMaxSize().padding(horizontal = 16.dp).testTag("playlist_list"),
        state = rememberKeptListState(viewModel, 2),
        contentPadding = PaddingValues(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) { content.invoke(this) }
    // Read during composition: the dialog shows while the slot holds a MediaItem.
    val removing = removeState.value as? MediaItem
    if (removing != null) {
        AlertDialog(
            onDismissRequest = { removeState.value = null },
            title = { app.media.ui2.RemoveFromPlaylistTitle() },
            text = { Text("${removing.title} will be removed from ${selected.name}") },
            confirmButton = {
                TextButton(onClick = { removeState.value = null; viewModel.removeFromPlaylist(selected.id, removing.id) }) {
                    // The confirm clears the slot, then removes the track from this playlist by
                    // the playlist id and the item id.
                    Text("Remove", color = Color(0xFFEF4444), fontWeight = FontWeight.Bold)
                }
            },
            dismissButton = { TextButton(onClick = { removeState.value = null }) { Text("Cancel") } },
        )
    }
}
