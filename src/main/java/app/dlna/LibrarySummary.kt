/*
 * Item counts of a library by media kind, with a revision string.
 */
package app.dlna

data class LibrarySummary(val revision: String, val totalCount: Int, val videoCount: Int, val movieCount: Int, val clipCount: Int, val audioCount: Int, val imageCount: Int)
