/*
 * Wraps a call to BrowseContent.drawMenuSection in a (Composer, Int) lambda object, carrying the
 * title, items, expanded flag and inner content so the section is drawn whenever the lambda is
 * invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media.ui2

import app.compose.util.BrowseContent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentItem(
    private val title: String,
    private val items: List<Any>,
    private val expanded: Boolean,
    private val content: (Composer, Int) -> Unit,
    changedFlags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Kind picks the branch, and each branch forwards the same stored values.
                BrowseContent.drawMenuSection(
                    title, items, expanded, content, composer, updateChangedFlags(3143)
                )
            }
            else -> {
                BrowseContent.drawMenuSection(
                    title, items, expanded, content, composer, updateChangedFlags(3143)
                )
            }
        }
    }
}
