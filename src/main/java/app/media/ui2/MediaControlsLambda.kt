/*
 * Renders one entry of a lazy list of control actions. The action key at the requested index picks
 * an icon, a label and a click handler built from the captured player state. Labels read the
 * MutableState fields (the two label parts, sleep minutes and TV playback state) during
 * composition, so a change to one of them recomposes the matching row. Each handler object is
 * built from the view model, plus the context or state it needs and an integer selector.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.example.domain.model.MediaItem
import app.compose.util.CountBadge
import app.compose.util.MediaUiUtils
import app.controls.ActionItem
import app.controls.favoriteIcon
import app.graphics.MathUtils
import app.icons.getBedtimeIcon
import app.remote.MediaViewModel
import app.remote.TvPlaybackState
import app.symbols.LibraryIcons
import app.vectors.PlaybackIcons

/** Compose rows for media controls. */
class MediaControlsLambda(
    val actions: List<String>,
    val speed: Float,
    val mediaItem: MediaItem,
    val firstLabelPart: MutableState<String>,
    val secondLabelPart: MutableState<String>,
    val viewModel: MediaViewModel,
    val currentItem: MediaItem?,
    val ctx: Context,
    val tvPlaybackState: MutableState<TvPlaybackState?>,
    val sleepMinutes: MutableState<Long>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A key not listed below emits nothing for that row. The sleep label adds the formatted
        // minutes only when sleepMinutes is above zero, so 0 shows "Sleep timer". The speed label
        // prints the float as is, so 1.5 shows "1.5x", and the TV label reads "Paused on TV"
        // whenever the state is null.
        when (actions[index]) {
            "play_tv" -> ActionItem(MathUtils.tvIcon(),CountBadge.label(firstLabelPart.value, secondLabelPart.value),null,PlayTvAction(viewModel,currentItem,ctx,2))
            "sleep" -> ActionItem(getBedtimeIcon(), if (sleepMinutes.value > 0L) "Sleep ${MediaUiUtils.formatDuration(sleepMinutes.value)}" else "Sleep timer",null,PlayerActions(viewModel,ctx,sleepMinutes,6))
            "speed" -> ActionItem(PlaybackIcons.speedIcon(),"${speed}x",null,PlaybackSpeedToggle(speed,viewModel))
            "library" -> ActionItem(LibraryIcons.libraryMusic(),"Library",null,TvRemoteActionLambda(viewModel,23))
            "favorite" -> ActionItem(favoriteIcon(mediaItem.isFavorite),if(mediaItem.isFavorite)"Favorited" else "Favorite",null,MediaItemAction(mediaItem,viewModel,5))
            "tv_status" -> ActionItem(MathUtils.tvIcon(),if(tvPlaybackState.value?.isPlaying == true)"Playing on TV"else"Paused on TV",null,MenuActionHandler(10,ctx,viewModel))
        }
    }
}
