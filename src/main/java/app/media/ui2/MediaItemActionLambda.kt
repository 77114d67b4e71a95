package app.media.ui2

import app.remote.MediaViewModel
import android.content.Context
import com.example.domain.model.MediaItem
import app.media.ui2.ToastMessageHandler as ToastHandler

// Item action: kinds 0 and 1 play the item with a toast handler (variant 5 or 6),
// any other kind plays it in the queue with a callback.
class MediaItemActionLambda(
    val host: MediaViewModel,
    val mediaItem: MediaItem,
    val context: Context,
    val actionType: Int
    ) : () -> Unit {
    override fun invoke() {
        // Kinds 0 and 1 differ only in the toast handler variant. Every other value, negatives
        // included, goes through playMediaInQueue.
        when (actionType) {
            0 -> { val handler = ToastHandler(context, 5); host.playMedia(mediaItem, handler) }
            1 -> { val handler = ToastHandler(context, 6); host.playMedia(mediaItem, handler) }
            else -> { val callback = MediaActionCallback(6, context, host); host.playMediaInQueue(mediaItem, null, callback) }
        }
    }
}
