/*
 * Fills a lazy list with one PdfImageView per page of a document, and all pages share the same
 * zoom, pan and drag state objects. Each item reads the current drag, horizontal offset, page
 * options and scale, so a change to any of those states recomposes the visible items. The pinch
 * and pan handlers get those same state objects. A double tap sets pageIndex to the tapped page
 * before it changes the zoom.
 */
package ui.pager

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Dp
import app.pdfkit.ui.PdfImageView
import app.pdfkit.ui.PdfDocument
import app.documents.DocumentItem
import app.pdfkit.ui.setPageIndex
import app.pdfkit.ui.clearStaleFlag
import app.pdfkit.ui.resetZoomState
import app.pdfkit.ui.setAnimatedValue
import kotlinx.coroutines.CoroutineScope

/**
 * LazyColumn scope content lambda for the page list.
 */
class MediaLazyColumn(
    private val mediaItemCount: MutableIntState,
    private val item: DocumentItem,
    private val lazyListState: Y.w_2,
    private val cardHeightPx: Int,
    private val pageIndex: MutableIntState,
    private val mediaPreset: Boolean,
    private val activeSourceBounds: MutableState<Boolean>,
    private val isZoomed: MutableState<Boolean>,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val cardWidthPx: Float,
    private val spacing: Float,
    private val dragY: MutableFloatState,
    private val pageOptions: MutableState<PageOptions>,
    private val currentScale: MutableFloatState,
    private val flingOffset: MutableFloatState,
    private val scope: CoroutineScope,
    private val config: x.s_2
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The count is read each time this lambda runs, so the list follows mediaItemCount. Item
        // keys come from IntIdentityMapper.IDENTITY, not from the default positional keys.
        lazyListScope.items(
            count = mediaItemCount.intValue,
            key = IntIdentityMapper.IDENTITY
        ) { index ->
            val dragOffset = dragY.floatValue
            // Reading dragY, offsetX, pageOptions and currentScale inside the item's composition
            // ties each item's recomposition to those states.
            val horizontalOffset = offsetX.floatValue
            val options = pageOptions.value
            val scale = currentScale.floatValue

            // The handler is kept across recompositions and rebuilt only when a key changes. The
            // MutableState keys compare by object, so a new value inside one of them does not
            // rebuild it; only a different state object, index, preset flag or card width does.
            val transformHandler = remember(pageIndex, index, mediaPreset, activeSourceBounds, isZoomed, offsetX, offsetY, cardWidthPx) {
                PinchZoomHandler(index, pageIndex, mediaPreset, activeSourceBounds, isZoomed, currentScale, offsetX, offsetY, cardWidthPx, flingOffset)
            }
            // This handler is built again on every composition of the item, unlike the pinch and
            // double-tap handlers.
            val panHandler = PanGestureHandler(scope, mediaPreset, activeSourceBounds, isZoomed, offsetX, currentScale, cardWidthPx, flingOffset, config)
            // Double tap toggles between zoomed in and reset
            val onDoubleTap: (Offset) -> Unit = remember(pageIndex, index, mediaPreset, activeSourceBounds, isZoomed, offsetX, offsetY) {
                { _: Offset ->
                    setPageIndex(index, pageIndex)
                    clearStaleFlag(mediaPreset, activeSourceBounds, isZoomed)
                    // Scales above 1.01 count as zoomed in, which leaves room for float error. At
                    // 2.0 the tap calls resetZoomState; at 1.0 or 1.005 it sets offsetX to 0 and
                    // the scale to 2.
                    if (currentScale.floatValue > 1.01f) {
                        resetZoomState(currentScale, offsetX, offsetY)
                    } else {
                        setAnimatedValue(offsetX, 0f)
                        currentScale.floatValue = 2f
                    }
                }
            }

            // spacing is used directly as a dp count through Dp(spacing).
            PdfImageView(item, index, dragOffset, 1f, horizontalOffset, 0f, lazyListState, options, cardHeightPx, false, scale, transformHandler, panHandler, onDoubleTap, Dp(spacing), 0f)
        }
    }
}
