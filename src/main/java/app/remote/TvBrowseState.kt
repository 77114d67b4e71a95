package app.remote

/** The TV browse screen's place: the section shown, its page and the number of pages. */
data class TvBrowseState(val section: String = "Home", val page: Int = 0, val pageCount: Int = 1)
