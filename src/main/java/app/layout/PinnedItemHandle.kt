// compose-foundation's pinned lazy-layout item (LazyLayoutPinnableItem, internal there): its pin
// count and release. Written from its callers.
package app.layout

import androidx.compose.runtime.MutableIntState

interface PinnedItemHandle {
    val pinsCount: MutableIntState
    fun release()
}
