// The viewer's names that its pieces (PreviewContent, ViewerActionHandler, MediaLazyColumn...) use for
// other pieces and for the renderer: one thing under several names, each here as the piece it is.
package ui.pager

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.documents.DocumentItem
import kotlinx.coroutines.CoroutineScope
import s0.asConnection

/** The document renderer (DocumentLoader opens it as PdfDocument(context, uri, renderMode)). */
typealias PdfDocument = PdfDocumentRenderer

/** The renderer slot of the page views: the open renderer, or null while it opens. */
typealias PageOptions = PdfDocumentRenderer?

typealias PagerConfig = PdfDocumentRenderer?

/** The rendered pages of the open document: page index to its bitmap, or why it failed. */
typealias PageColors = SnapshotStateMap<Int, Result<Any?>>

/** The page list the viewer scrolls (PdfToolScreenKt's scrollToPage and the key and remote handlers). */
typealias DisplayInfo = LazyListState

/** A focus target of the TV viewer. */
typealias ClosableResource = FocusRequester

suspend fun LazyListState.scrollTo(page: Int) = scrollToItem(page)

/** The number in a remote command's argument ("3", " 3 ", "3.0"); null when there is none. */
object NumberParser {
    fun parseNumber(text: String): Number? = text.trim().toDoubleOrNull()
}

/** PreviewContent.centeredOffset under the name the gesture handlers use. */
fun halfOverflow(contentWidth: Float, viewportState: MutableFloatState, zoom: Float): Float =
    PreviewContent.centeredOffset(contentWidth, viewportState, zoom)

/** The nested-scroll modifier for the app's own connection (NestedScrollGuard). */
fun Modifier.nestedScroll(connection: s0.a_2): Modifier = nestedScroll(connection.asConnection())

// PreviewContent's names for the pieces it builds.

/** Stores the viewport's measured size (PdfPageLayoutLambda's variant 0). */
fun ViewportSizeListener(width: MutableFloatState, height: MutableFloatState, variant: Int): (Any) -> Unit =
    PdfPageLayoutLambda(width, height, variant)

internal fun PreviewKeyHandler(
    focusable: Boolean,
    scope: CoroutineScope,
    dialogOpen: MutableState<Boolean>,
    viewportHeight: MutableFloatState,
    zoom: MutableFloatState,
    offsetY: MutableFloatState,
    currentPage: MutableIntState,
    pageCount: MutableIntState,
    offsetX: MutableFloatState,
    listState: LazyListState,
    controlsHidden: MutableState<Boolean>,
    controlsFocus: FocusRequester,
    viewportWidth: MutableFloatState,
) = PdfKeyEventHandler(
    focusable, scope, dialogOpen, viewportHeight, zoom, offsetY, currentPage, pageCount, offsetX, listState,
    controlsHidden, controlsFocus, viewportWidth,
)

internal fun ZoomChangeHandler(zoom: MutableFloatState, offsetX: MutableFloatState, offsetY: MutableFloatState) =
    ZoomCallbackAdapter(zoom, offsetX, offsetY)

internal fun PanChangeHandler(
    viewportWidth: MutableFloatState,
    zoom: MutableFloatState,
    viewportHeight: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
) = PanZoomedPageAdapter(viewportWidth, zoom, viewportHeight, offsetX, offsetY)

/** Keeps the horizontal pan within the zoomed page (ClampOffsetJob) whenever zoom or width change. */
@Suppress("UNCHECKED_CAST")
fun ZoomScrollSync(offsetX: MutableFloatState, zoom: MutableFloatState, pageWidth: Float, viewportWidth: MutableFloatState) =
    ClampOffsetJob(offsetX, zoom, pageWidth, viewportWidth, null) as suspend CoroutineScope.() -> Unit

fun PageListContent(
    pageCount: MutableIntState,
    document: DocumentItem,
    pages: SnapshotStateMap<Int, Result<Any?>>,
    pageTotal: Int,
    currentPage: MutableIntState,
    focusable: Boolean,
    autoScroll: MutableState<Boolean>,
    linked: MutableState<Boolean>,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    pageWidth: Float,
    pageWidthDp: Float,
    rotation: MutableFloatState,
    renderer: MutableState<PdfDocument?>,
    zoom: MutableFloatState,
    viewportWidth: MutableFloatState,
    scope: CoroutineScope,
    listState: LazyListState,
) = MediaLazyColumn(
    pageCount, document, pages, pageTotal, currentPage, focusable, autoScroll, linked, offsetX, offsetY, pageWidth,
    pageWidthDp, rotation, renderer, zoom, viewportWidth, scope, listState,
)

/** The exit-full-screen button's action (PanelResetClickHandler). */
@Suppress("UNCHECKED_CAST")
fun ControlsButtonAction(
    fullScreen: MutableState<Boolean>,
    expanded: MutableState<Boolean>,
    focusable: Boolean,
    scope: CoroutineScope,
    pageCount: MutableIntState,
    focus: FocusRequester,
    kind: Int,
): () -> Unit = PanelResetClickHandler(fullScreen as MutableState<Float>, expanded, focusable, scope, pageCount, focus)

object PreviewComposables {
    /** The exit-full-screen button's icon. */
    val iconButtonContent: @Composable () -> Unit = { ToolbarActions.ExitIcon.Content() }
}
