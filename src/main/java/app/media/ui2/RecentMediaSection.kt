/*
 * Draws the "Recently Added" block of the library. It merges up to two items from each media
 * category. When none exist, it shows one of three empty-state views picked from the scanning and
 * permission flags. Otherwise it hands the merged list, the click and favorite actions and the
 * optional playback state and trailing content to LibrarySection.
 */
package app.media.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.compose.util.PlaceholderIcon
import app.compose.util.SectionHeader
import app.compose.util.ShimmerPlaceholder
import app.compose.util.StatCard
import app.documents2.getStorageIcon
import app.remote.MediaViewModel
import app.remote.SessionEventHandler
import app.remote.TvPlaybackState
import app.ui.helpers.LibrarySection
import app.ui.helpers.getBooleanValue
import com.example.domain.model.MediaItem

internal class RecentMediaSection(
    private val videos: List<MediaItem>,
    private val images: List<MediaItem>,
    private val music: List<MediaItem>,
    private val documents: List<MediaItem>,
    private val accentColor: Long,
    private val itemSpacing: Float,
    private val actions: SessionEventHandler,
    private val viewModel: MediaViewModel,
    private val onItemClick: (MediaItem) -> Unit,
    private val trailingContent: PdfDocument,
    private val menuState: MediaActionHandler,
    private val scanningState: MutableState<Boolean>,
    private val permissionGrantedState: MutableState<Boolean>,
    private val favoriteFilterState: MutableState<Boolean>,
    private val selectedItemState: MutableState<Any?>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(receiver: LazyItemScope) {
        // First two items of every category, without repeated ids
        val recentItems = remember(videos, images, music, documents) {
            (videos.take(2) + images.take(2) + music.take(2) + documents.take(2)).distinctBy { it.id }
        }
        // Empty only when all four lists are empty. Example: videos [a, b, c], images [d], no
        // music and documents [a] give [a, b, d], because distinctBy keeps the first a. The list
        // holds at most eight items, videos first, and is rebuilt only when one of the four lists
        // changes.
        if (recentItems.isEmpty()) {
            SectionHeader(title = "Recently Added", accentColor = accentColor)
            // Checked in order: scanningState false shows the placeholder icon regardless of
            // permission; the shimmer needs scanning true and permission granted; StatCard covers
            // scanning true without permission.
            when {
                !scanningState.value -> PlaceholderIcon(
                    accentColor = accentColor
                )
                permissionGrantedState.value -> ShimmerPlaceholder(accentColor = accentColor, itemCount = 2, isCarousel = true)
                else -> StatCard(
                    title = "No local media found yet",
                    description = "Scan phone storage to bring your movies, videos, music, and images into LumenBox.",
                    accentColor = accentColor,
                    icon = getStorageIcon()
                )
            }
        } else {
            // Both optional arguments depend on favoriteFilterState. When it is true,
            // selectedItemState must hold null or a TvPlaybackState, since the as cast throws
            // otherwise.
            LibrarySection(
                title = "Recently Added",
                items = recentItems,
                itemSpacing = itemSpacing,
                accentColor = accentColor,
                playbackState = if (getBooleanValue(favoriteFilterState)) selectedItemState.value as TvPlaybackState? else null,
                actions = actions,
                onFavoriteClick = viewModel::toggleFavorite,
                onItemClick = onItemClick,
                trailingContent = if (favoriteFilterState.value) trailingContent else null,
                menuState = menuState
            )
        }
    }
}
