/*
 * Builds each row of a lazy media list. For a given index it draws a full-width card with rounded
 * corners and a faint accent border, whose content is a composable lambda given the item, its type
 * flags, the accent color and the view model. Changed flags for the scope and the index are merged
 * into a dirty mask that decides whether the row can be skipped.
 */
package app.media.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import app.compose.ComposableLambda2
import app.compose.Composer
import app.documents2.ModifierCompanion
import app.remote.MediaViewModel
import app.ui.ActionButton
import app.ui.ListItemDefaults
import app.ui.LocalColorScheme as LocalContentColor
import app.ui.shape.ShapeDefaults
import app.ui.util.ColorUtils
import androidx.compose.foundation.lazy.LazyItemScope
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import app.compose.*

class MediaItemListContent2(
    private val items: List<MediaItem>,
    private val accentColor: Long,
    private val viewModel: MediaViewModel
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Only when the caller leaves these bits unset is the composer asked: 4 means the scope
        // changed and 2 means it did not; the index adds 32 or 16 the same way, so changed = 0
        // with both unchanged gives 18.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skip when neither the scope nor the index changed.
        if ((dirty and 147) == 146 && composer.skipping()) {
            // Skipping needs dirty and 147 to be exactly 146, so bit 128 must come from changed;
            // with changed = 0 the value 18 never qualifies and the card is drawn.
            composer.skipToGroupEnd()
        } else {
            // An index past the end of items throws here.
            val item = items[index]
            // Any type other than VIDEO or IMAGE leaves both flags false.
            val isVideo = item.type == MediaType.VIDEO
            val isImage = item.type == MediaType.IMAGE
            ActionButton.card(
                ModifierCompanion.fillMaxWidth(1.0f),
                ShapeDefaults.size(12),
                ActionButton.colors(composer.consume(LocalContentColor).text, composer, 0),
                null,
                ListItemDefaults.border(ColorUtils.withAlpha(accentColor, 0.05f), 1),
                ComposableLambda2.composable(
                    1251555452,
                    MediaItemCardLambda(isVideo, isImage, item, accentColor, viewModel),
                    composer
                ),
                composer,
                196614,
                8
            )
        }
    }
}
