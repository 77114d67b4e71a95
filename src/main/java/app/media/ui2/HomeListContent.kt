/*
 * Builds the home screen as a sequence of LazyColumn items. The instance is itself the list's
 * content function, so each call to invoke emits the fixed entries plus whichever optional
 * sections the current flags and lists allow. Visibility is decided from the MutableState values
 * and lists held in the constructor, while drawing is handed to the section composables along with
 * the same user id and view model. Items appear in the order emitted, and keyed entries keep their
 * identity when conditional sections before them come and go.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import com.example.domain.model.WatchHistory
import app.documents.DocumentItem
import app.documents.DocumentSupport
import app.remote.MediaViewModel
import app.remote.SessionEventHandler
import app.remote.TvPlaybackState
import app.storage.FeatureVisibilitySettings
import app.transfer.HeaderItemContent
import app.telrovik.ui.TvBrowseSectionContent
import app.ui.helpers.AppHelpers
import app.ui2.PermissionComposables
import com.example.domain.model.MediaItem

/**
 * Home screen list content emitted into a `LazyColumn`.
 */
class HomeListContent(
    val continueVideos: List<WatchHistory>,
    val continueMusic: List<WatchHistory>,
    val continuePhotos: List<WatchHistory>,
    val recentReading: List<DocumentItem>,
    val recentDocuments: List<DocumentItem>,
    val playlists: List<MediaPlaylist>,
    val albums: List<MediaPlaylist>,
    val artists: List<MediaPlaylist>,
    val genres: List<MediaPlaylist>,
    val videoCollections: List<MediaPlaylist>,
    val mediaItem: MediaItem,
    val title: String,
    val favorites: List<MediaPlaylist>,
    val userId: Long,
    val showAds: Boolean,
    val adsEnabledState: MutableState<Boolean>,
    val actions: HomeActionCallbacks,
    val sessionEventHandler: SessionEventHandler,
    val viewModel: MediaViewModel,
    val uiState: MutableState<TvPlaybackState>,
    val settingsRepository: DocumentItem?,
    val context: Context,
    val recentItems: List<WatchHistory>,
    val tvConnectionState: MutableState<FeatureVisibilitySettings>,
    val continueState: MutableState<Any?>,
    val sessionTitle: String,
    val sessionSubtitle: String,
    val recentState: MutableState<Any?>,
    val shortcuts: List<app.media.AllMediaTabRow>,
    val pinnedItems: List<HomeSectionItemDisplay>,
    val sections: List<HomeSectionDisplay>,
    val listSpacing: Float,
    val onItemClick: (MediaItem) -> Unit,
    val navigator: MediaActionHandler,
    val sort: MutableState<Boolean>,
    val selectionState: MutableState<Boolean>,
    val filterState: MutableState<List<MediaPlaylist>>,
    val downloadActions: HomeActionCallbacks,
    val bannerState: MutableState<String>,
    val bannerAction: MutableState<(() -> Unit)?>,
) : (LazyListScope) -> Unit {

    // State values are read while the item list is being built, so which items exist follows
    // adsEnabledState, uiState, tvConnectionState and filterState as they stand at that moment.
    // Unkeyed items are identified by position, so adding or removing a conditional section shifts
    // every later unkeyed item.
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // The header entry is always first and is given the media item, title and the
            // playlist, album, favorite and artist lists as they are.
            item { MediaItemListEntry(mediaItem, title, playlists, albums, favorites, artists, userId, showAds, adsEnabledState, actions, viewModel, viewModel).invoke(this, currentComposer, 0) }
            item(key = "home_mobile_share_entry") {
                // The stable key keeps this entry's item state when earlier entries change; 3 is
                // passed through unchanged.
                PermissionComposables(userId, viewModel, 3).invoke(this, currentComposer, 0)
            }

            // Both conditions must hold: the helper's verdict on adsEnabledState and an active
            // document in the playback state. If either is false, no status item is emitted and
            // this keyed slot is absent.
            if (AppHelpers.isAdsEnabled(adsEnabledState) && uiState.value.documentActive) {
                item(key = "home_tv_document_status") {
                    HeaderItemContent(
                        settingsRepository = settingsRepository,
                        userId = userId,
                        uiState = uiState,
                        viewModel = viewModel,
                        context = context,
                    )
                }
            }

            // Emitted whether or not recentItems is empty, and followed by the keyed
            // ConnectionState entry.
            item { ListHolder(userId, recentItems, viewModel, showAds) }
            item(key = "ad_home_library") {
                ConnectionState()
            }

            // Unlike the status check above, this reads adsEnabledState.value directly rather than
            // through AppHelpers. It also needs a non-blank title in the playback state, so a
            // title made only of spaces hides the row.
            if (adsEnabledState.value && uiState.value.title.isNotBlank()) {
                item {
                    TvBrowseSectionContent(title, userId, uiState, viewModel, 2).invoke(this, currentComposer, 0)
                }
            }

            // Continue Watching section
            if (tvConnectionState.value.continueWatching && continueVideos.isNotEmpty()) {
                // The three continue sections share one continueWatching flag and one
                // continueState, and each is also hidden when its own list is empty. With the flag
                // on and only music history present, just the music row appears. The leading index
                // is paired with the list: 0 with videos, 1 with music, 2 with photos.
                item(key = "home_continue_videos") {
                    LibrarySection(0, continueVideos, userId, viewModel, continueState)
                }
            }

            // Continue Listening section
            if (tvConnectionState.value.continueWatching && continueMusic.isNotEmpty()) {
                item(key = "home_continue_music") {
                    LibrarySection(1, continueMusic, userId, viewModel, continueState)
                }
            }

            // Continue Viewing section
            if (tvConnectionState.value.continueWatching && continuePhotos.isNotEmpty()) {
                item(key = "home_continue_photos") {
                    LibrarySection(2, continuePhotos, userId, viewModel, continueState)
                }
            }

            // Recent Reading section
            if (DocumentSupport.hasPdfProgress(recentReading)) {
                // Shown only when DocumentSupport reports reading progress in recentReading. It
                // passes index 1, while the recent documents entry below passes 0 with the same
                // session title, subtitle and recentState.
                item(key = "home_recent_reading") {
                    DocumentSectionItems(recentReading, userId, sessionTitle, sessionSubtitle, recentState, 1).invoke(this)
                }
            }

            // Recent Documents section
            if (DocumentSupport.hasLastOpened(recentDocuments)) {
                item(key = "home_recent_documents") {
                    DocumentSectionItems(recentDocuments, userId, sessionTitle, sessionSubtitle, recentState, 0).invoke(this)
                }
            }

            // Always emitted and unkeyed. It receives all three display lists and genres together
            // with the sort, selection and ad state, and uiState is handed over as
            // MutableState<Any?>.
            item { RecentMediaSection(shortcuts, pinnedItems, sections, genres, userId, listSpacing, sessionEventHandler, viewModel, onItemClick, actions, navigator, sort, selectionState, adsEnabledState, uiState as MutableState<Any?>).invoke(this) }

            // Visibility checks the source lists; the rows come from the display lists.
            if (tvConnectionState.value.movies && playlists.isNotEmpty()) {
                // Section 0 is emitted with shortcuts even when shortcuts is empty, because only
                // playlists is checked.
                item {
                    Section(0, shortcuts, listSpacing, userId, sessionEventHandler, viewModel, onItemClick, actions, navigator, adsEnabledState, uiState)
                }
            }
            if (tvConnectionState.value.videos && albums.isNotEmpty()) {
                item {
                    // Index 1 is gated on the videos flag and albums but is given pinnedItems.
                    Section(1, pinnedItems, listSpacing, userId, sessionEventHandler, viewModel, onItemClick, actions, navigator, adsEnabledState, uiState)
                }
            }
            if (tvConnectionState.value.music && artists.isNotEmpty()) {
                item {
                    // Index 2 is gated on the music flag and artists but is given sections.
                    Section(2, sections, listSpacing, userId, sessionEventHandler, viewModel, onItemClick, actions, navigator, adsEnabledState, uiState)
                }
            }
            if (tvConnectionState.value.photos && genres.isNotEmpty()) {
                item {
                    // Index 3 is the one case where the checked list and the drawn list are the
                    // same, genres.
                    Section(3, genres, listSpacing, userId, sessionEventHandler, viewModel, onItemClick, actions, navigator, adsEnabledState, uiState)
                }
            }

            // filterState is read here for the emptiness check, but ListHolder receives the
            // MutableState itself rather than its current list.
            if (filterState.value.isNotEmpty()) {
                item { ListHolder(userId, filterState, viewModel, showAds) }
            }
            if (tvConnectionState.value.downloads && videoCollections.isNotEmpty()) {
                item {
                    // Index 4 passes downloadActions in place of actions, so taps in this row go
                    // to the download callbacks; it is gated on the downloads flag and a non-empty
                    // videoCollections.
                    Section(4, videoCollections, listSpacing, userId, sessionEventHandler, viewModel, onItemClick, downloadActions, navigator, adsEnabledState, uiState)
                }
            }
            // userId is converted with toULong and handed to the Color constructor as its packed
            // value, so the colour depends only on userId.
            item { PanelContent(Color(userId.toULong()), viewModel, context, bannerState, bannerAction).invoke(this, currentComposer, 0) }
            // This keyed entry is always emitted last.
            item(key = "ad_home_bottom") {
                app.media.ViewHolder()
            }
        }
    }
}
