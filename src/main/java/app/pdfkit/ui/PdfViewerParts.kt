// The PDF viewer's composables that its pieces call: a page, the TV's single zoomable page, the
// presentation page, the title, the tool buttons and the screen of a document it cannot show.
package app.pdfkit.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.InsertDriveFile
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.documents.DocumentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.pager.GestureCollector
import ui.pager.LaunchCollector
import ui.pager.MediaPageContent
import ui.pager.PageItemContent
import ui.pager.PageLoader
import ui.pager.StateCollector
import ui.pager.ToolbarActions

/** Pages are rendered no larger than this on their long side, in px. */
const val MAX_PAGE_SIZE = 2048

/**
 * One page of [document]: its rendering from [pages] (started with PageLoader when missing), a
 * spinner while it renders and "Page N" when it cannot be rendered. [rotation] turns it, [offsetX]
 * and [offsetY] pan it. In the page list [width] is the page's width at the current zoom (the
 * page may be wider than the screen); without it the page fills its box, [fitPage] keeping the
 * whole page in view, and is scaled by [zoom]. The handlers take pinch, drag (only while zoomed)
 * and double tap.
 */
@Composable
fun PdfImageView(
    document: DocumentItem,
    page: Int,
    rotation: Float,
    scale: Float,
    offsetX: Float,
    offsetY: Float,
    pages: SnapshotStateMap<*, *>,
    renderer: PdfDocument?,
    pageCount: Int,
    fitPage: Boolean,
    zoom: Float = 1f,
    onTransform: ((Offset, Float, Offset) -> Unit)? = null,
    onPan: ((Offset) -> Unit)? = null,
    onDoubleTap: ((Offset) -> Unit)? = null,
    width: Dp = Dp.Unspecified,
    cornerRadius: Float = 0f,
) {
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST")
    val cache = pages as SnapshotStateMap<Int, Result<Any?>>
    val rendered = cache[page]
    // Also runs again when the preloader evicted this page while it is shown.
    LaunchedEffect(document.id, page, renderer, rendered == null) {
        if (renderer != null && page in 0 until pageCount) {
            withContext(Dispatchers.Main) { PageLoader(cache, page, context, document, MAX_PAGE_SIZE, renderer) }
        }
    }
    val bitmap = rendered?.getOrNull() as Bitmap?
    val image = remember(bitmap) { bitmap?.asImageBitmap() }
    val aspect = if (bitmap != null && bitmap.height > 0) bitmap.width.toFloat() / bitmap.height else 1f / 1.414f
    val transform by rememberUpdatedState(onTransform)
    val pan by rememberUpdatedState(onPan)
    val doubleTap by rememberUpdatedState(onDoubleTap)
    val zoomed = zoom > 1.01f
    var modifier = if (width != Dp.Unspecified) Modifier.requiredWidth(width).aspectRatio(aspect) else Modifier.fillMaxSize()
    modifier = modifier
        .graphicsLayer {
            rotationZ = rotation
            translationX = offsetX
            translationY = offsetY
            val layerScale = if (width == Dp.Unspecified) scale * zoom else scale
            scaleX = layerScale
            scaleY = layerScale
        }
        .clip(RoundedCornerShape(cornerRadius.dp))
        .background(Color.White)
    if (onTransform != null) {
        modifier = modifier.pointerInput(Unit) {
            LaunchCollector(this) { centroid, panBy, zoomChange -> if (zoomChange != 1f) transform?.invoke(centroid, zoomChange, panBy) }
        }
    }
    if (onPan != null && zoomed) {
        modifier = modifier.pointerInput(Unit) { GestureCollector(this) { delta -> pan?.invoke(delta) } }
    }
    if (onDoubleTap != null) {
        modifier = modifier.pointerInput(Unit) { StateCollector(this) { at -> doubleTap?.invoke(at) } }
    }
    Box(modifier, contentAlignment = Alignment.Center) {
        when {
            image != null -> Image(
                image,
                "Page ${page + 1}",
                modifier = Modifier.fillMaxSize(),
                contentScale = if (fitPage) ContentScale.Fit else ContentScale.FillWidth,
            )
            // The first commit's page placeholder (MediaPageContent 0): a progress while the page
            // renders, else its number.
            else -> MediaPageContent(page, 0, rendered).invoke(currentComposer, 0)
        }
    }
}

/**
 * The TV's page view: page [page] alone, fitted to the screen, zoomed by [zoom] and panned by
 * [offset]; pinch and double tap change the zoom through [onZoomChange], drags pan through
 * [onPanChange].
 */
@Composable
fun ZoomablePdfPages(
    document: DocumentItem,
    page: Int,
    pageTotal: Int,
    rotation: Float,
    zoom: Float,
    offset: Float,
    onZoomChange: (Any) -> Unit,
    onPanChange: (Offset) -> Unit,
    pages: SnapshotStateMap<*, *>,
    renderer: PdfDocument?,
    pageCount: Int,
) {
    if (pageTotal <= 0) return
    Box(Modifier.fillMaxSize().padding(12.dp), contentAlignment = Alignment.Center) {
        PdfImageView(
            document, page.coerceIn(0, pageTotal - 1), rotation, 1f, 0f, offset, pages, renderer, pageCount, true,
            zoom = zoom,
            onTransform = { _, zoomChange, _ -> onZoomChange(zoom * zoomChange) },
            onPan = onPanChange,
            onDoubleTap = { onZoomChange(if (zoom > 1.01f) 1f else 2f) },
        )
    }
}

/**
 * The presentation page: page [page] fitted to the screen, turned by [rotation], scaled by [scale]
 * and moved down by [offsetY]; while it is the [currentPage], a tap on its left or right part goes
 * back or on by one page.
 */
@Composable
fun PdfPageCountBadge(
    document: DocumentItem,
    page: Int,
    currentPage: Int,
    rotation: Float,
    scale: Float,
    offsetY: Float,
    onPrevPage: (Int) -> Unit,
    onNextPage: (Int) -> Unit,
    pages: SnapshotStateMap<Int, Result<Any?>>,
    renderer: PdfDocument,
    pageCount: Int,
) {
    val shown = page == currentPage
    PageItemContent(
        page, scale, if (shown) onPrevPage else { _ -> }, if (shown) onNextPage else { _ -> }, rotation, document, offsetY,
        pages, renderer, pageCount,
    )
}

/** The viewer's title: the document's name on one line. */
@Composable
fun PdfToolTitle(title: String) {
    Text(
        title,
        modifier = Modifier.padding(start = 56.dp, end = 148.dp, top = 16.dp),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** A tool of the viewer: icon over its label; [selected] tints it, [isZoom] makes it wider. */
@Composable
fun PdfToolButton(
    icon: ImageVector,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isZoom: Boolean = false,
) {
    val tint = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
    TextButton(onClick = onClick, modifier = modifier.width(if (isZoom) 84.dp else 64.dp)) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
            Text(label, color = tint, fontSize = 9.sp, maxLines = 1)
        }
    }
}

/** An action with its icon and label (the viewer's toolbar and sheet). */
@Composable
fun IconTextButton(label: String, icon: ImageVector, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(label, fontSize = 11.sp, fontWeight = FontWeight.Medium, maxLines = 1)
    }
}

/** A document the viewer cannot show: its name and [reason], with the way back. */
@Composable
fun PdfActionBar(document: DocumentItem, onBack: () -> Unit, reason: String) {
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { ToolbarActions.BackIcon.Content() }
        }
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(Icons.AutoMirrored.Filled.InsertDriveFile, contentDescription = null, modifier = Modifier.size(56.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.height(12.dp))
            Text(document.type.name, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            Spacer(Modifier.height(8.dp))
            Text(reason, color = MaterialTheme.colorScheme.onBackground, fontSize = 14.sp, textAlign = TextAlign.Center)
        }
    }
}
