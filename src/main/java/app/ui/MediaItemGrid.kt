package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.dispatch.ActionLambda
import app.media.ui2.ComposableSlot
import app.media.ui2.ContinueWatchingRow
import app.media.ui2.PlayerContentLambda
import app.share.actions.DispatchLambda
import ui.pager.EditorActionLambda
import w.callComposable

/**
 * The library's selection tools (PlayerContentLambda is its restart): the first commit's tool row
 * ContinueWatchingRow in a LazyRow. [count] items are selected, [pageSelected] when all the page is;
 * the slides tools show with [showSlides] and act on [hasPhotos], the TV's with [showTvTools] and
 * act while [tvConnected]. Add to Playlist and Phone Slides arrive as the R8 lambda class A.i_2,
 * which here is the share group's DispatchLambda.
 */
fun MediaItemGrid(
    count: Int, showSlides: Boolean, showTvTools: Boolean, pageSelected: Boolean, hasPhotos: Boolean, tvConnected: Boolean,
    tint: Long, onCancel: () -> Unit, onSelectPage: ActionLambda, onAddToPlaylist: A.i_2, onPhoneSlides: A.i_2,
    onTvSlides: EditorActionLambda, onQueue: ComposableSlot, onDelete: ComposableSlot, composer: Composer, changed: Int,
) {
    val group = composer.startRestartGroup(-1093612730)
    group.callComposable {
        LazyRow(
            Modifier.fillMaxWidth().padding(bottom = 8.dp).testTag("selection_tools"),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ContinueWatchingRow(
                showSlides, showTvTools, tint, onCancel, count, onAddToPlaylist as DispatchLambda, pageSelected, onSelectPage,
                hasPhotos, onPhoneSlides as DispatchLambda, tvConnected, onTvSlides, onQueue, onDelete,
            ).invoke(this)
        }
    }
    group.endRestartGroup()?.updateScope(
        PlayerContentLambda(
            count, showSlides, showTvTools, pageSelected, hasPhotos, tvConnected, tint, onCancel, onSelectPage,
            onAddToPlaylist, onPhoneSlides, onTvSlides, onQueue, onDelete, changed,
        ),
    )
}
