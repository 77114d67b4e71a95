/*
 * Go button for the page-jump dialog that hands the typed page text and the viewer's page, zoom,
 * offset, list and dialog state to PageJumpAction when clicked.
 */
package ui.pager

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Jump button; it is enabled only while [pageInput] holds a whole number. */
@Composable
internal fun ViewerToolbarActionButton(
    pageInput: MutableState<String>,
    animateScroll: Boolean,
    scope: CoroutineScope,
    currentPage: MutableIntState,
    pageCount: MutableIntState,
    scale: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    listState: LazyListState,
    dialogVisible: MutableState<Boolean>,
) {
    TextButton(
        onClick = PageJumpAction(
            pageInput,
            animateScroll,
            scope,
            currentPage,
            pageCount,
            scale,
            offsetX,
            offsetY,
            listState,
            dialogVisible,
        ),
        enabled = pageInput.value.toIntOrNull() != null,
    ) {
        Text("Go")
    }
}
