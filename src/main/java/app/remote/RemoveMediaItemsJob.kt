/*
 * Removes the given media items from the library repository by id, skipping protected items and
 * duplicate ids, and makes no call when nothing remains.
 */
package app.remote

import com.example.domain.model.MediaItem

suspend fun removeMediaItems(items: List<MediaItem>, viewModel: MediaViewModel) {
    val ids = items.filterNot { item ->
        viewModel.isProtectedItem(item)
    }.map { item ->
        item.id
    }
    val list = ids.distinct()
    if (list.isNotEmpty()) {
        viewModel.libraryRepository.removeByIds(list)
    }
}
