/*
 * Builds a full-width card item for a lazy list and fills it with a HeaderContentBody. Only three
 * constructor values are read here: tintState picks the card colors, while highlightedState and
 * iconTintState set up the border. They are read as State values during composition, so a change
 * to any of them recomposes the card. Every other value is handed on unchanged, so
 * HeaderContentBody reads and writes the same state objects the caller holds, and this class
 * writes none of them.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import app.compose.util.ProgressIndicatorDefaults
import app.ui.shape.ShapeDefaults
import app.ui.ActionButton
import app.ui.cardColors
import app.remote.MediaViewModel

/**
 * List item that wraps the header body in a full-width card whose border is thicker while highlighted.
 */
internal class HeaderItemContent(
    private val tintState: State<Color>,
    private val highlightedState: MutableState<Boolean>,
    private val iconTintState: State<Color>,
    private val compact: Boolean,
    private val timeoutMs: Long,
    private val viewModel: MediaViewModel,
    private val sortOrderState: MutableState<Int>,
    private val onSortChange: MutableState<Any?>,
    private val context: Context,
    private val onFilterChange: MutableState<Any?>,
    private val onSearch: MutableState<Any?>,
    private val queryState: MutableState<String>,
    private val onQueryChange: MutableState<Any?>,
    private val pageIndexState: MutableIntState,
    private val loadingState: MutableState<Boolean>,
    private val itemsState: MutableState<List<String>>,
    private val columnCountState: MutableIntState,
    private val expandedState: MutableState<Boolean>,
    private val headerVisibleState: MutableIntState,
    private val scrollIndexState: MutableState<Int>,
    private val errorState: MutableState<Any?>
) : @Composable LazyItemScope.() -> Unit {
    /**
     * Runs as the content of one lazy-list item; the colors and border are recomputed on each
     * composition.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val modifier = Modifier.fillMaxWidth(1f)
        val shape = ShapeDefaults.allCornersRounded(8)
        val colors = cardColors(tintState.value)
        // Border factor: highlighted gives 2.0f and otherwise 1.0f, so turning the highlight on
        // doubles the value passed to border.
        val f = if (highlightedState.value) 2.0f else 1.0f
        val border = ProgressIndicatorDefaults.border(iconTintState.value, f)

        // Elevation is null, so the card is styled only by shape, colors and border; the body is a
        // new HeaderContentBody built on each composition from the same state references.
        ActionButton(
            modifier = modifier,
            shape = shape,
            colors = colors,
            elevation = null,
            border = border,
            content = HeaderContentBody(
                compact = compact,
                timeoutMs = timeoutMs,
                viewModel = viewModel,
                sortOrderState = sortOrderState,
                onSortChange = onSortChange,
                context = context,
                onFilterChange = onFilterChange,
                onSearch = onSearch,
                queryState = queryState,
                onQueryChange = onQueryChange,
                pageIndexState = pageIndexState,
                loadingState = loadingState,
                itemsState = itemsState,
                columnCountState = columnCountState,
                expandedState = expandedState,
                headerVisibleState = headerVisibleState,
                scrollIndexState = scrollIndexState,
                errorState = errorState
            )
        )
    }
}
