/*
 * Finishes a library deletion by refreshing the library if itemId was among the items, notifying
 * the pending callback and clientHolder, then clearing both.
 */
package app.remote

import com.example.domain.model.MediaItem

internal class RemoveItemsFromLibrary(
    private val itemId: String?,
    private val items: List<MediaItem>,
    private val owner: MediaViewModel,
    private val deletedCount: Int,
    private val fromDevice: Boolean
) {

    suspend fun run() {
        if (itemId != null && items.any { it.id == itemId }) {
            owner.refreshSection("library")
        }
        val callback = owner.callback
        // Success means at least one deletion, so 2 of 3 deleted with fromDevice false gives true
        // and "Unable to delete from device".
        callback?.invoke(
            deletedCount > 0,
            if (!fromDevice && deletedCount != items.size) "Unable to delete from device" else "Permanently deleted from device"
        )
        owner.clientHolder?.invoke(deletedCount)
        owner.callback = null
        owner.clientHolder = null
    }
}
