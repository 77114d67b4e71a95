/*
 * Binds one media item to an action, giving a no-argument callback that applies it.
 */
package app.media.ui2

import com.example.domain.model.MediaItem

class InvokeItemAction(
    private val action: (MediaItem) -> Unit,
    private val item: MediaItem,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        action(item)
    }
}
