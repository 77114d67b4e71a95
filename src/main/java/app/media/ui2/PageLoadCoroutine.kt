/*
 * Loads page pageIndex of the results for query through loader.loadPage, passing 10, and stores
 * the result in pageState. Before that, it stores a SearchResultPage built with null and 0 for the
 * same page.
 */
package app.media.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.example.domain.model.MediaItem
import kotlinx.coroutines.CoroutineScope
import app.search.SearchResultPage
import java.util.ArrayList

class PageLoadCoroutine(
    val pageIndex: Int,
    val loader: SearchPageReference,
    val items: ArrayList<MediaItem>,
    val query: String,
    val counter: MutableIntState,
    val pageState: MutableState<SearchResultPage?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each request takes a new number; only the latest one publishes its page.
        counter.intValue = counter.intValue + 1
        val requestId = counter.intValue
        pageState.value = SearchResultPage(null, 0, pageIndex, 10, pageIndex, 3)
        val page = loader.loadPage(items, query, pageIndex, 10)
        // Example: two loads raise counter to 1 and 2. When the first load returns, 1 != 2, so its
        // page is dropped and pageState keeps the placeholder until the second load finishes.
        if (requestId == counter.intValue) {
            pageState.value = page
        }
    }
}
