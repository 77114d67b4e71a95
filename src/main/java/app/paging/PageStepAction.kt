package app.paging

import androidx.compose.runtime.MutableState
import app.remote.MediaViewModel
import app.search.SearchResultPage

/** The pager's previous (kind 11) and next (any other kind) buttons: asks for the page beside the shown one. */
class PageStepAction(
    private val viewModel: MediaViewModel,
    private val page: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val current = (page.value as SearchResultPage).pageIndex()
        viewModel.setPageIndex(if (kind == 11) current - 1 else current + 1)
    }
}
