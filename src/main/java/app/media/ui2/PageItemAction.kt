/*
 * Runs one of several two-argument callbacks, chosen by kind. Kinds 0 and 1 take a page's item
 * list and one item and pass them to the view model's updateItems; kind 1 keeps only images first.
 * Kind 2 composes a Rescan action button, and kind 3 or any other value composes the count badge.
 * What p1 and p2 must hold therefore depends on kind, and a wrong type fails its cast.
 */
package app.media.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.ColorKt
import app.compose.ComposerUtils
import app.compose.util.CountBadge
import ads.ui.AdsComposeUtils
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType

class PageItemAction(val viewModel: MediaViewModel, val kind: Int) : (Any?, Any?) -> Unit {

    // The first int is ignored; the action kind is taken from the last argument.
    constructor(viewModel: MediaViewModel, ignored: Int, kind: Int) : this(viewModel, kind)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val pageItems = p1 as List<MediaItem>
                val item = p2 as MediaItem
                // The page list is passed as given, with every media type included.
                viewModel.updateItems(item, pageItems)
            }
            // The single item is passed as given even when it is not an image. filter keeps the
            // list order and can return an empty list.
            1 -> {
                val pageItems = p1 as List<MediaItem>
                val item = p2 as MediaItem
                // Only image items are handed to the view model.
                viewModel.updateItems(item, pageItems.filter { it.type == MediaType.IMAGE })
            }
            2 -> {
                val composer = p1 as Composer
                // The button is skipped only when the masked changed bits equal 2 and the composer
                // is skipping. Otherwise it is composed again.
                if (((p2 as Number).toInt() and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // viewModel::scanStorage is a bound reference, so the button runs scanStorage
                    // on the view model held by this action.
                    ActionButtons.actionButton(
                        "Rescan",
                        AdsComposeUtils.syncIcon(),
                        viewModel::scanStorage,
                        null,
                        ColorKt.Color(0xFF334155),
                        0L,
                        ColorKt.Color(0xFFFDE68A),
                        0L,
                        composer,
                        0x186006,
                        0xA8
                    )
                }
            }
            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The Number in p2 is read but unused; the badge always gets the flags from
                // updateChangedFlags(9).
                CountBadge.countBadge(viewModel, composer, ComposerUtils.updateChangedFlags(9))
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                CountBadge.countBadge(viewModel, composer, ComposerUtils.updateChangedFlags(9))
            }
        }
    }
}
