/*
 * Scrolls the given scroller to one fixed target page.
 */
package ui.pager

internal class PageNavigationJob(private val scroller: DisplayInfo, private val targetPage: Int) {
    suspend fun run() {
        scroller.scrollTo(targetPage)
    }
}
