/*
 * Turns either a typed page number or a bookmark into one scrollToPage call, then resets the UI
 * state that started it. The two public constructors fill the private one with a kind tag (0 for
 * the text field, 1 for the bookmark) and swap where the state objects go. For kind 0 the text
 * state is valueState and the dialog flag is target; for kind 1 the bookmark selection is
 * valueState and the bookmark is target. invoke branches on that tag and casts both fields back,
 * so each constructor's pairing must stay in step with those casts.
 */
package ui.pager

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.documents.PdfBookmark
import app.pdfkit.ui.scrollToPage
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls to a page: either the number typed into a text state (then hides the page dialog)
 * or the page of a bookmark (then clears the bookmark selection).
 */
internal class PageNumberAction private constructor(
    private val kind: Int,
    private val valueState: MutableState<*>,
    private val focusable: Boolean,
    private val scope: CoroutineScope,
    private val currentPageState: MutableIntState,
    private val pageTotalState: MutableIntState,
    private val zoomState: MutableFloatState,
    private val offsetXState: MutableFloatState,
    private val offsetYState: MutableFloatState,
    private val listState: LazyListState,
    private val target: Any,
) : () -> Unit {
    constructor(
        pageState: MutableState<String>,
        focusable: Boolean,
        scope: CoroutineScope,
        currentPageState: MutableIntState,
        pageTotalState: MutableIntState,
        zoomState: MutableFloatState,
        offsetXState: MutableFloatState,
        offsetYState: MutableFloatState,
        listState: LazyListState,
        showPages: MutableState<Boolean>,
    ) : this(
        0,
        pageState,
        focusable,
        scope,
        currentPageState,
        pageTotalState,
        zoomState,
        offsetXState,
        offsetYState,
        listState,
        showPages,
    )

    constructor(
        bookmark: PdfBookmark,
        focusable: Boolean,
        scope: CoroutineScope,
        currentPageState: MutableIntState,
        pageTotalState: MutableIntState,
        zoomState: MutableFloatState,
        offsetXState: MutableFloatState,
        offsetYState: MutableFloatState,
        listState: LazyListState,
        selectedBookmark: MutableState<PdfBookmark?>,
    ) : this(
        1,
        selectedBookmark,
        focusable,
        scope,
        currentPageState,
        pageTotalState,
        zoomState,
        offsetXState,
        offsetYState,
        listState,
        bookmark,
    )

    /**
     * The casts are unchecked and hold only because each constructor pairs its kind value with the
     * matching state and target types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                // Typed text is 1-based, so "12" scrolls to index 11. toIntOrNull gives null for
                // empty or non-numeric text such as "abc", which skips the scroll.
                val page = (valueState.value as String).toIntOrNull()
                if (page != null) {
                    scrollToPage(
                        page - 1,
                        scope,
                        zoomState,
                        offsetXState,
                        offsetYState,
                        currentPageState,
                        pageTotalState,
                        listState,
                        focusable,
                    )
                }
                // The dialog is hidden whether or not the text parsed.
                val showPages = target as MutableState<Boolean>
                showPages.value = false
            }
            else -> {
                // The bookmark's page is passed on as it stands, with no 1 subtracted as in the
                // typed branch.
                scrollToPage(
                    (target as PdfBookmark).page,
                    scope,
                    zoomState,
                    offsetXState,
                    offsetYState,
                    currentPageState,
                    pageTotalState,
                    listState,
                    focusable,
                )
                // The selection is cleared after scrollToPage returns, whatever page it was given.
                val selectedBookmark = valueState as MutableState<Any?>
                selectedBookmark.value = null
            }
        }
    }
}
