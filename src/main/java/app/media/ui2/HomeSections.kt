package app.media.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.remote.MediaViewModel
import app.ui.SectionHeader
import app.ui.helpers.LibrarySection
import com.example.domain.model.MediaItem
import com.example.domain.model.WatchHistory
import w.rawColor

// The home list's sections that are the app's own missing code: the continue rows (LibrarySection's
// ContinueSection with its resume cards), the watch history and favourites holder (ListHolder) and
// the media rows under their home name (Section = MediaGridLambda).

/** The icon of the Continue Watching row. */
internal fun videoIcon(): ImageVector = Icons.Filled.PlayCircle

/** The icon of the Continue Photos row. */
internal fun photoLibraryIcon(): ImageVector = Icons.Filled.PhotoLibrary

/**
 * Resumes a continue-row entry: the item plays again from where it was left (the player takes the
 * position from the watch history); an image opens in the viewer. [row] is the row's index.
 */
class WatchHistoryClickHandler(private val viewModel: MediaViewModel, private val row: Int) : (WatchHistory) -> Unit {
    override fun invoke(entry: WatchHistory) {
        openItem(viewModel, entry.media)
    }
}

/** The library opens an item: an image in the viewer, anything else in the player (SessionEventHandler 4). */
internal fun openItem(viewModel: MediaViewModel, item: MediaItem) {
    app.remote.SessionEventHandler(viewModel, 4).invoke(item)
}

/**
 * A continue row: [title], then one resume card per entry (ResumeCardContent); a tap resumes it
 * ([onResume]), a long press hands it to [onRemove] (the "Remove from Continue?" dialog's state).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ContinueSection(
    title: String,
    items: List<WatchHistory>,
    textColor: Long,
    accent: Color,
    icon: ImageVector,
    onResume: (WatchHistory) -> Unit,
    onRemove: (Any?) -> Any?,
) {
    val color = rawColor(textColor)
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionHeader(title, color)
        // The resume cards (MediaRowContent2's items: ResumeCardContent on a card).
        @Suppress("UNCHECKED_CAST")
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = MediaRowContent2(items as List<MediaItem>, textColor, accent.value.toLong(), icon, { onResume(items[it]) }, { onRemove(items[it]) }),
        )
    }
}

/**
 * A home list holder. With a list (the watch history) it is the home's library block, which the
 * library ad follows: the categories (ScreenContentLambda4's chips: a category opens its library tab,
 * Documents its screen), the playlists ("Your Playlists": a chip opens the playlist) and the watch
 * history (each entry resumes or leaves the history). With a state holding media items, it is the
 * favourites row.
 */
@Composable
internal fun LazyItemScope.ListHolder(accentColor: Long, items: Any, viewModel: MediaViewModel, showAds: Boolean) {
    val color = MaterialTheme.colorScheme.onBackground
    if (items is State<*>) {
        @Suppress("UNCHECKED_CAST")
        val media = items.value as List<MediaItem>
        if (media.isEmpty()) return
        LibrarySection(
            title = "Favorites",
            items = media,
            itemSpacing = 10f,
            accentColor = accentColor,
            playbackState = null,
            actions = app.remote.SessionEventHandler(viewModel, 3),
            onFavoriteClick = viewModel::toggleFavorite,
            onItemClick = { openItem(viewModel, it) },
            trailingContent = null,
            menuState = MediaActionHandler(0, viewModel.requireApplication(), viewModel),
        )
        return
    }
    @Suppress("UNCHECKED_CAST")
    val history = items as List<WatchHistory>
    val visibility = viewModel.barState.collectAsState().value
    val playlistsState = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<List<com.example.domain.model.Playlist>>(emptyList()) }
    playlistsState.value = viewModel.playlists.collectAsState().value
    // The library's tabs as cards (HomeLibraryTabCard): each with how many items it holds.
    val media = viewModel.mediaItems.collectAsState().value
    val context = androidx.compose.ui.platform.LocalContext.current
    val documents = androidx.compose.runtime.remember(context) { app.documents.DocumentSupport.getDatabase(context) }.state.collectAsState().value.documents
    fun tab(name: String, icon: ImageVector, accent: Long) =
        HomeLibraryTabCard(name, name, media.count { app.compose.util.inCategory(it, name) }, icon, Color(accent))
    val categories = buildList {
        if (visibility.movies) add(tab("Movies", Icons.Filled.Movie, 0xFFE50914))
        if (visibility.videos) add(tab("Videos", Icons.Filled.PlayCircle, 0xFF38BDF8))
        if (visibility.music) add(tab("Music", Icons.Filled.MusicNote, 0xFFA855F7))
        if (visibility.photos) add(tab("Photos", Icons.Filled.PhotoLibrary, 0xFF10B981))
        if (visibility.documents) add(HomeLibraryTabCard("Documents", "Documents", documents.size, Icons.Filled.Description, Color(0xFFF59E0B)))
    }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        ScreenContentLambda4(color, categories, viewModel, true).invoke(this, currentComposer, 0)
        if (playlistsState.value.isNotEmpty()) {
            ScreenContentLambda4(color, playlistsState, viewModel, true).invoke(this, currentComposer, 0)
        }
        if (history.isNotEmpty()) {
            SectionHeader("Watch History", color)
            val rows = WatchHistoryItemContent(history, accentColor, accentColor, videoIcon(), { openItem(viewModel, it.media) }, { viewModel.removeHistory(it) })
            for (index in history.indices) rows.invoke(this@ListHolder, index)
        }
    }
}

/** A home media row by its section index: MediaGridLambda under the name the home list calls it by. */
@Composable
internal fun LazyItemScope.Section(
    index: Int,
    items: List<MediaItem>,
    spacing: Float,
    accentColor: Long,
    actions: app.remote.SessionEventHandler,
    viewModel: MediaViewModel,
    onItemClick: (MediaItem) -> Unit,
    focusedId: kotlin.jvm.internal.Lambda<*>,
    itemSize: MediaActionHandler,
    tvConnected: androidx.compose.runtime.MutableState<Boolean>,
    playbackState: androidx.compose.runtime.MutableState<*>,
) {
    @Suppress("UNCHECKED_CAST")
    MediaGridLambda(items, spacing, accentColor, actions, viewModel, onItemClick, focusedId, itemSize, tvConnected, playbackState as androidx.compose.runtime.MutableState<app.remote.TvPlaybackState?>, index).invoke(this)
}

/** The watch history row under the name WatchHistoryContent calls it by. */
@Composable
internal fun WatchHistoryItem(item: WatchHistory, textColor: Long, accentColor: Long, icon: ImageVector, onPlay: () -> Unit, onRemove: () -> Unit) =
    app.media.ui.WatchHistoryItem(item, textColor, accentColor, icon, onPlay, onRemove)
