// The search results' page (app.search.SearchResultPage) under the name the library's pager actions
// (SessionMenuAction kinds 11 and up) read it by.
package app.paging

import app.search.SearchResultPage

typealias PageState = SearchResultPage

/** The page shown: the requested page within the pages there are. */
fun SearchResultPage.currentPage(): Int = clampedPage
