/*
 * Loads one page of search results into a produced state: a placeholder page is published first,
 * then the result of searchPage is published over it. searchPage runs over mediaItems with the
 * current query, the page index and a page size of 10.
 */
@file:Suppress("SUPERTYPE_IS_EXTENSION_FUNCTION_TYPE")
package app.media.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import app.search.SearchResultPage
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem

class MediaListLoader(
    val repository: MediaViewModel,
    val mediaItems: List<MediaItem>,
    val pageState: MutableState<Int>,
    val queryState: MutableState<String>,
) : suspend ProduceStateScope<SearchResultPage>.() -> Unit {

    override suspend fun invoke(p1: ProduceStateScope<SearchResultPage>) {
        // The placeholder keeps the requested page number with totalCount 0 while the search
        // suspends.
        p1.value = SearchResultPage(
            page = this.pageState.value,
            itemsPerPage = 10,
            totalCount = 0,
        )
        val query = this.queryState.value
        val pageIndex = this.pageState.value
        val page = this.repository.searchPage(this.mediaItems, query, pageIndex, 10)
        p1.value = page
    }
}
