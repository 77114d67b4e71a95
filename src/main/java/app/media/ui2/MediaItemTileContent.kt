/*
 * Composes one media item tile by passing the captured item, selection, progress, colors and flags
 * to MediaItemCards.mediaItemTile, along with the Composer it is given.
 */
package app.media.ui2

import androidx.compose.runtime.Composer
import app.compose.ComposerUtils
import app.media.cards.MediaItemCards
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem

class MediaItemTileContent(
    val viewModel: MediaViewModel,
    val item: MediaItem,
    val selected: Boolean,
    val progress: Long,
    val changedFlags: Long,
    val highlightColor: Float,
    val backgroundColor: Long,
    val contentFlags: Int
) : (Any?, Any?) -> Unit {
    /**
     * p1 must be a Composer and p2 a Number, or the casts throw ClassCastException. p2 is
     * converted but its value is not used.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        MediaItemCards.mediaItemTile(
            viewModel,
            item,
            selected,
            progress,
            changedFlags,
            highlightColor,
            backgroundColor,
            composer,
            ComposerUtils.updateChangedFlags(contentFlags or 1)
        )
    }
}
