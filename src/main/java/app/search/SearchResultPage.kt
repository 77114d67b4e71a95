package app.search

data class SearchResultPage(
    val items: List<IndexedItem> = emptyList(),
    val totalCount: Int = 0,
    val page: Int,
    val pageSize: Int,
    val isLoading: Boolean = false,
    @JvmField val requestedPage: Int = page
) {
    /**
     * The compiled form with its defaults mask, as PageLoadCoroutine builds its placeholder: bit 0
     * leaves [items] empty, bit 1 [totalCount] 0.
     */
    constructor(items: List<IndexedItem>?, totalCount: Int, page: Int, pageSize: Int, requestedPage: Int, defaults: Int) : this(
        if (defaults and 1 != 0 || items == null) emptyList() else items,
        if (defaults and 2 != 0) 0 else totalCount,
        page, pageSize, requestedPage = requestedPage,
    )

    /** The empty first page MediaListLoader publishes while its search runs. */
    constructor(page: Int, itemsPerPage: Int, totalCount: Int) : this(emptyList(), totalCount, page, itemsPerPage)

    // An empty result still counts as one page.
    val pageCount: Int
        get() = if (totalCount == 0) 1 else (totalCount - 1) / pageSize.coerceAtLeast(1) + 1

    /**
     * Page 7 becomes 2 when 25 items at size 10 give 3 pages. Page -1 becomes 0.
     */
    val clampedPage: Int get() = page.coerceIn(0, pageCount - 1)

    /** totalCount, as the TV section's pager reads it. */
    val total: Int get() = totalCount

    /** The page shown (clampedPage), as the TV section's pager reads it. */
    fun pageIndex(): Int = clampedPage

    /** pageCount, as the TV section's pager calls it. */
    fun pageCount(): Int = pageCount
}
