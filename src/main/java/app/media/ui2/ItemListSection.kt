/*
 * Wraps a fixed set of arguments so a Composer can later re-run MediaLibrarySection.ItemList with
 * them. The file-level suppression lets it call the runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.remote.TvPlaybackState

class ItemListSection(

    private val title: String,

    private val items: List<Any?>,

    private val spacing: Float,

    private val tint: Long,

    private val granularity: TvPlaybackState,

    private val onSelect: Function1<Any?, Any?>,

    private val onRemove: Function1<Any?, Any?>,

    private val onAction: Function1<Any?, Any?>,

    private val onLongAction: Function1<Any?, Any?>,

    private val currentIndex: Function1<Any?, Any?>,

    private val changedFlags: Int

) : (Composer, Int) -> Unit {

    override fun invoke(it: Composer, changed: Int) {

        // The stored changedFlags, with the lowest bit set by or 1, go through updateChangedFlags
        // before reaching ItemList.
        MediaLibrarySection.ItemList(title, items, spacing, tint, granularity, onSelect, onRemove, onAction, onLongAction, currentIndex, it, updateChangedFlags(changedFlags or 1))

    }

}
