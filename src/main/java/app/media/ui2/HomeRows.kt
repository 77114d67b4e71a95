package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.remote.MediaViewModel
import com.example.domain.model.Playlist

// Home rows drawn by ScreenContentLambda4 (branches 1 and 2).

/**
 * The Your Playlists row: one tile per playlist in [playlistsState]; a tile opens its playlist on
 * the playlists screen.
 */
internal class PlaylistRowContent(
    private val color: Color,
    private val playlistsState: MutableState<*>,
    private val viewModel: MediaViewModel,
    private val compact: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        val playlists = playlistsState.value as List<Playlist>
        // A card per playlist (PlaylistItemContent2's playlist form: PlaylistCardContent, opened by PlaylistUpdateAction).
        val cards = PlaylistItemContent2(color, playlists, viewModel, compact)
        scope.items(playlists.size, key = { playlists[it].id }) { index -> cards.invoke(this, index) }
    }
}

/**
 * The library's tabs row: a card per tab in [categories] (HomeLibraryTabCard, drawn by
 * TransferContentLambda kind 1: its icon, label and count); a card hands its tab to [onCategory]
 * (ScreenContentLambda4 passes SessionEventHandler 3: Documents opens its screen, the others their
 * library tab).
 */
@Composable
internal fun MediaItemsList(categories: List<*>, color: Color, compact: Boolean, onCategory: (Any?) -> Any?) {
    @Suppress("UNCHECKED_CAST")
    val cards = categories as List<HomeLibraryTabCard>
    LazyRow(modifier = Modifier.fillMaxWidth().testTag("home_library_tabs"), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        @Suppress("UNCHECKED_CAST")
        items(cards.size, key = app.ui2.ListItemKeys(cards, 10) as (Int) -> Any) { index ->
            val card = cards[index]
            Card(
                onClick = { onCategory(card.tab) },
                modifier = Modifier.width(if (compact) 150.dp else 170.dp).height(64.dp),
                shape = RoundedCornerShape(12.dp),
            ) {
                app.transfer.TransferContentLambda(card, false, color).invoke(this)
            }
        }
    }
}
