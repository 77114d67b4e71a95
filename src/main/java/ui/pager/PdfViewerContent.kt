/*
 * Holds the viewer's states and callbacks so the toolbar can be emitted as a composable content
 * block. Invoking it composes nothing when isToolbarVisible is false. Otherwise it places
 * ViewerToolbarContent on a Surface with 8 dp tonal elevation. It passes every constructor value
 * except isToolbarVisible, in constructor order.
 */
package ui.pager

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Composable Content Lambda for the PDF Viewer
 */
internal class PdfViewerContent(
    private val isToolbarVisible: Boolean,
    private val isInteractive: Boolean,
    private val scrollState: FocusRequester,
    private val zoomState: MutableFloatState,
    private val pageState: MutableFloatState,
    private val panState: MutableFloatState,
    private val onDismiss: () -> Unit,
    private val pageIndexState: MutableIntState,
    private val pageCountState: MutableIntState,
    private val minZoomState: MutableFloatState,
    private val maxZoomState: MutableIntState,
    private val zoomEnabledState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val cacheState: FocusRequester,
    private val modifier: LazyListState,
    private val isDraggingState: MutableState<Boolean>,
    private val gestureModifier: () -> Unit,
    private val viewportState: MutableState<Boolean>,
    private val densityState: MutableState<Boolean>,
    private val layoutModifier: MutableFloatState,
    private val scaleState: MutableFloatState,
    private val keyEventModifier: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // isToolbarVisible is fixed at construction and is not read from state, so showing or
        // hiding the toolbar needs a new instance built with the other value.
        if (isToolbarVisible) {
            Surface(tonalElevation = 8.dp) {
                // Arguments are positional. Reordering this constructor or ViewerToolbarContent's
                // parameters would silently swap states of the same type, such as the many
                // MutableFloatState values, without any compile error.
                ViewerToolbarContent(
                    isInteractive,
                    scrollState,
                    zoomState,
                    pageState,
                    panState,
                    onDismiss,
                    pageIndexState,
                    pageCountState,
                    minZoomState,
                    maxZoomState,
                    zoomEnabledState,
                    scope,
                    cacheState,
                    modifier,
                    isDraggingState,
                    gestureModifier,
                    viewportState,
                    densityState,
                    layoutModifier,
                    scaleState,
                    keyEventModifier,
                )
            }
        }
    }
}
