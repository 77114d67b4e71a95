/*
 * Two row builders, each run as a LazyListScope callback. The page builder reads the page list
 * from State, emits one PageTile per page and sends a selection to MediaViewModel.jump. The
 * document builder emits one DocumentTile per entry, with the same enabled flag and colour, and
 * passes along the event handler.
 */
package app.media.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.remote.MediaViewModel
import app.remote.SessionEventHandler

internal class LazyPageRow(private val pages: State<List<Any>>, private val options: MediaViewModel, private val enabled: Boolean, private val color: Long) : (LazyListScope) -> Unit {
    override fun invoke(row: LazyListScope) {
        with(row) {
            // Each page object is its own key, so the list must not hold equal pages, since lazy
            // lists reject duplicate keys.
            items(pages.value, key = { it }) { page ->
                PageTile(page, enabled, onNext = {
                    Unit
                }, onPixel = {
                    Unit
                }, onSelect = { options.jump(page) }, pointer = color)
            }
        }
    }
}

internal class LazyDocumentRow(private val documents: List<Any>, private val enabled: Boolean, private val handler: SessionEventHandler, private val color: Long) : (LazyListScope) -> Unit {
    override fun invoke(row: LazyListScope) {
        with(row) {
            // Each document is used as its own key, so equal documents would collide in the same
            // way.
            items(documents, key = { it }) { document ->
                DocumentTile(document, enabled, handler, color)
            }
        }
    }
}
