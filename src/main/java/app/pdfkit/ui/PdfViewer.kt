// The PDF viewer: PdfToolScreen on a phone, ShowPdfToolsSheet on the TV (no touch: keys, focus and
// the phone's remote commands). Both are put together from the viewer's pieces in ui.pager.
package app.pdfkit.ui

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.print.PrintManager
import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.dispatch.ActionRunnable
import app.documents.ActiveDocumentState
import app.documents.DocumentActions
import app.documents.DocumentItem
import app.documents.DocumentRepository
import app.documents.GlobalUiState
import app.ui.dispatch.DispatchLambda
import app.ui2.FileInfoLambda
import app.widgets.PageIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.pager.AdjacentPagePreloader
import ui.pager.AutoAdvanceJob
import ui.pager.BookmarksSheetContent
import ui.pager.DelayedDismiss
import ui.pager.DocumentLoadJob
import ui.pager.NestedScrollGuard
import ui.pager.PagerIndexSync
import ui.pager.PdfRendererAccessor
import ui.pager.PdfViewerContent
import ui.pager.PrefetchRange
import ui.pager.PreviewContent
import ui.pager.PrintCloseWatcher
import ui.pager.SyncCountJob
import ui.pager.ToolbarContent
import ui.pager.TransitionSpecs
import ui.pager.TrimStateJob
import ui.pager.UpdateDebugStateJob
import ui.pager.ViewerActionHandler
import ui.pager.ViewerToolbarActionButton
import ui.pager.arrowVisibility
import ui.pager.autoScroll
import ui.pager.scrollRange
import viewer.PresentationToggleAction

/**
 * The phone's viewer of [document]: pages in a list with pinch and double-tap zoom and pan, the page
 * slider and tool row, search by page number, bookmarks, the document sheet (share, print,
 * details, presentation mode), full screen and auto-scroll. [onLoaded] or [onFailed] is told once
 * whether the document opened.
 */
@Composable
fun PdfToolScreen(document: DocumentItem, repository: DocumentRepository, onBack: () -> Unit, onLoaded: () -> Unit, onFailed: () -> Unit) =
    PdfViewer(document, repository, onBack, onLoaded, onFailed, focusable = false)

/** The TV's viewer of [document]: one page at a time, driven by keys and the phone's commands. */
@Composable
fun ShowPdfToolsSheet(document: DocumentItem, repository: DocumentRepository, onBack: () -> Unit, onLoaded: () -> Unit, onFailed: () -> Unit) =
    PdfViewer(document, repository, onBack, onLoaded, onFailed, focusable = true)

/**
 * Lets a pager job that is typed here as Any be run as a suspend block on the calling effect's own
 * scope, as in block(job)(this); the cast is not checked, so the job must already be such a block.
 */
@Suppress("UNCHECKED_CAST")
private fun block(job: Any): suspend CoroutineScope.() -> Unit = job as suspend CoroutineScope.() -> Unit

/**
 * Both public viewers call this one body, and focusable chooses between them: true adds the TV
 * effects, stops the list from setting the current page and is passed on to every piece that
 * treats keys and focus differently.
 */
@Composable
private fun PdfViewer(
    document: DocumentItem,
    repository: DocumentRepository,
    onBack: () -> Unit,
    onLoaded: () -> Unit,
    onFailed: () -> Unit,
    focusable: Boolean,
) {
    val context = LocalContext.current
    // Work that comes back from the renderer or the storage (state, toasts) goes on on the main thread.
    val scope = rememberCoroutineScope { Dispatchers.Main }
    // The print service is looked up once for each context and is only handed to the document
    // sheet.
    val printManager = remember(context) { context.getSystemService(Context.PRINT_SERVICE) as PrintManager }
    // Both callbacks are wrapped so that the load effect, which restarts only when document.id
    // changes, still calls the latest lambdas the caller passed.
    val loaded by rememberUpdatedState(onLoaded)
    val failed by rememberUpdatedState(onFailed)
    // The page to reopen: a document with no reading progress starts at 0, and a negative saved
    // page is raised to 0 (for example, -3 becomes 0).
    val startPage = (document.readingProgress?.currentPage ?: 0).coerceAtLeast(0)

    // The states keyed on document.id start fresh for each new document, while the unkeyed ones
    // below (full screen, menus, auto-scroll, dialogs) keep their values across a change of
    // document.
    val renderer = remember(document.id) { mutableStateOf<PdfDocument?>(null) }
    val loadResult = remember(document.id) { mutableStateOf<Result<Unit>?>(null) }
    val pages = remember(document.id) { mutableStateMapOf<Int, Result<Any?>>() }
    val pageCount = remember(document.id) { mutableIntStateOf(0) }
    val pageTotal = remember(document.id) { mutableIntStateOf(0) }
    val currentPage = remember(document.id) { mutableIntStateOf(startPage) }
    val zoom = remember(document.id) { mutableFloatStateOf(1f) }
    val offsetX = remember(document.id) { mutableFloatStateOf(0f) }
    val offsetY = remember(document.id) { mutableFloatStateOf(0f) }
    val rotation = remember(document.id) { mutableFloatStateOf(0f) }
    val rotationSteps = remember { mutableIntStateOf(0) }
    val viewportWidth = remember { mutableFloatStateOf(0f) }
    val viewportHeight = remember { mutableFloatStateOf(0f) }
    val listState = remember(document.id) { LazyListState(startPage) }
    val fullScreen = remember { mutableStateOf(false) }
    val menuExpanded = remember { mutableStateOf(false) }
    val autoScrollOn = remember { mutableStateOf(false) }
    val autoLinked = remember { mutableStateOf(false) }
    val autoStepping = remember { mutableStateOf(false) }
    val autoSettings = remember { mutableStateOf(false) }
    val autoInterval = remember { mutableFloatStateOf(5f) }
    val autoProgress = remember { mutableFloatStateOf(0f) }
    val toolbarFocused = remember { mutableStateOf(false) }
    val sheetMode = remember { mutableStateOf<String?>(null) }
    val pageDialog = remember { mutableStateOf(false) }
    val pageInput = remember { mutableStateOf("") }
    val presentation = remember { mutableStateOf(false) }
    val bookmarkRevision = remember { mutableIntStateOf(0) }
    val contentFocus = remember { FocusRequester() }
    val toolbarFocus = remember { FocusRequester() }

    // Opens the document; a document the renderer cannot open is reported and its screen says so.
    LaunchedEffect(document.id) {
        // After the load job returns, renderer.value is what decides the outcome: null means the
        // document did not open.
        withContext(Dispatchers.Main) { DocumentLoadJob(true, context, document, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY).run(renderer) }
        val opened = renderer.value
        if (opened == null) {
            loadResult.value = Result.failure(IllegalStateException("Unable to open this document"))
            failed()
        } else {
            // Any failure to read the count, including a result that is not an Int, leaves
            // pageCount at 0, so the restore and prefetch effects below do nothing.
            pageCount.intValue = runCatching { PdfRendererAccessor(opened, 1).invoke() as Int }.getOrDefault(0)
            loadResult.value = Result.success(Unit)
            loaded()
        }
    }
    // This closes the open renderer when document.id changes or the viewer leaves composition.
    DisposableEffect(document.id) {
        onDispose { renderer.value?.close() }
    }
    // Runs again each time the page count changes, with the count, total, zoom and pan states.
    LaunchedEffect(pageCount.intValue) { block(SyncCountJob(true, pageCount, pageTotal, zoom, offsetX, offsetY, null))(this) }
    // The list has no pages until the document is open, so it starts at the top: the page read last
    // is shown once the pages are there.
    LaunchedEffect(pageCount.intValue) {
        // The saved page is clamped to the last page. For example, startPage 40 in a 25-page
        // document gives target 24, and startPage 0 needs no scroll.
        if (pageCount.intValue > 0 && startPage > 0) {
            val target = startPage.coerceAtMost(pageCount.intValue - 1)
            setPageIndex(target, currentPage)
            listState.scrollToItem(target)
        }
    }
    // The list's first page is the current one, except while something else moves it (the TV's
    // keys, auto-scroll, presentation) or when the list cannot go further down: there the page a
    // jump went to stays current.
    val trimPaused = focusable || autoScrollOn.value || presentation.value || !listState.canScrollForward
    // Restarts whenever the first visible item, the count or the paused flag changes, so the
    // current page follows the list only while trimPaused is false.
    LaunchedEffect(listState.firstVisibleItemIndex, pageCount.intValue, trimPaused) {
        block(TrimStateJob(trimPaused, listState, pageCount, currentPage, null))(this)
    }
    // The prefetch range is refreshed each time the current page or the count changes.
    LaunchedEffect(currentPage.intValue, pageCount.intValue) { withContext(Dispatchers.Main) { PrefetchRange(repository, document, pageCount, currentPage) } }
    // renderer.value is a key here as well, so the neighbours of the current page are loaded again
    // once the document opens and the renderer goes from null to open.
    LaunchedEffect(currentPage.intValue, pageCount.intValue, renderer.value) {
        withContext(Dispatchers.Main) { AdjacentPagePreloader(pages, pageCount, currentPage, context, document, MAX_PAGE_SIZE, renderer) }
    }
    // After each successful composition the rotation is copied as a whole number, with the
    // fraction dropped; for example, 90.7f gives 90.
    SideEffect { rotationSteps.intValue = rotation.floatValue.toInt() }
    // Leaving presentation puts the list on the page the pager reached, because the pager keeps
    // currentPage up to date while it is shown.
    LaunchedEffect(presentation.value) {
        if (!presentation.value && pageCount.intValue > 0) listState.scrollToItem(currentPage.intValue)
    }
    // Auto-scroll of the page list: one page every interval, until the last page or a touch.
    LaunchedEffect(autoScrollOn.value, presentation.value) {
        // In presentation the pager's own autoScroll drives pages from the same autoScrollOn flag,
        // so this list loop stays out.
        if (!autoScrollOn.value || presentation.value) return@LaunchedEffect
        // autoLinked is true only while this loop runs and is handed to NestedScrollGuard together
        // with autoScrollOn and autoStepping.
        autoLinked.value = true
        while (autoScrollOn.value) {
            // The interval is given in seconds and clamped to between 1.5 and 30 seconds. For
            // example, 5f gives 5000 ms, 0.5f gives 1500 ms and 60f gives 30000 ms.
            val intervalMs = (autoInterval.floatValue * 1000f).toLong().coerceIn(1_500L, 30_000L)
            var elapsed = 0L
            autoProgress.floatValue = 0f
            // The wait is done in 100 ms ticks, so switching auto-scroll off takes effect within
            // one tick. The progress bar moves with each tick: at 5000 ms, 10 ticks give 0.2.
            while (elapsed < intervalMs && autoScrollOn.value) {
                delay(100L)
                elapsed += 100L
                autoProgress.floatValue = elapsed.toFloat() / intervalMs
            }
            if (!autoScrollOn.value) break
            // On the last page, auto-scroll switches itself off instead of stepping; for example,
            // count 10 and current page 9 stops it.
            if (currentPage.intValue + 1 >= pageCount.intValue) {
                autoScrollOn.value = false
                break
            }
            // autoStepping marks the 120 ms around a programmatic step, so the guard can tell this
            // step apart from the user's own scroll.
            autoStepping.value = true
            scrollToNextPage(scope, zoom, offsetX, offsetY, currentPage, pageCount, listState, focusable)
            delay(120L)
            autoStepping.value = false
        }
        autoLinked.value = false
    }
    // Only the TV publishes the document and takes the phone's commands.
    if (focusable) {
        TvDocumentEffects(document, onBack, renderer, currentPage, pageCount, zoom, offsetX, offsetY, rotation, viewportWidth, viewportHeight, listState, fullScreen, menuExpanded, contentFocus, scope)
    }

    // Share closes the sheet and says so when no app takes the document (DispatchLambda kind 7).
    val share: () -> Unit = remember(document) { { DispatchLambda(DocumentActions(context), document, sheetMode, context, 7).invoke() } }
    // A failed open replaces the whole viewer. The early return also skips the page dialog, the
    // sheets and DelayedDismiss.
    val failure = loadResult.value?.exceptionOrNull()
    if (failure != null) {
        PdfActionBar(document, onBack, failure.message ?: "Unable to open this document")
        return
    }

    // Presentation needs an open renderer; until there is one, the list scaffold is shown even
    // while presentation is on.
    val openRenderer = renderer.value
    if (presentation.value && openRenderer != null) {
        PresentationPages(document, pages, openRenderer, pageCount, currentPage, rotation, autoScrollOn, autoInterval, presentation, fullScreen, sheetMode, focusable)
    } else {
        // The bookmark flag is read from the repository again when the document, the page or
        // bookmarkRevision changes; the revision is bumped after each toggle finishes, so the icon
        // follows what was stored.
        val bookmarked = remember(document.id, currentPage.intValue, bookmarkRevision.intValue) {
            repository.getBookmarks(document.id).any { it.page == currentPage.intValue }
        }
        Scaffold(
            topBar = {
                if (!fullScreen.value) {
                    Row(
                        Modifier.fillMaxWidth().height(56.dp).background(MaterialTheme.colorScheme.surface),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icons and labels on these buttons are composable lambdas taken from
                        // TransitionSpecs through slot.
                        IconButton(onClick = onBack, content = slot(TransitionSpecs.enterFadeSpec))
                        Spacer(Modifier.weight(1f))
                        // The page field is emptied each time before the dialog opens.
                        IconButton(onClick = { pageInput.value = ""; pageDialog.value = true }, content = slot(TransitionSpecs.exitFadeSpec))
                        // mark holds the wanted state, which is the opposite of what the page has
                        // now.
                        IconButton(onClick = {
                            val mark = mutableStateOf(!bookmarked)
                            scope.launchBookmark(repository, document, mark, currentPage) { bookmarkRevision.intValue++ }
                        }) {
                            Icon(if (bookmarked) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder, if (bookmarked) "Remove bookmark" else "Add bookmark")
                        }
                        // Any non-null mode other than "details" opens the bottom sheet below with
                        // that mode.
                        IconButton(onClick = { sheetMode.value = "actions" }, content = slot(TransitionSpecs.enterSlideSpec))
                    }
                }
            },
            bottomBar = {
                Column {
                    // The bar shows the fraction of the current interval, as set by the
                    // auto-scroll loop.
                    if (autoScrollOn.value) LinearProgressIndicator(progress = { autoProgress.floatValue }, modifier = Modifier.fillMaxWidth())
                    // The first argument hides the toolbar's visible parts in full screen.
                    PdfViewerContent(
                        !fullScreen.value, focusable, toolbarFocus, offsetX, offsetY, rotation, onBack, currentPage, pageCount, zoom,
                        rotationSteps, toolbarFocused, scope, contentFocus, listState, fullScreen, share, autoScrollOn, autoSettings,
                        autoInterval, autoProgress, menuExpanded,
                    ).invoke()
                }
            },
        ) { padding ->
            PreviewContent(
                focusable, contentFocus, viewportWidth, viewportHeight, scope, pageDialog, zoom, offsetY, currentPage, pageTotal,
                offsetX, listState, fullScreen, toolbarFocus, document, pages, pageCount.intValue, LocalDensity.current, loadResult,
                rotation, renderer, LocalConfiguration.current, NestedScrollGuard(focusable, autoScrollOn, autoStepping, autoLinked),
                autoScrollOn, autoLinked, menuExpanded, pageCount,
            ).invoke(padding)
        }
    }
    // Runs once for each value of focusable.
    LaunchedEffect(focusable) { DelayedDismiss(focusable, contentFocus).invoke() }

    if (pageDialog.value) {
        // The field keeps digits only, so typing "12a3" leaves "123"; the confirm button's handler
        // gets the raw text and the page count.
        AlertDialog(
            onDismissRequest = { pageDialog.value = false },
            title = slot(TransitionSpecs.enterPanSpec),
            text = {
                OutlinedTextField(
                    value = pageInput.value,
                    onValueChange = { pageInput.value = it.filter(Char::isDigit) },
                    label = slot(TransitionSpecs.exitPanSpec),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
            },
            confirmButton = {
                ViewerToolbarActionButton(pageInput, focusable, scope, currentPage, pageCount, zoom, offsetX, offsetY, listState, pageDialog)
            },
            dismissButton = {
                TextButton(onClick = { pageDialog.value = false }, content = slot(TransitionSpecs.exitRotateSpec))
            },
        )
    }
    // sheetMode chooses the overlay: null shows nothing, "details" shows the info dialog, and
    // every other string opens the sheet, which is given that string.
    when (val mode = sheetMode.value) {
        null -> Unit
        "details" -> AlertDialog(
            onDismissRequest = { sheetMode.value = null },
            title = slot(TransitionSpecs.enterFlipSpec),
            text = {
                Column {
                    // A URI with no path shows its full string instead.
                    FileInfoLambda(document, document.uri.path ?: document.uri.toString(), context, formatDate(context, document.metadata.lastModifiedMillis), 1).invoke()
                    // The reading-progress row appears only when the document has saved progress.
                    if (document.readingProgress != null) {
                        Row(Modifier.padding(top = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                            slot<@Composable () -> Unit>(TransitionSpecs.enterShakeSpec)()
                            Spacer(Modifier.width(6.dp))
                            slot<@Composable () -> Unit>(TransitionSpecs.exitBounceSpec)()
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { sheetMode.value = null }, content = slot(TransitionSpecs.exitShakeSpec))
            },
        )
        else -> ModalBottomSheet(onDismissRequest = { sheetMode.value = null }, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
            // One sheet body serves every mode and receives the states it needs to move pages,
            // print, share or switch into presentation and full screen.
            BookmarksSheetContent(
                mode, repository, document, null, share, focusable, scope, currentPage, pageCount, zoom, offsetX, offsetY,
                listState, sheetMode, printManager, context, presentation, fullScreen,
            )
        }
    }
}

/**
 * A time of 0 or less reads "Unknown". Otherwise the output is the medium date, a space, then the
 * time, both in the device's format settings.
 */
private fun formatDate(context: Context, millis: Long): String =
    if (millis <= 0L) "Unknown" else DateFormat.getMediumDateFormat(context).format(millis) + " " + DateFormat.getTimeFormat(context).format(millis)

/** Adds ([mark] true) or removes the current page's bookmark, then tells [onDone]. */
private fun CoroutineScope.launchBookmark(
    repository: DocumentRepository,
    document: DocumentItem,
    mark: MutableState<Boolean>,
    currentPage: MutableIntState,
    onDone: () -> Unit,
) {
    // onDone runs only after scrollRange returns normally, on this scope's dispatcher.
    launch {
        scrollRange(repository, document, mark, currentPage)
        onDone()
    }
}

/**
 * The TV's side of the viewer: the document is the app's active document while it is shown (the TV
 * reports it to the phone and mirrors page, zoom and full screen into it), and the phone's
 * commands on it move the viewer, close it or advance it on their own.
 */
@Composable
private fun TvDocumentEffects(
    document: DocumentItem,
    onBack: () -> Unit,
    renderer: MutableState<PdfDocument?>,
    currentPage: MutableIntState,
    pageCount: MutableIntState,
    zoom: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    rotation: MutableFloatState,
    viewportWidth: MutableFloatState,
    viewportHeight: MutableFloatState,
    listState: LazyListState,
    fullScreen: MutableState<Boolean>,
    expanded: MutableState<Boolean>,
    contentFocus: FocusRequester,
    scope: CoroutineScope,
) {
    // close always calls the latest onBack, even from a command effect that started earlier.
    val close by rememberUpdatedState(onBack)
    // While this document is shown it is the active one in GlobalUiState. The ActionRunnable that
    // is returned is the effect's dispose result, so it runs when document.id changes or the TV
    // viewer leaves composition.
    DisposableEffect(document.id) {
        GlobalUiState.documentState.value = ActiveDocumentState(
            active = true,
            id = document.id,
            title = document.displayName,
            type = document.type.name,
        )
        ActionRunnable(document, 6)
    }
    // A local copy of the global state, fed for as long as this is composed, so the effects below
    // can be keyed on its fields.
    val uiState = remember { mutableStateOf(GlobalUiState.documentState.value) }
    LaunchedEffect(Unit) { GlobalUiState.documentState.collect { uiState.value = it } }
    // Each new nonce is one command. A command that arrives before the renderer opens is skipped
    // here.
    LaunchedEffect(uiState.value.nonce) {
        if (renderer.value == null) return@LaunchedEffect
        ViewerActionHandler(
            true, document, uiState, currentPage, scope, pageCount, zoom, offsetX, offsetY, listState, rotation, fullScreen,
            expanded, pageCount, contentFocus, viewportHeight, viewportWidth,
        ).run()
        // The print watcher starts only after the command handler's run returns, and it can close
        // the viewer through close.
        PrintCloseWatcher(document, { close() }, uiState)(this)
    }
    // Auto-advance is reconsidered whenever playing, the page or the count changes.
    LaunchedEffect(uiState.value.autoScrollPlaying, currentPage.intValue, pageCount.intValue) {
        AutoAdvanceJob(document, uiState, pageCount, currentPage, true, scope, zoom, offsetX, offsetY, listState).run()
    }
    // Each change of page, count, zoom, rotation, full screen or the global state starts the
    // mirror job again.
    LaunchedEffect(currentPage.intValue, pageCount.intValue, zoom.floatValue, rotation.floatValue, fullScreen.value, uiState.value) {
        block(UpdateDebugStateJob(pageCount, currentPage, zoom, rotation, fullScreen, uiState, null))(this)
    }
}

/**
 * Presentation mode: the pages one at a time across the screen, with arrows that show while the
 * pager rests, auto-advance by the auto-scroll interval and the way out.
 */
@Composable
private fun PresentationPages(
    document: DocumentItem,
    pages: SnapshotStateMap<Int, Result<Any?>>,
    renderer: PdfDocument,
    pageCount: MutableIntState,
    currentPage: MutableIntState,
    rotation: MutableFloatState,
    autoPlay: MutableState<Boolean>,
    interval: MutableFloatState,
    presentation: MutableState<Boolean>,
    fullScreen: MutableState<Boolean>,
    sheetMode: MutableState<String?>,
    focusable: Boolean,
) {
    // This scope is tied to presentation mode and is used for the arrow and tap page changes.
    val scope = rememberCoroutineScope()
    // The pager opens on the list's current page and reads its page count from pageCount each time
    // it asks.
    val pagerState = rememberPagerState(initialPage = currentPage.intValue) { pageCount.intValue }
    val arrowsVisible = remember { mutableStateOf(true) }
    val armed = remember { mutableStateOf(false) }
    val scrolling = remember { mutableStateOf(false) }
    // Holds null until the count is known, then a success holding the count.
    val countResult = remember { derivedStateOf { if (pageCount.intValue > 0) Result.success(pageCount.intValue) else null } }
    // scrolling is passed by value, so the sync sees it as it was when the count changed.
    LaunchedEffect(pageCount.intValue) { PagerIndexSync(countResult, scrolling.value, pagerState, pageCount, currentPage) }
    // The pager's page is written back to the shared current page, which the list uses again on
    // leaving presentation.
    LaunchedEffect(pagerState.currentPage) { setPageIndex(pagerState.currentPage, currentPage) }
    // This restarts only when autoPlay turns on or off, and the interval state is read live.
    LaunchedEffect(autoPlay.value) { autoScroll(focusable, pagerState, autoPlay, pageCount, interval, arrowsVisible, scrolling, currentPage) }
    // Reruns when a swipe starts or ends or the page changes, and decides whether the arrows show.
    LaunchedEffect(pagerState.isScrollInProgress, pagerState.currentPage) { arrowVisibility(false, pagerState, pageCount, armed, arrowsVisible) }
    // Both step by a number of pages from the pager's page; launchPage keeps the target within the
    // document.
    val back: (Int) -> Unit = { steps -> scope.launchPage(pagerState, pagerState.currentPage - steps) }
    val forward: (Int) -> Unit = { steps -> scope.launchPage(pagerState, pagerState.currentPage + steps) }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // Every page is drawn at scale 1 with no vertical offset and keeps the shared rotation.
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
            ToolbarContent(document, page, pagerState.currentPage, rotation.floatValue, 1f, 0f, back, forward, pages, renderer, pageCount.intValue)
        }
        // The arrows step by one page.
        if (arrowsVisible.value) {
            IconButton(onClick = { back(1) }, modifier = Modifier.align(Alignment.CenterStart)) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, "Previous page", tint = Color.White)
            }
            IconButton(onClick = { forward(1) }, modifier = Modifier.align(Alignment.CenterEnd)) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, "Next page", tint = Color.White)
            }
        }
        // The exit button's click handler is a PresentationToggleAction over the presentation,
        // full screen and sheet states.
        IconButton(
            onClick = PresentationToggleAction(presentation, fullScreen, sheetMode, 3),
            modifier = Modifier.align(Alignment.TopEnd).padding(12.dp).background(Color.Black.copy(alpha = 0.3f), CircleShape),
            content = slot(TransitionSpecs.exitScaleSpec),
        )
        Surface(
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 8.dp),
            shape = CircleShape,
            color = Color.Black.copy(alpha = 0.6f),
        ) {
            // The indicator's scale state is created once and stays at 1.
            PageIndicator(currentPage, pageCount, remember { mutableFloatStateOf(1f) })
        }
    }
}

/**
 * A requested page is clamped to the pager. For example, with 10 pages, 12 becomes 9 and -1
 * becomes 0; with no pages, every request becomes 0.
 */
private fun CoroutineScope.launchPage(pagerState: androidx.compose.foundation.pager.PagerState, page: Int) {
    launch { pagerState.animateScrollToPage(page.coerceIn(0, (pagerState.pageCount - 1).coerceAtLeast(0))) }
}

/** A slot of the viewer's (TransitionSpecs: its labels and icons, each a composable lambda) as the slot type its host takes. */
@Suppress("UNCHECKED_CAST")
private fun <T> slot(spec: W.b_2): T = spec as T
