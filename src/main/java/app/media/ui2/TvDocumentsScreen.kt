// The TV's Documents section: the PDFs kept on the TV and the paired phone's documents, a detail
// panel for the chosen one, and the TV's viewer for the one opened (fetched from the phone first).
package app.media.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dlna.RemoteDocument
import app.documents.DocumentActions
import android.net.Uri
import app.documents.DocumentItem
import app.documents.DocumentMapper
import app.documents.DocumentSource
import app.documents.SingleUriScanner
import app.documents.DocumentRepository
import app.documents.DocumentSupport
import app.documents.DocumentTransferState
import app.documents.DocumentType
import app.documents.GlobalUiState
import app.documents.TransferState
import app.pdfkit.ui.PdfToolScreenKt
import app.remote.MediaViewModel
import app.ui2.PendingOpenUriCoroutine
import app.ui2.RefreshLibraryAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import ui.pager.AdScreen
import ui.pager.ZoomCallbackAdapter

// The names the TV's document pieces read an entry by (TvDocumentEntry: a document kept on the TV,
// [TvDocumentEntry.local], or one of the phone's, [TvDocumentEntry.remote]).
val TvDocumentEntry.id: String get() = local?.id ?: remote!!.id
/**
 * Returns the entry's own title property; getDescription below does the same for its description.
 */
fun TvDocumentEntry.title(): String = title
/**
 * Like id, this prefers the TV's copy and falls back to the phone document's name, so an entry
 * with neither side throws at remote!!.
 */
fun TvDocumentEntry.displayName(): String = local?.displayName ?: remote!!.name
fun TvDocumentEntry.getDescription(): String = description
/**
 * document and localDocument are two names for the same value: the TV-side DocumentItem, null for
 * a phone entry.
 */
val TvDocumentEntry.document: DocumentItem? get() = local
val TvDocumentEntry.localDocument: DocumentItem? get() = local
/**
 * remoteDocument, phoneFile and content are three names for the phone-side RemoteDocument, null
 * for an entry kept on the TV.
 */
val TvDocumentEntry.remoteDocument: RemoteDocument? get() = remote
val TvDocumentEntry.phoneFile: RemoteDocument? get() = remote
val TvDocumentEntry.content: RemoteDocument? get() = remote

/** Entries per page of the TV's document list. */
private const val TV_DOCUMENTS_PAGE_SIZE = 8

/**
 * The cast is unchecked at runtime, so it never fails here; it only lets a typed state be handed
 * to pieces whose parameters are MutableState<Any?>.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<T>.any(): MutableState<Any?> = this as MutableState<Any?>

/** A state that holds [value] as of this composition, for the pieces that take MutableStates. */
@Composable
private fun <T> held(value: T): MutableState<T> = remember { mutableStateOf(value) }.also { it.value = value }

/**
 * Lets the LaunchedEffect on requested run SelectedItemSync as a suspend block inside that
 * effect's own coroutine scope.
 */
@Suppress("UNCHECKED_CAST")
private fun block(job: Any): suspend CoroutineScope.() -> Unit = job as suspend CoroutineScope.() -> Unit

/**
 * The TV's Documents section: the PDFs on the TV and the paired phone's documents
 * (PlaylistRefresher over the phone's /documents), searched and paged (setDocumentPage, also by
 * the phone's page keys); the chosen one's details (TvDetailsComposable); an entry opened
 * (SelectionUpdater) is fetched from the phone when it is the phone's (DocumentOpenCoroutine, its
 * progress shown as DocumentDialogs' transfer row) and shown in the TV's viewer. A document the
 * phone sends (DocumentTransferState) or another app hands over opens in the viewer too.
 */
@Composable
fun TvDocumentsScreen(viewModel: MediaViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    // Click actions launch in this scope on the main thread; its coroutines are cancelled when the
    // screen leaves the composition.
    val scope = rememberCoroutineScope { Dispatchers.Main }
    val repository = remember(context) { DocumentSupport.getDatabase(context) }
    // Seeded with the flow's current value so the first frame already lists the library before the
    // collector below has run.
    val scan = remember { mutableStateOf(repository.state.value) }
    // Keyed on repository, so the collector starts once and is restarted only if a different
    // repository is remembered for a new context.
    LaunchedEffect(repository) { withContext(Dispatchers.Main) { repository.state.collect { scan.value = it } } }
    // Refreshes the TV's document library once on entry; it runs in the effect's scope and stops
    // if the screen leaves the composition.
    LaunchedEffect(repository) { RefreshLibraryAction(repository).run(this) }

    val connected by viewModel.isConnected.collectAsState()
    // host and token are kept as stable states that held overwrites on every composition, so
    // pieces that keep the state read the latest flow value.
    val host = held(viewModel.currentMediaTitle.collectAsState().value)
    val token = held(viewModel.accessToken.collectAsState().value)
    val enabled = held(connected)
    // listing is set by PlaylistRefresher, and phoneDocuments is filled by it; entries that are
    // not RemoteDocument are dropped at the filter below.
    val listing = remember { mutableStateOf(false) }
    val phoneDocuments = remember { mutableStateOf<List<Any>>(emptyList()) }
    // Any change of the connection, host or token cancels the running refresh and starts a new
    // one.
    LaunchedEffect(connected, host.value, token.value) {
        PlaylistRefresher(viewModel.mediaSource, enabled, host, token, listing, phoneDocuments).refresh()
    }

    // opened is the document in the viewer, error the message shown under the list, progress the
    // fetch fraction and loading the phone document id being fetched.
    val opened = remember { mutableStateOf<DocumentItem?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val progress = remember { mutableFloatStateOf(0f) }
    val loading = remember { mutableStateOf<String?>(null) }
    val selected = remember { mutableStateOf<TvDocumentEntry?>(null) }
    // Seeded with the flow's current value so a document requested before this screen composed is
    // handled on the first pass.
    val requested = remember { mutableStateOf(DocumentTransferState.documentFlow.value) }
    LaunchedEffect(Unit) { DocumentTransferState.documentFlow.collect { requested.value = it } }
    LaunchedEffect(requested.value) { block(SelectedItemSync(requested, opened, null))(this) }
    // Reruns whenever the library's document list or the opened document changes, so a pending URI
    // is checked again once the scan has produced new documents.
    LaunchedEffect(scan.value.documents, opened.value) {
        withContext(Dispatchers.Main) { PendingOpenUriCoroutine(context, scan.value.documents, repository, opened, scan).invoke() }
    }
    // Builds a fresh SelectionUpdater (kind 0) for an entry on each call; the detail panel uses it
    // as its open action.
    val open: (TvDocumentEntry) -> SelectionUpdater = { entry ->
        SelectionUpdater(entry, selected.any(), opened.any(), scope, viewModel.mediaSource, context, error.any(), progress, loading.any(), host.any(), token.any(), 0)
    }

    val viewing = opened.value
    // While a document is open, the viewer replaces the whole screen, and both Back and the
    // viewer's close callback return to the list by clearing opened.
    if (viewing != null) {
        BackHandler { opened.value = null }
        AdScreen(viewing, repository, { opened.value = null }, { viewModel.onDocumentLoaded(context) }, { viewModel.onDocumentFailed(context) }, true).invoke()
        // Because of this early return, the states remembered below leave the composition while
        // the viewer shows and start over when it closes: empty search, first page, no marks, no
        // dialog.
        return
    }
    // Registered only when no document is open, so while viewing, the handler above takes Back and
    // the screen is not left.
    BackHandler(onBack = onBack)

    val query = remember { mutableStateOf("") }
    // The filter rows (ListItemContent kinds 1 and 2): every PDF, or the favourites only.
    val favoritesOnly = remember { mutableStateOf<Any>(false) }
    // Recomputed only when the library, the phone's list or the query changes. TV entries come
    // first (PDFs not hidden), then the phone's; a blank query keeps all, otherwise the trimmed
    // query is matched case-insensitively in titles.
    val found = remember(scan.value.documents, phoneDocuments.value, query.value) {
        val onTv = scan.value.documents.filter { it.type == DocumentType.PDF && !it.metadata.isHidden }.map { TvDocumentEntry(local = it) }
        val onPhone = phoneDocuments.value.filterIsInstance<RemoteDocument>().map { TvDocumentEntry(remote = it) }
        (onTv + onPhone).filter { query.value.isBlank() || it.title.contains(query.value.trim(), ignoreCase = true) }
    }
    // For a phone entry, its own favourite flag decides; otherwise the TV document's flag decides,
    // and a missing one counts as not a favourite.
    val entries = if (favoritesOnly.value == true) found.filter { it.remote?.isFavorite ?: (it.local?.isFavorite == true) } else found
    // Ceiling division with a floor of one page: 0 entries give 1 page, 8 give 1, 9 give (9 + 7) /
    // 8 = 2 and 17 give 3.
    val pageCount = maxOf(1, (entries.size + TV_DOCUMENTS_PAGE_SIZE - 1) / TV_DOCUMENTS_PAGE_SIZE)
    val page = remember { mutableStateOf(0) }
    // Remembered per view model so the same callable survives recomposition; every page change
    // here (search, buttons, remote keys) goes through it rather than writing page directly.
    val setPage = remember(viewModel) { ZoomCallbackAdapter("Documents", ViewModelFunctionRef(viewModel, 8), page) }
    // The page is clamped only when read, so shrinking the list never shows an empty page: 20
    // entries on page 2 filtered down to 5 gives 1 page, page 2 reads as 0 and entries 0 to 4
    // show.
    val shown = entries.drop(page.value.coerceIn(0, pageCount - 1) * TV_DOCUMENTS_PAGE_SIZE).take(TV_DOCUMENTS_PAGE_SIZE)
    val feedback by viewModel.playerFeedback.collectAsState()
    // Reruns only when feedback changes to a value unequal to the last one; page_next stops at the
    // last page and page_previous first clamps a stale page, so neither moves past the ends.
    LaunchedEffect(feedback) {
        when (feedback?.message) {
            "page_next" -> if (page.value < pageCount - 1) setPage(page.value + 1)
            "page_previous" -> page.value.coerceIn(0, pageCount - 1).let { if (it > 0) setPage(it - 1) }
        }
    }
    val active by GlobalUiState.documentState.collectAsState()
    // Runs SelectHistoryEffect over the visible entries each time the page's entries or the TV's
    // active document id change, with selected as the state it may set.
    LaunchedEffect(shown, active.id) { SelectHistoryEffect(shown, active.id, selected) }
    // Drives the phone-sent transfer row, shown only while no error is set, and supplies the error
    // line when no local error is set.
    val transfer by DocumentTransferState.transferFlow.collectAsState()
    // A phone's document is fetched once the TV's user agrees (TvDialogLambdas 0); the fetched PDFs
    // stay in the TV's storage (downloadDocument's tv_document_viewer) until they age out or are
    // cleared here (TvDialogLambdas 9).
    val askDownload = remember { mutableStateOf<TvDocumentEntry?>(null) }
    val askClear = remember { mutableStateOf(false) }
    // The saved PDFs' sync with the phone (RefreshAction's mode 1): the copies the phone still lists
    // are fetched again, the others removed.
    val askSync = remember { mutableStateOf(false) }
    // The folder of fetched PDFs that the clear and sync dialogs act on.
    val savedDir = remember(context) { File(context.cacheDir, "tv_document_viewer") }
    // Count of saved copies; the Clear and Sync buttons appear only while it is above zero.
    val saved = remember { mutableStateOf(0) }
    // The TV's own documents marked in their rows (ToolPanel's Select), removed once confirmed.
    val marked = remember { mutableStateOf<Set<String>>(emptySet()) }
    val askDelete = remember { mutableStateOf(false) }
    val savedCopies = remember { mutableStateOf<List<DocumentItem>>(emptyList()) }
    // Rescans the folder when a fetch starts or ends, or when the clear or sync dialog opens or
    // closes, so the count follows those changes.
    LaunchedEffect(loading.value, askClear.value, askSync.value) {
        withContext(Dispatchers.Main) {
            // The folder is listed and scanned on the IO dispatcher, and the result is assigned
            // back on the main thread.
            savedCopies.value = withContext(Dispatchers.IO) {
                // A missing folder (listFiles null) yields an empty list, names ending in .part
                // are left out, and files the scanner maps to null are dropped.
                savedDir.listFiles()?.filter { it.isFile && !it.name.endsWith(".part") }.orEmpty()
                    .mapNotNull { SingleUriScanner(Uri.fromFile(it), DocumentMapper(context), DocumentSource.APP_STORAGE).scan(this) }
            }
            saved.value = savedCopies.value.size
        }
    }

    val text = Color.White
    // The list takes 60 percent of the width on the left, and the detail panel takes the remaining
    // 40 percent on the right.
    Row(
        Modifier.fillMaxSize().background(Color(0xFF0B1220)).padding(24.dp).testTag("tv_documents"),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        Column(Modifier.weight(0.6f).fillMaxHeight(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(PdfToolScreenKt.getArrowBackIcon(), "Back", tint = text) }
                Text("Documents", color = text, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                // Counts every entry left after the search and favourite filters, not just those
                // on the current page.
                Text("${entries.size}", color = text.copy(alpha = 0.6f), fontSize = 13.sp)
            }
            // Each edit also returns to the first page, so a narrowed result is not left on a page
            // past its end.
            OutlinedTextField(
                value = query.value,
                onValueChange = { query.value = it; setPage(0) },
                placeholder = { Text("Search documents") },
                leadingIcon = { DocumentDialogs(held<Any?>(query.value.isNotBlank()), 1).invoke() },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Both filter chips share favoritesOnly and receive the list before the favourite
                // filter, so the full set stays available to them while the filter is on.
                ListItemContent(found, favoritesOnly, 1).invoke(this, currentComposer, 0)
                ListItemContent(found, favoritesOnly, 2).invoke(this, currentComposer, 0)
            }
            if (transfer.active && transfer.error == null) DocumentDialogs(held<Any?>(transfer), 2).invoke()
            val fetching = loading.value
            // loading holds the phone document id being fetched; its name is looked up among the
            // filtered entries and shows empty if the search has hidden it.
            if (fetching != null) {
                val name = entries.firstOrNull { it.remote?.id == fetching }?.displayName().orEmpty()
                DocumentDialogs(held<Any?>(TransferState(true, name, progress.floatValue, null)), 2).invoke()
            }
            (error.value ?: transfer.error)?.let { Text(it, color = Color(0xFFFCA5A5), fontSize = 12.sp) }
            // listing wins first; then a connection or an active search gives the no-documents
            // text. For example, when not connected and the query "abc" finds nothing, this reads
            // "No documents here yet".
            if (entries.isEmpty()) {
                Text(
                    when {
                        listing.value -> "Looking for the phone's documents…"
                        connected || query.value.isNotBlank() -> "No documents here yet"
                        else -> "Pair a phone to see its documents"
                    },
                    color = text.copy(alpha = 0.6f),
                    fontSize = 14.sp,
                )
            }
            // The first commit's rows (DownloadItemContent): the tool row, then the entry's card, which
            // asks before a phone's document is fetched; the focused row's entry fills the detail panel.
            LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Only the current page's entries become items, and an index here is a position
                // within shown, not within entries.
                items(shown.size) { index ->
                    Box(Modifier.onFocusChanged { if (it.hasFocus) selected.value = shown[index] }) {
                        // marked and askDownload are each passed in two parameter positions of
                        // DownloadItemContent.
                        DownloadItemContent(
                            shown, false, if (active.active) active.id else "", query.value, askDownload.any(), marked, loading.any(), listing,
                            marked, selected.any(), opened.any(), scope, viewModel.mediaSource, context, error.any(), progress, host.any(),
                            token.any(), askDownload.any(),
                        ).invoke(this@items, index)
                    }
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Previous is enabled only past the first clamped page; the label shows the
                // clamped page plus one over the page count, so page 1 of 3 reads "2/3".
                TextButton(onClick = { setPage(page.value.coerceIn(0, pageCount - 1) - 1) }, enabled = page.value.coerceIn(0, pageCount - 1) > 0) { Text("Previous") }
                Text("${page.value.coerceIn(0, pageCount - 1) + 1}/$pageCount", color = text.copy(alpha = 0.7f), modifier = Modifier.padding(top = 12.dp))
                // Next compares the unclamped page, so a page left past the end after filtering
                // keeps Next disabled.
                TextButton(onClick = { setPage(page.value + 1) }, enabled = page.value < pageCount - 1) { Text("Next") }
                if (saved.value > 0) TextButton(onClick = { askClear.value = true }) { Text("Clear saved PDFs") }
                if (marked.value.isNotEmpty()) TextButton(onClick = { askDelete.value = true }) { Text("Delete selected (${marked.value.size})") }
                // Sync needs saved copies, a paired phone and no phone listing still in progress.
                if (saved.value > 0 && connected && !listing.value) TextButton(onClick = { askSync.value = true }) { Text("Sync saved PDFs") }
            }
        }
        Surface(Modifier.weight(0.4f).fillMaxHeight(), shape = RoundedCornerShape(12.dp), color = Color(0xFF111827)) {
            val entry = selected.value
            if (entry != null) {
                // Whether the entry is the document the TV shows is recomputed here, and open
                // builds a new SelectionUpdater on each recomposition.
                TvDetailsComposable(entry, active.active && active.id == entry.id, open(entry)).invoke()
            } else {
                Text("Choose a document", color = text.copy(alpha = 0.6f), modifier = Modifier.padding(18.dp))
            }
        }
    }
    // Shown while askDownload holds an entry; dismissing and Cancel both clear it, while
    // confirming runs SessionCleanupAction with the fetch states.
    askDownload.value?.let { entry ->
        AlertDialog(
            onDismissRequest = { askDownload.value = null },
            // The first commit's pieces of this dialog (ToggleKeys): its icon, question and Start download.
            icon = { ToggleKeys.tintedButtonLambda.invoke(currentComposer, 0) },
            title = { ToggleKeys.downloadPdfPromptLambda.invoke(currentComposer, 0) },
            text = { Text(entry.displayName()) },
            confirmButton = {
                TextButton(onClick = SessionCleanupAction(askDownload, opened.any() as MutableState<Boolean>, scope, viewModel.mediaSource, context, error.any() as MutableState<Boolean>, progress, loading.any() as MutableState<Boolean>, host.any() as MutableState<Boolean>, token.any() as MutableState<Boolean>)) { ToggleKeys.startDownloadButtonLambda.invoke(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = { askDownload.value = null }) { Text("Cancel") } },
        )
    }
    // On confirm, the TV's own documents whose ids are marked are captured before the marks are
    // cleared; marked ids not in the library are ignored.
    if (askDelete.value) {
        AlertDialog(
            onDismissRequest = { askDelete.value = false },
            icon = { TvDialogLambdas(1)() },
            text = { TvDialogLambdas(2)() },
            confirmButton = {
                TextButton(onClick = {
                    val gone = scan.value.documents.filter { it.id in marked.value }
                    askDelete.value = false
                    marked.value = emptySet()
                    scope.launch(Dispatchers.IO) {
                        // Deletion and the library refresh run one after the other on the IO
                        // dispatcher, so the refreshed list no longer holds the deleted files.
                        gone.forEach { DocumentActions(context).delete(it) }
                        RefreshLibraryAction(repository).run(this)
                    }
                }) { Text("Delete permanently") }
            },
            dismissButton = { TextButton(onClick = { askDelete.value = false }) { Text("Cancel") } },
        )
    }
    // RefreshAction gets the phone's documents as they were listed at this composition, along with
    // the saved copies and the marks it resets.
    if (askSync.value) {
        AlertDialog(
            onDismissRequest = { askSync.value = false },
            title = { Text("Sync saved PDFs with the phone?") },
            text = { Text("Saved PDFs the phone still has are fetched again; the others are removed from TV storage.") },
            // The sync ends the marking of the TV's documents (RefreshAction clears the selection).
            confirmButton = {
                TextButton(
                    onClick = RefreshAction(
                        phoneDocuments.value.filterIsInstance<RemoteDocument>(), viewModel, scope, { selected.value = null }, savedCopies,
                        context, repository, marked, askSync,
                    ),
                ) { Text("Sync") }
            },
            dismissButton = { TextButton(onClick = { askSync.value = false }) { Text("Cancel") } },
        )
    }
    // Shown while askClear is set; the confirm slot is the MediaCardContent card, which receives
    // saved and askClear to update them.
    if (askClear.value) {
        AlertDialog(
            onDismissRequest = { askClear.value = false },
            icon = { TvDialogLambdas(8)() },
            text = { TvDialogLambdas(9)() },
            // The first commit's red focus card (MediaCardContent; AdjustmentCallback clears the files).
            confirmButton = {
                MediaCardContent(
                    remember { FocusRequester() }, MediaActionHandler(1, context, viewModel), MediaActionHandler(2, context, viewModel),
                    scope, {}, selected.any() as MutableState<DocumentRepository?>, held(null), repository, context, held(null),
                    saved, askClear as MutableState<Boolean?>, remember { mutableStateOf(false) },
                ).invoke(currentComposer, 0)
            },
            dismissButton = { TextButton(onClick = { askClear.value = false }) { Text("Cancel") } },
        )
    }
}

/** The detail panel's preview of [entry]: DocumentPreviewContent's PDF tile. */
@Composable
fun DocumentPreviewContent(entry: TvDocumentEntry) = DocumentPreviewContent(entry, 2).invoke(currentComposer, 0)
