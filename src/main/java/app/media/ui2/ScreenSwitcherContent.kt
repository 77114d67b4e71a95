/*
 * Maps a screen name to the composable that draws it, inside an animated screen transition. Each
 * screen gets the shared view model and user id. The documents screen also derives its ad and
 * callback arguments from the show-ads flag and the playback state held here.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.MutableState
import app.browse.TvConnectRoutes as SearchCallbackBase
import app.compose.util.BrowseContent
import app.compose.util.CountBadge
import app.compose.util.CoroutineUtils
import app.compose.util.LibraryUi
import app.compose.util.MediaUiUtils
import app.compose.util.ProgressIndicatorDefaults
import app.documents2.DocumentsScreenKt
import app.remote.MediaViewModel
import app.remote.TvPlaybackState
import app.ui.helpers.AppHelpers

/**
 * Holds the shared inputs that every screen draws from. screenArg is read only by the player
 * screen, and navigator and context only by the documents screen.
 */
class ScreenSwitcherContent(
    val viewModel: MediaViewModel,
    val userId: Long,
    val screenArg: String,
    val showAdsState: MutableState<Boolean>,
    val settingsState: MutableState<TvPlaybackState>,
    val navigator: MutableState<*>,
    val context: Context,
) {

    /**
     * Any screen name not listed falls back to the home screen, the same as "home".
     */
    @androidx.compose.runtime.Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, screen: String) {
        // For documents, the ad id and title are passed only while documentActive is true and are
        // empty strings otherwise. adsAvailable needs ads shown, no active document and a
        // non-blank activeItemId, so ads on, documentActive false and activeItemId "x" give true.
        // openDocument is called whenever this branch composes, and its result becomes onOpen.
        when (screen) {
            "home" -> AppHelpers.HomeScreen(viewModel, userId)
            "library" -> LibraryUi.LibraryScreen(viewModel, userId)
            "playlists" -> LibraryUi.PlaylistsScreen(viewModel, userId)
            "scanner" -> BrowseContent.ScannerScreen(viewModel, userId)
            "remote" -> CoroutineUtils.RemoteScreen(viewModel, userId)
            "tv_connect" -> SearchCallbackBase.TvConnectScreen(viewModel, userId)
            "settings" -> CountBadge.SettingsScreen(viewModel, userId)
            "mobile_share" -> CountBadge.BraroMexScreen(viewModel, userId)
            "qr_scanner" -> ProgressIndicatorDefaults.QrScannerScreen(viewModel, userId)
            "documents" -> DocumentsScreenKt.DocumentsScreen(
                userId = userId,
                onBack = { viewModel.navigateBack() },
                adsVisible = showAdsState.value,
                adUnitId = if (settingsState.value.documentActive) settingsState.value.documentId else "",
                adTitle = if (settingsState.value.documentActive) settingsState.value.documentTitle else "",
                adsAvailable = showAdsState.value && !settingsState.value.documentActive && settingsState.value.activeItemId.isNotBlank(),
                onOpen = viewModel.openDocument(context, navigator),
                onLoaded = { viewModel.onDocumentLoaded(context) },
                onFailed = { viewModel.onDocumentFailed(context) },
            )
            "player" -> MediaUiUtils.PlayerScreen(viewModel, screenArg, userId)
            else -> AppHelpers.HomeScreen(viewModel, userId)
        }
    }
}
