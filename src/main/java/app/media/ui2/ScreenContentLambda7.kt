/*
 * Calls the search paging bar composable again with every value captured at construction, passing
 * along the composer it receives. The captured change flags get their lowest bit set and pass
 * through updateChangedFlags, while the defaults mask is passed on unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.remote.SessionEventHandler

class ScreenContentLambda7(val query: String, val selectedIndex: Int, val resultCount: Int, val pageSize: Int, val enabled: Boolean, val eventHandler: SessionEventHandler, val onValueChange: (Any?) -> Unit, val label: String, val modifier: f0.o_2, val changed: Int, val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val flags = updateChangedFlags(changed or 1)
        val defaultMask = this.defaults
        SearchPagingBar(query, selectedIndex, resultCount, pageSize, enabled, eventHandler, onValueChange, label, modifier, p1, flags, defaultMask)
    }
}
