/*
 * Shows one media list section inside a lazy list item. Kind 0 gives the non-PDF "Recent
 * Documents" section, and any other kind gives the PDF "Continue Documents" one. Both receive the
 * same documents, tag and texts, plus a click handler that stores the clicked value in
 * selectedState.
 */
package app.media.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.helpers.MediaListSection

class DocumentSectionItems(private val documents: List<Any?>, private val tag: Long, private val primaryText: String, private val secondaryText: String, private val selectedState: MutableState<Any?>, private val kind: Int) {
    @Composable
    fun invoke(item: LazyItemScope) {
        if (kind == 0) {
            // Remembered without keys, so the handler keeps writing to the selectedState seen on
            // first composition.
            val onClick = remember { { value: Any? -> selectedState.value = value } }
            MediaListSection(title = "Recent Documents", items = documents, activeKey = tag, isPdf = false, itemTitle = primaryText, itemSubtitle = secondaryText, onClick = onClick)
        } else {
            val onClick = remember { { value: Any? -> selectedState.value = value } }
            MediaListSection(title = "Continue Documents", items = documents, activeKey = tag, isPdf = true, itemTitle = primaryText, itemSubtitle = secondaryText, onClick = onClick)
        }
    }
}
