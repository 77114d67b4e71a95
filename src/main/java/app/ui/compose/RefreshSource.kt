package app.ui.compose

/** What a pull gesture (RefreshBlock) refreshes. */
fun interface RefreshSource {
    fun refresh()
}
