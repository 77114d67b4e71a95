// The viewer's controls that its pieces name in ui.pager: the compact (TV) tool bar, the
// icon-first tool button form, the page-jump actions and the presentation page's tap zones.
package ui.pager

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.NavigateBefore
import androidx.compose.material.icons.automirrored.filled.NavigateNext
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.ScreenRotation
import androidx.compose.material.icons.filled.ZoomIn
import androidx.compose.material.icons.filled.ZoomOut
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.documents.PdfBookmark
import app.pdfkit.ui.PdfToolScreenKt
import kotlinx.coroutines.CoroutineScope

/**
 * The compact tool bar (the TV's, reached with the D-pad): back, the page with previous and next,
 * zoom out and in, rotate and full screen.
 */
@Composable
fun PdfToolBar(
    pageCount: Int,
    currentPage: Int,
    zoomLevel: Float,
    canGoBack: Boolean,
    canGoForward: Boolean,
    rotation: Int,
    modifier: Modifier,
    onPageBack: () -> Unit,
    onPageForward: () -> Unit,
    onZoomIn: () -> Unit,
    onZoomOut: () -> Unit,
    onRotate: () -> Unit,
    onFullscreen: () -> Unit,
    onBack: () -> Unit,
) {
    Row(modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { ToolbarActions.BackIcon.Content() }
        IconButton(onClick = onPageBack, enabled = canGoBack) { Icon(Icons.AutoMirrored.Filled.NavigateBefore, "Previous page") }
        Text(if (pageCount == 0) "0 / 0" else "${currentPage + 1} / $pageCount", fontSize = 12.sp)
        IconButton(onClick = onPageForward, enabled = canGoForward) { Icon(Icons.AutoMirrored.Filled.NavigateNext, "Next page") }
        IconButton(onClick = onZoomOut, enabled = zoomLevel > PdfToolScreenKt.MIN_ZOOM) { Icon(Icons.Filled.ZoomOut, "Zoom out") }
        Text("${(zoomLevel * 100).toInt()}%", fontSize = 11.sp)
        IconButton(onClick = onZoomIn, enabled = zoomLevel < PdfToolScreenKt.MAX_ZOOM) { Icon(Icons.Filled.ZoomIn, "Zoom in") }
        IconButton(onClick = onRotate) { Icon(Icons.Filled.ScreenRotation, "Rotate $rotation°") }
        IconButton(onClick = onFullscreen) { Icon(Icons.Filled.Fullscreen, "Full Screen") }
    }
}

/** app.pdfkit.ui.IconTextButton in the icon-first form of the tool row. */
@Composable
fun IconTextButton(icon: ImageVector, label: String, onClick: () -> Unit) = app.pdfkit.ui.IconTextButton(label, icon, onClick)

/** Go to the typed page number, then close the page dialog (PageNumberAction). */
internal fun PageJumpAction(
    pageInput: MutableState<String>,
    focusable: Boolean,
    scope: CoroutineScope,
    currentPage: MutableIntState,
    pageCount: MutableIntState,
    zoom: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    listState: LazyListState,
    dialogVisible: MutableState<Boolean>,
): () -> Unit = PageNumberAction(pageInput, focusable, scope, currentPage, pageCount, zoom, offsetX, offsetY, listState, dialogVisible)

/** Go to a bookmark's page, then close the sheet (PageNumberAction; the sheet's mode is cleared). */
@Suppress("UNCHECKED_CAST")
internal fun PageJumpAction(
    bookmark: PdfBookmark,
    focusable: Boolean,
    scope: CoroutineScope,
    currentPage: MutableIntState,
    pageCount: MutableIntState,
    zoom: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    listState: LazyListState,
    sheetMode: MutableState<String?>,
): () -> Unit = PageNumberAction(
    bookmark, focusable, scope, currentPage, pageCount, zoom, offsetX, offsetY, listState, sheetMode as MutableState<PdfBookmark?>,
)

/**
 * The presentation page's taps: while the page is not zoomed ([scale] 1), a tap on its left third
 * goes back one page, on its right third on one page.
 */
suspend fun PointerInputScope.gesturePage(scale: Float, onPrevPage: (Int) -> Unit, onNextPage: (Int) -> Unit) {
    detectTapGestures { at ->
        if (scale > 1.01f) return@detectTapGestures
        when {
            at.x < size.width * 0.3f -> onPrevPage(1)
            at.x > size.width * 0.7f -> onNextPage(1)
        }
    }
}

/**
 * A page of TvDocumentsScreen's document grid was asked for: [page] (at least 0) becomes the page
 * shown and is reported through [onPage] (the view model's completeTvBrowsePageRequest). [section]
 * is the browse section the grid belongs to; a page asked for with none is not taken.
 */
fun setDocumentPage(section: String, onPage: app.media.ui2.ViewModelFunctionRef, pageState: MutableState<Int>, page: Int) {
    if (section.isBlank()) return
    val target = page.coerceAtLeast(0)
    pageState.value = target
    onPage(target)
}
