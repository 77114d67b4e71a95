/*
 * Opens the system share flow for a media item through shareMediaItem. Kinds 0 and 1 pass the
 * title Share image with true, and any other kind passes Open image with and false.
 */
package app.media.ui2

import android.content.Context
import app.media.ui.shareMediaItem
import com.example.domain.model.MediaItem

class ShareImageLambda(
    private val context: Context,
    private val item: MediaItem,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> shareMediaItem(context, item, "Share image", true)
            1 -> shareMediaItem(context, item, "Share image", true)
            else -> shareMediaItem(context, item, "Open image with", false)
        }
    }
}
