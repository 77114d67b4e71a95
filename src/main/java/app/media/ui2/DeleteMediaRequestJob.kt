/*
 * Builds one system delete request for every item in selectedItems and launches it through the
 * given launcher. run reads the selection and converts each item to a content URI. It calls
 * MediaStore.createDeleteRequest only when every item converts; every other outcome calls
 * setBusy(false) on the view model instead of launching anything.
 */
package app.media.ui2

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import app.remote.MediaViewModel

/**
 * Asks the system to delete the selected items; on older Android versions,
 * or when an item has no usable content URI, it only clears the busy flag.
 */
internal class DeleteMediaRequestJob(
    private val mediaRepository: MediaViewModel,
    private val selectedItems: MutableState<List<MediaItem>>,
    private val context: Context,
    private val launcher: ActivityResultLauncher<IntentSenderRequest>
) {
    fun run() {
        val items = selectedItems.value
        // An empty selection returns at once, without touching the busy flag.
        if (items.isEmpty()) return

        // createDeleteRequest exists only from Android 11 (API level R), so older versions go
        // straight to the final else.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val uris = items.mapNotNull { it: MediaItem ->
                if (it.path.startsWith("content://", ignoreCase = true)) {
                    runCatching { Uri.parse(it.path) }.getOrNull()
                } else {
                    // For a non-content path, the row id is the text after the last underscore of
                    // the item id: "video_42" gives 42 and the URI EXTERNAL_CONTENT_URI/42. An id
                    // with no underscore, or with a non-numeric tail, gives null and the item is
                    // dropped.
                    val id = it.id.substringAfterLast('_', "").toLongOrNull()
                    if (id != null) {
                        val collection = when (it.type) {
                            MediaType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            MediaType.AUDIO -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            MediaType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        }
                        Uri.withAppendedPath(collection, id.toString())
                    } else null
                }
            }
            // Dropped items shorten the URI list, so the request is sent only when every selected
            // item produced a URI; a partly convertible selection deletes nothing.
            if (uris.size == selectedItems.value.size) {
                try {
                    val pendingIntent = MediaStore.createDeleteRequest(context.contentResolver, uris)
                    launcher.launch(IntentSenderRequest.Builder(pendingIntent.intentSender).build())
                } catch (e: Throwable) {
                    mediaRepository.setBusy(false)
                }
            } else {
                mediaRepository.setBusy(false)
            }
        } else {
            mediaRepository.setBusy(false)
        }
    }
}
