/*
 * Draws the PDF preview screen as one full-size box. The box records its measured size and takes
 * key events, then shows a spinner, a zoomable page view or a scrolling page list, with a controls
 * button and a page indicator on top. All behavior runs through the shared mutable states passed
 * to the constructor, which the handlers, the page list and the indicator read and write, so the
 * same state objects must reach every piece. The focusable flag picks the zoomable view over the
 * list, and centeredOffset gives the horizontal offset that centers zoomed content.
 */
package ui.pager

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.documents.DocumentItem
import app.pdfkit.ui.ZoomablePdfPages
import app.widgets.PageIndicator
import kotlinx.coroutines.CoroutineScope

/**
 * Holds references to state created by the caller; the only objects made here are the remembered
 * listener and handlers and the per-composition actions.
 */
internal class PreviewContent(
    private val focusable: Boolean,
    private val focusRequester: FocusRequester,
    private val widthState: MutableFloatState,
    private val heightState: MutableFloatState,
    private val scope: CoroutineScope,
    private val pageState: MutableState<Boolean>,
    private val zoomState: MutableFloatState,
    private val offsetXState: MutableFloatState,
    private val currentPageState: MutableIntState,
    private val pageTotalState: MutableIntState,
    private val offsetYState: MutableFloatState,
    private val listState: LazyListState,
    private val controlsVisible: MutableState<Boolean>,
    private val controlsFocusRequester: FocusRequester,
    private val document: DocumentItem,
    private val pageCache: SnapshotStateMap<Int, Result<Any?>>,
    private val pageCount: Int,
    private val density: Density,
    private val documentResult: MutableState<Result<Unit>?>,
    private val scaleState: MutableFloatState,
    private val textState: MutableState<PdfDocument?>,
    private val configuration: Configuration,
    private val nestedScroll: NestedScrollGuard,
    private val selectedState: MutableState<Boolean>,
    private val toggleState: MutableState<Boolean>,
    private val menuExpanded: MutableState<Boolean>,
    private val dialogState: MutableIntState,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .background(Color(0xFF070B12), RectangleShape)
                    .onSizeChanged(remember { ViewportSizeListener(widthState, heightState, 0) })
                    .then(if (focusable) Modifier.focusRequester(focusRequester) else Modifier)
                    .focusable()
                    .onKeyEvent(
                        PreviewKeyHandler(
                            focusable,
                            scope,
                            pageState,
                            heightState,
                            zoomState,
                            offsetXState,
                            currentPageState,
                            pageTotalState,
                            offsetYState,
                            listState,
                            controlsVisible,
                            controlsFocusRequester,
                            widthState,
                        ),
                    ),
        ) {
            // A null result means loading is not done. Any non-null result, success or failure,
            // replaces the spinner.
            if (documentResult.value == null) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else if (focusable) {
                // Keyed on the offset state objects, not on their values, so panning or zooming
                // does not rebuild the handler.
                val onZoomChange =
                    remember(offsetYState, offsetXState) {
                        ZoomChangeHandler(zoomState, offsetYState, offsetXState)
                    }
                val onPanChange =
                    remember(offsetYState, offsetXState) {
                        PanChangeHandler(widthState, zoomState, heightState, offsetYState, offsetXState)
                    }
                ZoomablePdfPages(
                    document,
                    currentPageState.intValue,
                    pageTotalState.intValue,
                    scaleState.floatValue,
                    zoomState.floatValue,
                    offsetXState.floatValue,
                    onZoomChange,
                    onPanChange,
                    pageCache,
                    textState.value,
                    pageCount,
                )
            } else {
                // Falls back to the screen width until the viewport has been measured.
                val measuredWidth = widthState.floatValue
                // A width of 8 px or less is treated as not yet measured. Example: a width of 0
                // with screenWidthDp 360 at density 2 gives 720 px.
                val pageWidth =
                    measuredWidth.takeIf { it > 8f }
                        ?: with(density) { configuration.screenWidthDp.dp.toPx() }
                // The effect restarts only when zoom or measured width changes. A block rebuilt
                // because pageWidth changed is picked up only at the next restart.
                LaunchedEffect(
                    zoomState.floatValue,
                    widthState.floatValue,
                    remember(offsetYState, pageWidth) {
                        ZoomScrollSync(offsetYState, zoomState, pageWidth, widthState)
                    },
                )
                val zoom = zoomState.floatValue
                // Zoom below 1 is treated as 1, so the width never drops below pageWidth. At
                // density 2, 720 px gives 720 dp at zoom 2 and 360 dp at zoom 0.5.
                val pageWidthDp = with(density) { (pageWidth * (if (zoom < 1f) 1f else zoom)).toDp() }
                Box(Modifier.fillMaxSize()) {
                    // The same listState is passed to the key handler and to PageListContent, so
                    // every part works on one list position.
                    LazyColumn(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .align(Alignment.TopCenter)
                                .nestedScroll(nestedScroll),
                        state = listState,
                        contentPadding = PaddingValues(start = 4.dp, top = 16.dp, end = 4.dp, bottom = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content =
                            PageListContent(
                                pageTotalState,
                                document,
                                pageCache,
                                pageCount,
                                currentPageState,
                                focusable,
                                selectedState,
                                toggleState,
                                offsetYState,
                                offsetXState,
                                pageWidth,
                                pageWidthDp.value,
                                scaleState,
                                textState,
                                zoomState,
                                widthState,
                                scope,
                                listState,
                            ),
                    )
                }
            }

            // Shown only while controls are visible. Its action receives the same visibility, menu
            // and dialog states as the rest of the screen.
            if (controlsVisible.value) {
                IconButton(
                    onClick =
                        ControlsButtonAction(
                            controlsVisible,
                            menuExpanded,
                            focusable,
                            scope,
                            dialogState,
                            controlsFocusRequester,
                            0,
                        ),
                    modifier =
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(12.dp)
                            .background(Color.Black.copy(alpha = 0.3f), CircleShape),
                    content = PreviewComposables.iconButtonContent,
                )
            }

            // Composed after the content, so it draws above the pages. Its bottom padding grows
            // from 8 dp to 18 dp while controls are visible.
            Surface(
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = if (controlsVisible.value) 18.dp else 8.dp),
                shape = CircleShape,
                color = Color.Black.copy(alpha = 0.6f),
            ) {
                PageIndicator(currentPageState, pageTotalState, zoomState)
            }
        }
    }

    companion object {
        /** Half of the amount by which the zoomed content overflows the viewport, or 0 when it fits. */
        @JvmStatic
        fun centeredOffset(
            contentWidth: Float,
            viewportState: MutableFloatState,
            zoom: Float,
        ): Float {
            // Zoom below 1 counts as 1, as in pageWidthDp. Example: content 500, zoom 2 and
            // viewport 800 give an overflow of 200 and an offset of 100. At zoom 0.5 the overflow
            // is -300 and the result is 0.
            val overflow = contentWidth * (if (zoom < 1f) 1f else zoom) - viewportState.floatValue
            return (if (overflow < 0f) 0f else overflow) / 2f
        }
    }
}
