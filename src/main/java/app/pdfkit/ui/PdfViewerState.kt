// The viewer's state helpers as the Kotlin pieces import them from the package; each is the
// PdfToolScreenKt member of the same name (the Java pieces call those).
package app.pdfkit.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import ui.pager.PdfDocumentRenderer

/** The document renderer under the name the viewer pieces give it. */
typealias PdfDocument = PdfDocumentRenderer

/**
 * Forwards to the PdfToolScreenKt member of the same name with the same arguments and returns
 * whatever it returns; every function in this file follows this pattern, so all behaviour lives in
 * the target.
 */
fun setAnimatedValue(state: MutableFloatState, value: Float) = PdfToolScreenKt.setAnimatedValue(state, value)

/**
 * The page number comes before the state here, the reverse of the other setters; arguments pass
 * through in this order unchanged.
 */
fun setPageIndex(page: Int, state: IntState) = PdfToolScreenKt.setPageIndex(page, state)

fun setVisibleState(state: MutableState<Boolean>, visible: Boolean) = PdfToolScreenKt.setVisibleState(state, visible)

/**
 * Same signature as setVisibleState; the two differ only in which PdfToolScreenKt member they
 * reach.
 */
fun setFlagState(state: MutableState<Boolean>, flag: Boolean) = PdfToolScreenKt.setFlagState(state, flag)

/**
 * The zoom and offset states are passed as object references, so the target writes to the caller's
 * states rather than to copies.
 */
fun resetZoomState(zoom: MutableFloatState, offsetX: MutableFloatState, offsetY: MutableFloatState) =
    PdfToolScreenKt.resetZoomState(zoom, offsetX, offsetY)

/**
 * Takes exactly the same parameters as setZoom; the wrappers add nothing, so the choice between
 * them rests only on the target member.
 */
fun applyZoomStep(zoom: MutableFloatState, offsetX: MutableFloatState, offsetY: MutableFloatState, target: Float) =
    PdfToolScreenKt.applyZoomStep(zoom, offsetX, offsetY, target)

fun setZoom(zoom: MutableFloatState, offsetX: MutableFloatState, offsetY: MutableFloatState, target: Float) =
    PdfToolScreenKt.setZoom(zoom, offsetX, offsetY, target)

/**
 * The order (viewportWidth, zoom, viewportHeight, offsetX, offsetY) is kept as is; swapping the
 * two viewport sizes still compiles, since both are MutableFloatState, but hands the target the
 * wrong values.
 */
fun panZoomedPage(
    viewportWidth: MutableFloatState,
    zoom: MutableFloatState,
    viewportHeight: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    delta: Offset,
) = PdfToolScreenKt.panZoomedPage(viewportWidth, zoom, viewportHeight, offsetX, offsetY, delta)

/**
 * Takes the same states as panZoomedPage, but the movement arrives as a packed Long instead of an
 * Offset and is forwarded unchanged.
 */
fun applyPanOffset(
    viewportWidth: MutableFloatState,
    zoom: MutableFloatState,
    viewportHeight: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    packedOffset: Long,
) = PdfToolScreenKt.applyPanOffset(viewportWidth, zoom, viewportHeight, offsetX, offsetY, packedOffset)

/**
 * Besides the target page, the scope, list state and page counters are forwarded so the target can
 * read and move them.
 */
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
) = PdfToolScreenKt.scrollToPage(page, scope, zoom, offsetX, offsetY, currentPage, pageCount, listState, focusable)

/**
 * Takes scrollToPage's parameters minus the page number, in the same order.
 */
fun scrollToNextPage(
    scope: CoroutineScope,
    zoom: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    currentPage: IntState,
    pageCount: IntState,
    listState: LazyListState,
    focusable: Boolean,
) = PdfToolScreenKt.scrollToNextPage(scope, zoom, offsetX, offsetY, currentPage, pageCount, listState, focusable)

fun scrollToPreviousPage(
    scope: CoroutineScope,
    zoom: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    currentPage: IntState,
    pageCount: IntState,
    listState: LazyListState,
    focusable: Boolean,
) = PdfToolScreenKt.scrollToPreviousPage(scope, zoom, offsetX, offsetY, currentPage, pageCount, listState, focusable)

/**
 * The direction flag comes last in a long, mixed-order list; named arguments at call sites keep it
 * apart from the other Boolean, focusable.
 */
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
) = PdfToolScreenKt.handleScrollGesture(viewportHeight, zoom, offsetY, currentPage, focusable, scope, pageCount, offsetX, listState, up)

/**
 * focusable is a plain Boolean copied at call time, while the two flags are states the target may
 * write.
 */
fun clearStaleFlag(focusable: Boolean, autoScroll: MutableState<Boolean>, linked: MutableState<Boolean>) =
    PdfToolScreenKt.clearStaleFlag(focusable, autoScroll, linked)

/**
 * The star-projected MutableState parameters accept states of any value type for fullScreen and
 * expanded.
 */
fun resetPanelState(
    fullScreen: MutableState<*>,
    expanded: MutableState<*>,
    focusable: Boolean,
    scope: CoroutineScope,
    pageCount: IntState,
    focus: FocusRequester,
) = PdfToolScreenKt.resetPanelState(fullScreen, expanded, focusable, scope, pageCount, focus)
