/*
 * Renders one entry of a lazy media list: for the given index it draws the item's row with click,
 * delete, share and details actions, then an inline ad section 8 dp below it. The class is a
 * composable (LazyItemScope, Int) -> Unit, so it can serve as indexed item content, and it binds
 * every per-item callback to the MediaItem at that index. The top-level MediaItemRow function
 * passes its arguments unchanged to MediaItemRowWithDelete.
 */
package app.media.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ads.ui.AdsComposeUtils
import app.ads.DeviceScreen
import app.ads.DeviceType
import app.compose.util.MediaItemRowWithDelete
import app.remote.TvPlaybackState
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType

class MediaItemRow(
    private val media: List<MediaItem>,
    private val playerUiLambdas: Long,
    private val playbackState: TvPlaybackState,
    private val onClick: (MediaItem) -> Unit,
    private val onLongClick: (MediaItem) -> Unit,
    private val onDeleteClick: (MediaItem) -> Unit,
    private val onShareClick: ((MediaItem) -> Unit)?,
    private val onDetailsClick: (MediaItem) -> Unit,
    private val actions: Float
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must be below media.size, or the list lookup throws IndexOutOfBoundsException.
        val mediaItem = media[index]
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // playerUiLambdas fills the parameter the top-level wrapper calls accentColor. A null
            // onShareClick stays null rather than becoming an empty lambda, and row and ad share
            // the width of actions in dp.
            MediaItemRowWithDelete(
                mediaItem, playerUiLambdas, button = false,
                showViewedIcon = false, tvPlaybackState = playbackState,
                onClick = { onClick(mediaItem) }, onLongClick = { onLongClick(mediaItem) },
                onDeleteClick = { onDeleteClick(mediaItem) },
                onShareClick = onShareClick?.let { share -> { share(mediaItem) } },
                onDetailsClick = { onDetailsClick(mediaItem) },
                modifier = Modifier.width(actions.dp))
            mediaItem.type.let {
                // The when must cover every MediaType, so a new media type needs its own device
                // type and screen pair here before this compiles.
                val (deviceType, deviceScreen) =
                    when (it) {
                        MediaType.IMAGE -> DeviceType.MOBILE to DeviceScreen.PHOTO
                        MediaType.VIDEO -> DeviceType.MOBILE to DeviceScreen.VIDEO
                        MediaType.AUDIO -> DeviceType.MOBILE to DeviceScreen.MUSIC
                    }
                // The list index is passed through, so the ad section receives the item's
                // position.
                AdsComposeUtils.InlineAdSection(deviceType, deviceScreen, index, Modifier.width(actions.dp))
            }
        }
    }
}

/** The media row (app.compose.util.MediaItemRowWithDelete) under the name its restart lambda (PlayerControlsLambda3) calls. */
@Composable
fun MediaItemRow(
    item: MediaItem, accentColor: Long, button: Boolean, showViewedIcon: Boolean, tvPlaybackState: TvPlaybackState,
    onClick: () -> Unit, onLongClick: () -> Unit, onDeleteClick: () -> Unit, onShareClick: () -> Unit, onDetailsClick: () -> Unit,
    modifier: Modifier,
) = MediaItemRowWithDelete(item, accentColor, button, showViewedIcon, tvPlaybackState, onClick, onLongClick, onDeleteClick, onShareClick, onDetailsClick, modifier)
