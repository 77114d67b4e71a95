/*
 * Renders one library section in a lazy list. The integer _idx chooses the section title, and the
 * same captured items, spacing, corner radius, handlers and view model go to
 * AppHelpers.LibrarySection. isFavoritesScreen gates two arguments: the TV playback state and the
 * focusedId callback are passed only while it is set, and null otherwise. Favorites toggle through
 * a bound reference to the view model's toggleFavorite.
 */
package app.media.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.remote.MediaViewModel
import app.remote.SessionEventHandler
import app.remote.TvPlaybackState
import app.ui.helpers.AppHelpers
import com.example.domain.model.MediaItem

/** Compose rows for media lists. */
class MediaGridLambda(
    val items: List<MediaItem>,
    val spacing: Float,
    val cornerRadius: Long,
    val onAction: SessionEventHandler,
    val viewModel: MediaViewModel,
    val onDoubleTap: (MediaItem) -> Unit,
    val focusedId: kotlin.jvm.internal.Lambda<*>,
    val itemSize: MediaActionHandler,
    val isFavoritesScreen: MutableState<Boolean>,
    val tvPlaybackState: MutableState<TvPlaybackState?>,
    val _idx: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) { when (_idx) {
        // focusedId must be a MediaItemCallback whenever isFavoritesScreen is true, because the
        // cast runs only in that case and throws ClassCastException for any other lambda type.
        0 -> AppHelpers.LibrarySection("Movies",items,spacing,cornerRadius,if(AppHelpers.getBooleanValue(isFavoritesScreen))tvPlaybackState.value else null,onAction,viewModel::toggleFavorite,onDoubleTap,if(isFavoritesScreen.value)focusedId as MediaItemCallback else null,itemSize)
        1 -> AppHelpers.LibrarySection("Videos",items,spacing,cornerRadius,if(AppHelpers.getBooleanValue(isFavoritesScreen))tvPlaybackState.value else null,onAction,viewModel::toggleFavorite,onDoubleTap,if(isFavoritesScreen.value)focusedId as MediaItemCallback else null,itemSize)
        2 -> AppHelpers.LibrarySection("Music",items,spacing,cornerRadius,if(AppHelpers.getBooleanValue(isFavoritesScreen))tvPlaybackState.value else null,onAction,viewModel::toggleFavorite,onDoubleTap,if(isFavoritesScreen.value)focusedId as MediaItemCallback else null,itemSize)
        // Photos is the only section that caps its list, at the first 20 items. A shorter list
        // passes through whole.
        3 -> AppHelpers.LibrarySection("Photos",items.take(20),spacing,cornerRadius,if(AppHelpers.getBooleanValue(isFavoritesScreen))tvPlaybackState.value else null,onAction,viewModel::toggleFavorite,onDoubleTap,if(isFavoritesScreen.value)focusedId as MediaItemCallback else null,itemSize)
        else -> AppHelpers.LibrarySection("Favorites",items,spacing,cornerRadius,if(AppHelpers.getBooleanValue(isFavoritesScreen))tvPlaybackState.value else null,onAction,viewModel::toggleFavorite,onDoubleTap,if(isFavoritesScreen.value)focusedId as MediaItemCallback else null,itemSize)
    } }
}
