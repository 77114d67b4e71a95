package app.dlna

/** Four values together, as IndexPageFetcher destructures one index page's paging. */
data class Quad<out A, out B, out C, out D>(val first: A, val second: B, val third: C, val fourth: D)
