/*
 * Lays out the TV's browse screen as one row: a scrolling status column on the left and, on the
 * right, the phone's library drawn by AmbientScreens.MediaSection. The library list is chosen by
 * category, filtered by the search query and cut into pages of TV_LIBRARY_PAGE_SIZE. The page
 * itself belongs to the caller: this screen only asks for a new one through onRequestPage when
 * playerFeedback carries a page key. Download records from downloadsFlow drive each card's
 * download and delete actions. Remembered selection state swaps the library header between section
 * chips and a selection bar, and a remembered flag opens the reset dialog.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dlna.DlnaStatus
import app.media.ui2.TvBrowserActions
import app.media.ui2.TvDialogLambdas
import app.remote.MediaViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import app.download.DownloadStatus
import app.media.ui2.AmbientScreens
import app.media.ui2.MediaActionHandler
import app.media.ui2.TV_LIBRARY_PAGE_SIZE
import app.media.ui2.ViewModelFunctionRef
import app.media.ui2.showLibraryToast
import app.remote.SessionEventHandler
import app.remote.deleteDownloadsBatch
import kotlinx.coroutines.launch
import w.callComposable
import app.remote.TvBrowseState
import com.example.domain.model.MediaItem
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Card
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import app.media.ui2.AdConfig
import app.media.ui2.ConnectedCardContent
import app.media.ui2.MediaItemRowLambda

/** The TV browse screen's sections, in order. */
private val TV_SECTIONS = listOf("Home", "Movies", "TV Shows", "Music", "Photos", "Documents", "Downloads")

/**
 * The TV's own screen (TvBrowserContent reads its states): on the left the TV itself (name, model,
 * address, pairing code, server), the paired phone and what plays; on the right the phone's library
 * by section, searched and paged. The phone's page keys (page_previous, page_next) turn the pages.
 */
@Composable
fun TvBrowserScreen(
    status: String,
    viewModel: MediaViewModel,
    connected: Boolean,
    deviceName: String,
    ipAddress: String,
    connectionToken: String,
    tvShows: List<Any?>,
    movies: List<Any?>,
    music: List<Any?>,
    photos: List<Any?>,
    recent: List<Any?>,
    items: List<Any?>,
    path: String,
    page: Int,
    onRequestPage: (Int) -> Unit,
    category: String,
    onSetCategory: (String) -> Unit,
    actions: TvBrowserActions,
    name: String,
    model: String,
    tvIp: String,
    code: String,
    pairing: Boolean,
    scanning: Boolean,
    error: String,
    title: String,
    artist: String,
    dlna: DlnaStatus,
    query: String,
    onSearchQueryChange: (String) -> Unit,
    state: TvBrowseState,
) {
    val text = Color.White
    // A blank category counts as Home, which falls to the else branch below.
    val section = category.ifBlank { "Home" }
    // Any section not named here, including Home, Documents and Downloads, shows recent, or items
    // when recent is empty. Only MediaItem entries survive. A blank query keeps them all; any
    // other query keeps titles that contain it, ignoring case.
    val all = when (section) {
        "Movies" -> movies
        "TV Shows" -> tvShows
        "Music" -> music
        "Photos" -> photos
        else -> recent.ifEmpty { items }
    }.filterIsInstance<MediaItem>().filter { query.isBlank() || it.title.contains(query, ignoreCase = true) }
    // Ceiling division, never below one page. If the page size were 20, 45 items would give (45 +
    // 19) / 20 = 3 pages, and 0 items would still give 1.
    val pageCount = maxOf(1, (all.size + TV_LIBRARY_PAGE_SIZE - 1) / TV_LIBRARY_PAGE_SIZE)
    // The page is clamped before use, so an out-of-range page from the caller shows the first or
    // last page instead of nothing. With 3 pages of 20, page 5 becomes 2 and shows items 40 to 44
    // of 45.
    val shown = all.drop(page.coerceIn(0, pageCount - 1) * TV_LIBRARY_PAGE_SIZE).take(TV_LIBRARY_PAGE_SIZE)
    val feedback by viewModel.playerFeedback.collectAsState()
    // The effect reruns whenever the collected feedback value changes.
    LaunchedEffect(feedback) {
        // page_next asks for the next page only while below the last one. page_previous clamps
        // first, so from page 7 of 3 pages it asks for page 1.
        when (feedback?.message) {
            "page_next" -> if (page < pageCount - 1) onRequestPage(page + 1)
            "page_previous" -> page.coerceIn(0, pageCount - 1).let { if (it > 0) onRequestPage(it - 1) }
        }
    }
    // Set by the reset button; cleared by dismissing the dialog, by Cancel and by Reset.
    val confirmReset = remember { mutableStateOf(false) }
    // What plays now: the connected card gets it directly, and it is the second choice for the
    // featured item.
    val playing by viewModel.browseState.mediaItemFlow.collectAsState()
    val cardFocus = remember { FocusRequester() }
    // Holds the item picked in the synced row as Any? and is read back with a safe cast, so a
    // value that is not a MediaItem counts as no choice.
    val chosen = remember { mutableStateOf<Any?>(null) }
    // confirmed and chosenIndex are handed only to MediaItemRowLambda; this screen never reads
    // them itself.
    val confirmed = remember { mutableStateOf<Any?>(false) }
    val chosenIndex = remember { mutableIntStateOf(0) }
    // The cards' actions: a card's download button fetches the item from the phone, pauses, resumes or
    // plays its download; Delete removes the TV's copy; Edit or a long press starts a selection with it.
    val context = LocalContext.current
    // Loads the library once for each view model instance, not on every recomposition.
    LaunchedEffect(viewModel) { viewModel.loadLibraryItems() }
    val downloads by viewModel.downloadsFlow.collectAsState()
    val selecting = remember { mutableStateOf(false) }
    // Ids of the selected items; a Set, so an id is held at most once.
    val selected = remember { mutableStateOf(emptySet<String>()) }
    // Leaving selection mode also empties the set, so the next selection starts with only the item
    // that began it.
    val endSelection = { selecting.value = false; selected.value = emptySet() }
    // Matches a record to an item by mediaItemId and returns the first match, or null when the TV
    // holds no download of it.
    val recordOf = { item: MediaItem -> downloads.firstOrNull { it.mediaItemId == item.id } }
    // Statuses not listed in the when below do nothing.
    val download = { item: MediaItem ->
        val record = recordOf(item)
        when (record?.status) {
            // With no record yet, starts a download and shows each message the view model reports
            // as a toast.
            null -> viewModel.startDownload(item) { context.showLibraryToast(it) }
            // Existing records go to their handler with the record itself, not the item.
            DownloadStatus.DOWNLOADING -> MediaActionHandler(1, context, viewModel)(record)
            DownloadStatus.PAUSED -> MediaActionHandler(2, context, viewModel)(record)
            DownloadStatus.COMPLETED -> ViewModelFunctionRef(viewModel, 15)(record)
        }
    }
    // With no record, Delete only shows a toast. Otherwise it deletes that one record in the view
    // model's scope, so the work is not tied to this composition, and the toast follows the
    // deleted count.
    val delete = { item: MediaItem ->
        val record = recordOf(item)
        if (record == null) context.showLibraryToast("Not downloaded on this TV")
        else viewModel.viewModelScope.launch { viewModel.deleteDownloadsBatch(listOf(record)) { deleted, _ -> context.showLibraryToast(if (deleted > 0) "Download deleted" else "Could not delete") } }
    }
    // Toggles the id in or out. A new set is assigned each time, which is what lets the state
    // change trigger recomposition.
    val select = { item: MediaItem -> selected.value = if (item.id in selected.value) selected.value - item.id else selected.value + item.id }
    // Replaces any earlier selection with just this item.
    val startSelection = { item: MediaItem -> selecting.value = true; selected.value = setOf(item.id) }
    // The 0.36 and 0.64 weights share the width left after the padding and the 24 dp gap.
    Row(Modifier.fillMaxSize().background(Color(0xFF0B1220)).padding(24.dp).testTag("tv_browser"), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
        Column(Modifier.weight(0.36f).fillMaxHeight().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // A blank TV name falls back to a fixed label.
            Text(name.ifBlank { "Vyora TV" }, color = text, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            if (model.isNotBlank()) Text(model, color = text.copy(alpha = 0.6f), fontSize = 12.sp)
            Text(if (tvIp.isBlank()) "Waiting for the network" else "TV address $tvIp", color = text.copy(alpha = 0.7f), fontSize = 13.sp)
            // The pairing code and its label show only while a code is set.
            if (code.isNotBlank()) {
                Text("Pairing code", color = text.copy(alpha = 0.6f), fontSize = 12.sp)
                Text(code, color = text, fontSize = 30.sp, fontWeight = FontWeight.Black, modifier = Modifier.testTag("tv_pairing_code"))
            }
            // Uses the DLNA status's own address, falling back to the TV address when that is
            // blank.
            Text(if (dlna.running) "Media server on ${dlna.address.ifBlank { tvIp }}" else "Media server stopped", color = text.copy(alpha = 0.6f), fontSize = 12.sp)
            // When both flags are true, pairing wins over scanning.
            if (pairing || scanning) Text(if (pairing) "Pairing..." else "Searching nearby...", color = text, fontSize = 12.sp)
            if (status.isNotBlank()) Text(status, color = text.copy(alpha = 0.8f), fontSize = 13.sp)
            if (error.isNotBlank()) Text(error, color = Color(0xFFFCA5A5), fontSize = 12.sp)
            // Only a connected phone gets the card, the synced row, and the refresh and reset
            // buttons; otherwise a pairing hint shows.
            if (connected) {
                // The connected phone's card (ConnectedCardContent): the artwork of what plays, the item chosen in the
                // synced row (else what plays, else the latest synced), the count, the phone's address and session.
                val synced = recent.filterIsInstance<MediaItem>()
                // Featured item order: the row's choice, then what plays, then the first synced
                // item. It is null only when all three are missing, and then the synced row is
                // skipped.
                val featured = chosen.value as? MediaItem ?: playing ?: synced.firstOrNull()
                // AdConfig gets whether the screen is narrower than 960 dp. A blank phone address
                // shows as a pending placeholder.
                val card = ConnectedCardContent(playing, AdConfig(LocalConfiguration.current.screenWidthDp < 960), featured, null, items, ipAddress.ifBlank { "IP pending" }, connectionToken, deviceName, cardFocus, viewModel, context)
                // Runs the content lambda that ConnectedCardContent returned inside the Card's
                // column scope.
                Card(Modifier.fillMaxWidth().height(220.dp).testTag("tv_connected_card")) { card(this) }
                // The synced items (MediaItemRowLambda): a card plays its item and becomes the featured one.
                if (featured != null) {
                    val row = MediaItemRowLambda(synced, featured, viewModel, chosen, confirmed, chosenIndex, context)
                    // One cell per synced item, each drawn by the same row lambda with its index.
                    LazyRow(Modifier.testTag("tv_synced_row"), horizontalArrangement = Arrangement.spacedBy(8.dp)) { items(synced.size) { row(this, it) } }
                }
                // The refresh button, wired to actions.onRefresh with the outlined button shape.
                L.j1_2.k(onClick = actions.onRefresh, shape = ButtonDefaults.outlinedShape, content = app.transfer.TextStyles.shapedButtonContent)
                // This button only opens the confirm dialog; the connection is reset from the
                // dialog's Reset button.
                OutlinedButton(onClick = { confirmReset.value = true }) { Text("Reset phone connection", color = Color(0xFFFCA5A5)) }
            } else {
                Text("Open Vyora on your phone and scan this TV's QR, or enter the pairing code.", color = text.copy(alpha = 0.6f), fontSize = 12.sp)
            }
        }
        Column(Modifier.weight(0.64f).fillMaxHeight()) {
            // The phone's library (AmbientScreens.MediaSection): the section chips, or while selecting the
            // selection's row; the search; the cards (GridContentLambda's MediaItemCells) a page at a time.
            val header = { name: Any?, _: Any?, _: Any?, composer: Composer, _: Int ->
                composer.callComposable {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        // While selecting, the header shows the count and the selection actions in
                        // place of the section chips.
                        if (selecting.value) {
                            // Counts only items in the current filtered list, so selected ids
                            // outside it are ignored. This local chosen hides the remembered one
                            // above.
                            val chosen = all.filter { it.id in selected.value }
                            Text("${chosen.size} selected", color = text, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                            // Starts downloads only for items with no record yet, then ends the
                            // selection. The button is disabled while nothing in view is selected.
                            TextButton(onClick = { chosen.forEach { if (recordOf(it) == null) download(it) }; endSelection() }, enabled = chosen.isNotEmpty()) { Text("Download selected") }
                            TextButton(onClick = endSelection) { Text("Cancel") }
                        } else for (entry in TV_SECTIONS) {
                            // A chip is selected when its entry equals the name that MediaSection
                            // hands to header. Tapping it passes the entry to onSetCategory.
                            FilterChip(selected = entry == name, onClick = { onSetCategory(entry) }, label = { Text(entry) })
                        }
                    }
                }
            }
            // MediaSection gets the whole filtered list together with page, not the page slice.
            // The empty message depends on the connection. The two remember(viewModel) handlers
            // are rebuilt only when the view model changes. The index lambda looks the index up in
            // shown, the current page's items, and ignores indexes off that page.
            AmbientScreens.MediaSection(
                section, all, query, page, header, section, 180f, 10f,
                if (connected) "Nothing here yet" else "Pair a phone to browse its library",
                remember(viewModel) { SessionEventHandler(viewModel, 11) }, remember(viewModel) { ViewModelFunctionRef(viewModel, 8) },
                actions.onPlay, select, download, startSelection, delete, selecting.value, "tv_library_grid", { _: Int, _: Int -> }, true,
                selected.value, { index: Int -> shown.getOrNull(index)?.let(startSelection) }, recordOf,
                currentComposer, 0, 0, 0, 0,
            )
        }
    }
    // The dialog's texts come from TvDialogLambdas. Reset closes the dialog before calling
    // actions.onResetConnection.
    if (confirmReset.value) {
        AlertDialog(
            onDismissRequest = { confirmReset.value = false },
            icon = { TvDialogLambdas(10)() },
            title = { TvDialogLambdas(11)() },
            text = { TvDialogLambdas(12)() },
            confirmButton = {
                TextButton(onClick = {
                    confirmReset.value = false
                    actions.onResetConnection()
                }) { Text("Reset") }
            },
            dismissButton = { TextButton(onClick = { confirmReset.value = false }) { Text("Cancel") } },
        )
    }
}
