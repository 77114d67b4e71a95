// The R8 file facade PdfToolScreenKt, merged with library helpers: its library member is the
// androidx.compose.material.icons getter Icons.AutoMirrored.Filled.ArrowBack ("Back"). The viewer's
// state helpers of the facade are the app's own code: the Java pieces call them here, the Kotlin
// pieces import them from the package (PdfViewerState.kt) and from viewer.
package app.pdfkit.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.pager.ImageRequestCoroutine
import ui.pager.LoadBitmapCoroutine
import ui.pager.PdfDocumentRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PdfToolScreenKt {
    /** "Back", "Back to Home". */
    @JvmStatic fun getArrowBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** The zoom range of the viewer: pages never get smaller than fit-width nor larger than 4x. */
    const val MIN_ZOOM = 1f
    const val MAX_ZOOM = 4f

    /** Zoom within 1% of 1 counts as not zoomed (float drift of the gestures). */
    private const val ZOOMED = 1.01f

    /** How far one key press or remote command pans a zoomed page, in px. */
    private const val PAN_STEP = 180f

    /** The viewer's float values (zoom, pan) are written through here. */
    @JvmStatic
    fun setAnimatedValue(state: MutableFloatState, value: Float) {
        state.floatValue = value
    }

    /** The current page of the viewer; the states are the viewer's MutableIntStates. */
    @JvmStatic
    fun setPageIndex(page: Int, state: IntState) {
        (state as MutableIntState).intValue = page
    }

    /** The flag states of the viewer (toolbar, arrows, panels, auto-scroll), under their callers' names. */
    @JvmStatic
    fun setVisibleState(state: MutableState<Boolean>, visible: Boolean) {
        state.value = visible
    }

    @JvmStatic
    fun setFlagState(state: MutableState<Boolean>, flag: Boolean) = setVisibleState(state, flag)

    @JvmStatic
    fun setActiveState(state: MutableState<Boolean>, active: Boolean) = setVisibleState(state, active)

    @JvmStatic
    fun setLinkedState(state: MutableState<Boolean>, linked: Boolean) = setVisibleState(state, linked)

    @JvmStatic
    fun getBooleanValue(state: MutableState<Boolean>): Boolean = state.value

    /** Back to fit-width: zoom 1, no pan. */
    @JvmStatic
    fun resetZoomState(zoom: MutableFloatState, offsetX: MutableFloatState, offsetY: MutableFloatState) {
        zoom.floatValue = MIN_ZOOM
        offsetX.floatValue = 0f
        offsetY.floatValue = 0f
    }

    /**
     * Zooms to [target], kept within 1..4; reaching fit-width again also drops the pan. The pan of a
     * zoomed page is clamped to the new zoom by the viewer's clamp effect.
     */
    @JvmStatic
    fun applyZoomStep(zoom: MutableFloatState, offsetX: MutableFloatState, offsetY: MutableFloatState, target: Float) {
        val clamped = target.coerceIn(MIN_ZOOM, MAX_ZOOM)
        if (clamped <= ZOOMED) {
            resetZoomState(zoom, offsetX, offsetY)
        } else {
            zoom.floatValue = clamped
        }
    }

    /** applyZoomStep under the name the zoom callback (ZoomCallbackAdapter) uses. */
    @JvmStatic
    fun setZoom(zoom: MutableFloatState, offsetX: MutableFloatState, offsetY: MutableFloatState, target: Float) =
        applyZoomStep(zoom, offsetX, offsetY, target)

    /** Half of what a page zoomed to [zoom] overflows a viewport side of [size] px; 0 unzoomed. */
    @JvmStatic
    fun panLimit(zoom: Float, size: Float): Float = ((zoom - 1f) * size / 2f).coerceAtLeast(0f)

    /**
     * Pans a zoomed page by [delta], each axis kept within the page's overflow of the viewport. An
     * unzoomed page does not move.
     */
    @JvmStatic
    fun panZoomedPage(
        viewportWidth: MutableFloatState,
        zoom: MutableFloatState,
        viewportHeight: MutableFloatState,
        offsetX: MutableFloatState,
        offsetY: MutableFloatState,
        delta: Offset,
    ) {
        if (zoom.floatValue <= ZOOMED) return
        val limitX = panLimit(zoom.floatValue, viewportWidth.floatValue)
        val limitY = panLimit(zoom.floatValue, viewportHeight.floatValue)
        setAnimatedValue(offsetX, (offsetX.floatValue + delta.x).coerceIn(-limitX, limitX))
        setAnimatedValue(offsetY, (offsetY.floatValue + delta.y).coerceIn(-limitY, limitY))
    }

    /** panZoomedPage with the offset packed in a Long, as the remote commands give it. */
    @JvmStatic
    fun applyPanOffset(
        viewportWidth: MutableFloatState,
        zoom: MutableFloatState,
        viewportHeight: MutableFloatState,
        offsetX: MutableFloatState,
        offsetY: MutableFloatState,
        packedOffset: Long,
    ) = panZoomedPage(viewportWidth, zoom, viewportHeight, offsetX, offsetY, Offset(
        java.lang.Float.intBitsToFloat((packedOffset ushr 32).toInt()),
        java.lang.Float.intBitsToFloat(packedOffset.toInt()),
    ))

    /**
     * Shows page [page] (0-based; kept within the document): the zoom is reset first so the new page
     * does not take the old page's pan. On the TV (no touch) the list jumps, on a phone it scrolls.
     */
    @JvmStatic
    fun scrollToPage(
        page: Int,
        scope: CoroutineScope,
        zoom: MutableFloatState,
        offsetX: MutableFloatState,
        offsetY: MutableFloatState,
        currentPage: IntState,
        pageCount: IntState,
        listState: LazyListState,
        focusable: Boolean,
    ) {
        if (pageCount.intValue <= 0) return
        val target = page.coerceIn(0, pageCount.intValue - 1)
        resetZoomState(zoom, offsetX, offsetY)
        setPageIndex(target, currentPage)
        scope.launch {
            if (focusable) listState.scrollToItem(target) else listState.animateScrollToItem(target)
        }
    }

    @JvmStatic
    fun scrollToNextPage(
        scope: CoroutineScope,
        zoom: MutableFloatState,
        offsetX: MutableFloatState,
        offsetY: MutableFloatState,
        currentPage: IntState,
        pageCount: IntState,
        listState: LazyListState,
        focusable: Boolean,
    ) {
        if (currentPage.intValue + 1 < pageCount.intValue) {
            scrollToPage(currentPage.intValue + 1, scope, zoom, offsetX, offsetY, currentPage, pageCount, listState, focusable)
        }
    }

    @JvmStatic
    fun scrollToPreviousPage(
        scope: CoroutineScope,
        zoom: MutableFloatState,
        offsetX: MutableFloatState,
        offsetY: MutableFloatState,
        currentPage: IntState,
        pageCount: IntState,
        listState: LazyListState,
        focusable: Boolean,
    ) {
        if (currentPage.intValue > 0) {
            scrollToPage(currentPage.intValue - 1, scope, zoom, offsetX, offsetY, currentPage, pageCount, listState, focusable)
        }
    }

    /**
     * Up or down on a key or a remote: a zoomed page pans vertically until its edge, then the
     * neighbouring page comes; unzoomed, the list scrolls by most of a screen.
     */
    @JvmStatic
    fun handleScrollGesture(
        viewportHeight: MutableFloatState,
        zoom: MutableFloatState,
        offsetY: MutableFloatState,
        currentPage: IntState,
        focusable: Boolean,
        scope: CoroutineScope,
        pageCount: IntState,
        offsetX: MutableFloatState,
        listState: LazyListState,
        up: Boolean,
    ) {
        if (zoom.floatValue > ZOOMED) {
            val limit = panLimit(zoom.floatValue, viewportHeight.floatValue)
            val atEdge = if (up) offsetY.floatValue >= limit - 1f else offsetY.floatValue <= -limit + 1f
            if (!atEdge) {
                val step = if (up) PAN_STEP else -PAN_STEP
                setAnimatedValue(offsetY, (offsetY.floatValue + step).coerceIn(-limit, limit))
                return
            }
            if (up) {
                scrollToPreviousPage(scope, zoom, offsetX, offsetY, currentPage, pageCount, listState, focusable)
            } else {
                scrollToNextPage(scope, zoom, offsetX, offsetY, currentPage, pageCount, listState, focusable)
            }
            return
        }
        val distance = viewportHeight.floatValue.coerceAtLeast(1f) * 0.8f
        scope.launch { listState.animateScrollBy(if (up) -distance else distance) }
    }

    /**
     * A touch on the pages (not the TV's keys) ends auto-scroll: [autoScroll] and [linked] go off.
     */
    @JvmStatic
    fun clearStaleFlag(focusable: Boolean, autoScroll: MutableState<Boolean>, linked: MutableState<Boolean>) {
        if (!focusable && autoScroll.value) {
            autoScroll.value = false
            linked.value = false
        }
    }

    /**
     * Leaves full screen: [fullScreen] and [expanded] go off; on the TV the focus goes back to
     * [focus] once the controls are laid out again (when the document has pages).
     */
    @JvmStatic
    fun resetPanelState(
        fullScreen: MutableState<*>,
        expanded: MutableState<*>,
        focusable: Boolean,
        scope: CoroutineScope,
        pageCount: IntState,
        focus: FocusRequester,
    ) {
        @Suppress("UNCHECKED_CAST")
        (fullScreen as MutableState<Boolean>).value = false
        @Suppress("UNCHECKED_CAST")
        (expanded as MutableState<Boolean>).value = false
        if (focusable && pageCount.intValue > 0) {
            scope.launch {
                delay(120L)
                runCatching { focus.requestFocus() }
            }
        }
    }

    /** Focuses the first target that applies, as the TV viewer's focus order (FocusPropertiesLambda) does. */
    @JvmStatic
    fun invokeFirstEnabled(
        flagA: Boolean,
        targetA: FocusRequester,
        flagB: Boolean,
        targetB: FocusRequester,
        fraction: Float,
        targetC: FocusRequester,
        targetD: FocusRequester,
    ) {
        val target = when {
            flagA -> targetA
            flagB -> targetB
            fraction > 1f -> targetC
            else -> targetD
        }
        runCatching { target.requestFocus() }
    }

    /**
     * Renders page [page] of the PDF at [uri] no larger than [maxImageSize] px on its long side, off
     * the main thread and through the shared cache: with the open renderer of the viewer when there
     * is one (renderPage's frame ImageRequestCoroutine, keyed uri|page|render mode), else with one
     * opened for this page only (LoadBitmapCoroutine, keyed uri|page|size).
     */
    @JvmStatic
    @JvmName("loadImageFromUri")
    suspend fun loadImageFromUri(context: Context, uri: Uri, page: Int, maxImageSize: Int, pdfDocument: PdfDocumentRenderer?): Result<Any?> {
        if (pdfDocument == null) {
            return withContext(Dispatchers.IO, job<Result<Bitmap>>(LoadBitmapCoroutine(uri, page, maxImageSize, context, null)))
        }
        val rendered = withContext(Dispatchers.IO, job<Result<Bitmap>>(ImageRequestCoroutine(pdfDocument, page, null)))
        return rendered.map { bitmap -> scaleDown(bitmap, maxImageSize) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> job(block: Any): suspend CoroutineScope.() -> T = block as suspend CoroutineScope.() -> T

    @JvmStatic
    internal fun scaleDown(bitmap: Bitmap, maxImageSize: Int): Bitmap {
        val longSide = maxOf(bitmap.width, bitmap.height)
        if (maxImageSize <= 0 || longSide <= maxImageSize) return bitmap
        val scale = maxImageSize.toFloat() / longSide
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
    }
}
