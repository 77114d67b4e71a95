/*
 * Dispatches one-argument actions by mode: 0 plays a MediaItem, 1 pauses a download by cancelling
 * its running OkHttp call, 2 starts a single download, and any other mode starts a download action
 * for a list. Each branch casts its argument to the type it expects, so a wrong type for the mode
 * throws ClassCastException. Each branch also builds an ActionCallback with its own code (0, 16,
 * 17 or 18).
 */
package app.media.ui2

import actions.ActionRequest
import android.content.Context
import com.example.domain.model.MediaItem
import app.download.ResumableDownload as DownloadItem
import okhttp3.Call
import app.remote.MediaViewModel

class MediaActionHandler(
    private val mode: Int,
    private val context: Context,
    private val mediaRepository: MediaViewModel,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val item = p1 as MediaItem
            MediaViewModel.playMedia(mediaRepository, item, ActionCallback(context, 0), 2)
            }
            1 -> {
                val download = p1 as DownloadItem
            val callback = ActionCallback(context, 16)
            // Cancels the running call of this download, if there is one
            val call = mediaRepository.downloadManager.activeCalls.remove(download.id) as Call?
            val paused = if (call == null) {
                false
            } else {
                call.cancel()
                true
            }
            callback.invoke(paused, if (paused) "Download paused" else "Download is not running")
            }
            2 -> {
                val dl = p1 as DownloadItem
            mediaRepository.startDownloadAction(
                listOf(dl),
                ActionRequest(
                    ActionCallback(context, 17),
                    25
                )
            )
            }
            else -> {
                val ids = p1 as List<*>
            // Unlike mode 2, the list goes in as given and the callback is passed directly, not
            // wrapped in an ActionRequest.
            mediaRepository.startDownloadAction(ids, ActionCallback(context, 18))
            }
        }
    }
}
