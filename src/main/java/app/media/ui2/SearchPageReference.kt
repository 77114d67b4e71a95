/*
 * Forwards a search request to MediaViewModel.searchMediaPage and lets callers read the result as
 * a SearchResultPage.
 */
package app.media.ui2

import app.remote.MediaViewModel
import app.search.SearchResultPage
import com.example.domain.model.MediaItem

class SearchPageReference(private val receiver: MediaViewModel, private val mode: Int) {
    suspend fun invoke(
        list: List<Any?>,
        text: String?,
        page: Int,
        size: Int
    ): Any {
        // The list cast is unchecked, so element types are not verified here, and the result comes
        // back as Any.
        return receiver.searchMediaPage(
            list as List<MediaItem?>?,
            text,
            page,
            size
        )
    }

    /** The page as PageLoadCoroutine loads it. */
    suspend fun loadPage(list: List<Any?>, text: String?, page: Int, size: Int): SearchResultPage =
        invoke(list, text, page, size) as SearchResultPage
}
