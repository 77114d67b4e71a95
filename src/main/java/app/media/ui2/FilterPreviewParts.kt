package app.media.ui2

import androidx.compose.runtime.MutableState

/** A filter card's or chip's click (MediaItemListContent, kinds 1 and 2): its [key] becomes the selection. */
class SelectKeyAction(private val key: String, private val selectedKey: MutableState<String>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        selectedKey.value = key
    }
}
