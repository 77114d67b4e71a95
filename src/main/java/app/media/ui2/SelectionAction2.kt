/*
 * Click action on a selection held in MutableState: kind 0 toggles the download's id in a set of
 * strings, any other kind replaces the selection with a one-item list holding the download.
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import app.download.ResumableDownload

class SelectionAction2(
    private val item: ResumableDownload,
    private val selection: MutableState<Any>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val compositionLocal = AmbientScreens.AmbientLocal
                val id = item.id
                val current = selection.value as Set<String>
                // Assigning a new set, rather than changing the old one, gives the state a
                // different value to register.
                selection.value = if (current.contains(id)) current.minus(id) else current + id
            }
            else -> {
                val listOf = listOf(item)
                val compositionLocal = AmbientScreens.AmbientLocal
                selection.value = listOf
            }
        }
    }
}
