/*
 * Removes media items from the app's library and, when asked, first tries to delete the underlying
 * storage file. Physical deletion tries a content URI, then a MediaStore row by numeric id, then a
 * MediaStore row by file path, then the file itself, stopping at the first success. Library
 * removal calls deleteFile on the item's paths, then deletes the remote and then the local
 * repository record, in that order. A favourite setter writes through the same repository in the
 * background.
 */
package app.media.library

import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import app.compose.util.deleteFile
import data.MediaRepositoryImpl as ConnectionManager
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Deletes media items from the library and, where allowed, from device storage.
 */
class MediaLibraryManager(
    private val application: Application,
    private val repository: ConnectionManager
) {

    /**
     * The item is removed from the library on every path through this method; only the
     * physicalDeleted flag and the message differ, so callers read the message to learn which case
     * happened.
     */
    suspend fun deleteMedia(item: MediaItem, deletePhysical: Boolean): DeleteMediaResult {
        // When deletePhysical is false, no storage deletion is attempted and physicallyDeleted
        // stays false.
        val physicallyDeleted = if (deletePhysical) deletePhysicalFile(item) else false

        // Covers both a library-only removal and a successful storage deletion; the message picks
        // between them from physicallyDeleted.
        if (!deletePhysical || physicallyDeleted) {
            deleteItemFiles(item)
            repository.deleteRemoteById(item.id)
            repository.deleteLocalById(item.id)
            return DeleteMediaResult(
                mediaItemId = item.id,
                physicalDeleted = physicallyDeleted,
                message = if (physicallyDeleted) {
                    "Deleted from device and Vyora"
                } else {
                    "Removed from Vyora library"
                }
            )
        }

        // Reached only when storage deletion was requested and every strategy failed, yet the item
        // is still removed from the library.
        deleteItemFiles(item)
        repository.deleteRemoteById(item.id)
        repository.deleteLocalById(item.id)
        return DeleteMediaResult(
            mediaItemId = item.id,
            physicalDeleted = false,
            message = "Removed from Vyora. Android did not allow permanent deletion from storage."
        )
    }

    /**
     * Unlike deleteMedia, this always attempts storage deletion. It removes from the library only
     * the items whose storage deletion succeeded and leaves the rest untouched, returning that
     * count: 5 items with 2 failures returns 3.
     */
    suspend fun deleteMediaItems(items: List<MediaItem>): Int {
        val physicalSuccessfulItems = items.filter { item ->
            val deletedPhysically = deletePhysicalFile(item)
            deletedPhysically
        }

        physicalSuccessfulItems.forEach { deleteItemFiles(it) }
        // Remote records go in one batch call, while local records are removed one id at a time.
        repository.deleteRemoteByIds(physicalSuccessfulItems.map { it.id })
        physicalSuccessfulItems.forEach { repository.deleteLocalById(it.id) }

        return physicalSuccessfulItems.size
    }

    private fun deletePhysicalFile(item: MediaItem): Boolean {
        // The || chain short-circuits, so later strategies run only when earlier ones return
        // false. An exception thrown by any step aborts the remaining strategies and yields false.
        return try {
            (item.path.startsWith("content://", ignoreCase = true) &&
                application.contentResolver.delete(Uri.parse(item.path), null, null) > 0) ||
                deleteFromMediaStoreById(item) ||
                deleteFromMediaStoreByPath(item) ||
                deleteLocalFile(item)
        } catch (e: Exception) {
            Log.w("MediaLibraryManager", "Unable to delete physical file ${item.path}", e)
            false
        }
    }

    private fun deleteFromMediaStoreById(item: MediaItem): Boolean {
        // Takes the text after the first underscore as the MediaStore id. "v_42" gives 42, while
        // an id with no underscore, or one like "a_b_7", gives null and skips this strategy.
        val mediaId = item.id.substringAfter("_", "").toLongOrNull() ?: return false
        val collection = when (item.type) {
            MediaType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            MediaType.AUDIO -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            MediaType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        // For a video with id 42, this appends "/42" to the external video collection URI.
        val uri = Uri.withAppendedPath(collection, mediaId.toString())
        return application.contentResolver.delete(uri, null, null) > 0
    }

    private fun deleteFromMediaStoreByPath(item: MediaItem): Boolean {
        // Needs a filesystem path, so content URIs and blank paths skip this strategy.
        val localPath = getLocalPath(item) ?: return false
        val collection = when (item.type) {
            MediaType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            MediaType.AUDIO -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            MediaType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        // Matches rows whose DATA column equals the path exactly; any exception, such as a
        // permission failure, becomes false so the chain moves on.
        return runCatching {
            application.contentResolver.delete(
                collection,
                "${MediaStore.MediaColumns.DATA}=?",
                arrayOf(localPath)
            ) > 0
        }.getOrDefault(false)
    }

    private fun deleteLocalFile(item: MediaItem): Boolean {
        val localPath = getLocalPath(item) ?: return false
        val file = File(localPath)
        // A file that is already gone counts as deleted, which makes the whole physical-deletion
        // chain report success.
        if (!file.exists()) return true
        if (file.delete()) return true

        // Truncate the file first, then retry the delete
        return runCatching {
            // Opening a FileOutputStream without append truncates the file to zero length before
            // the second delete.
            FileOutputStream(file).close()
            file.delete()
        }.getOrDefault(false)
    }

    /**
     * Calls deleteFile on the raw path and, when one can be derived, on the filesystem path too;
     * for a content URI only the first call happens.
     */
    private fun deleteItemFiles(item: MediaItem) {
        deleteFile(application, item.path)
        getLocalPath(item)?.let { deleteFile(application, it) }
    }

    private fun getLocalPath(item: MediaItem): String? {
        // Content URIs have no direct filesystem path, so callers get null and fall back to other
        // strategies.
        if (item.path.isBlank() || item.path.startsWith("content://", ignoreCase = true)) {
            return null
        }
        return when {
            item.path.startsWith("file://", ignoreCase = true) -> Uri.parse(item.path).path
            else -> item.path
        }?.takeIf { it.isNotBlank() }
    }

    /** Stores the item's favourite flag (the player's favourite button). */
    fun setFavorite(id: String, favorite: Boolean) {
        // Launches on a new IO scope and returns at once, so the caller cannot wait for the write,
        // and runCatching discards any failure.
        CoroutineScope(Dispatchers.IO).launch { runCatching { repository.setFavorite(id, favorite) } }
    }
}
