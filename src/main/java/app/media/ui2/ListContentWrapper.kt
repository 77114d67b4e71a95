/*
 * Captures every argument of a MediaSection call and replays that call when invoked with a
 * Composer; the Int passed to invoke is not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import viewmodel.LibraryState

internal class ListContentWrapper(
    private val items: List<Any>,
    private val title: String,
    private val onItemClick: LibraryState,
    private val selectedState: SectionConfig,
    private val enabledState: (Any?) -> Unit,
    private val visibleState: MediaActionHandler,
    private val flags: MediaActionHandler,
    private val onDismiss: MediaActionHandler,
    private val showDivider: Int,
    private val trailingContent: (Any?) -> Unit,
    private val changedFlags: Boolean,
    private val leadingContent: SectionConfig,
    private val listStyle: Int,
) : (Any, Int) -> Unit {
    override fun invoke(p1: Any, p2: Int) {
        // listStyle serves as the changed-flags value: its low bit is forced on with "or 1" and
        // then passed through updateChangedFlags. The other fields go to MediaSection unchanged
        // and in their declaration order.
        val composer = p1 as Composer; MediaSection(items, title, onItemClick, selectedState, enabledState, visibleState, flags, onDismiss, showDivider, trailingContent, changedFlags, leadingContent, composer, updateChangedFlags(listStyle or 1))
    }
}
