/*
 * Loads one page of search results into a pager listener: it first publishes an empty 30-item
 * placeholder for the current page index, then the page the view model returns for the current
 * query and index.
 */
package app.media.ui2

import app.compose.MutableState
import app.compose.PagerListener
import app.remote.MediaViewModel
import app.search.SearchResultPage

class LoadPagesCoroutine(
    private val viewModel: MediaViewModel,
    private val list: List<*>,
    private val pageState: MutableState<Int>,
    private val queryState: MutableState<String>,
) : suspend (PagerListener<SearchResultPage>) -> Unit {

    override suspend fun invoke(scope: PagerListener<SearchResultPage>) {
        // Show an empty page for the requested index while loading.
        scope.value = SearchResultPage(page = pageState.value, pageSize = 30, totalCount = 0)
        val value = queryState.value
        val intValue = pageState.value
        // If loadPage throws, the placeholder stays as the listener's value.
        scope.value = viewModel.loadPage(list, value, intValue, 30)
    }
}
