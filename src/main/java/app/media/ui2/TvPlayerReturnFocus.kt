/*
 * Pairs an item id with a callback that receives a String.
 */
package app.media.ui2

data class TvPlayerReturnFocus(
    val itemId: String,
    val onRestored: (String) -> Unit,
)
