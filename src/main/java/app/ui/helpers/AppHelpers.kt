/*
 * Builds the home route and a few shared composables. HomeScreen collects the view model's flows,
 * derives the list sections from them and hands everything to a HomeListContent that fills a
 * LazyColumn. It also passes in remembered states (continueState, playlistForm, playlistName),
 * which it reads back to show its two dialogs. The remaining helpers draw a QR code, host a QR
 * camera scanner and render a clickable titled media list.
 */
package app.ui.helpers

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.documents.DocumentItem
import app.documents.DocumentSupport
import app.download.DownloadStatus
import app.media.library.VideoClassifier
import app.media.ui2.CreatePlaylistLabel
import app.media.ui2.HomeListContent
import app.media.ui2.MediaActionHandler
import app.media.ui2.MediaItemCallback
import app.media.ui2.PlaylistDialogActions
import app.media.ui2.RemoveFromContinueTitle
import app.media.ui2.WatchHistoryDialog
import app.remote.MediaViewModel
import app.remote.SessionEventHandler
import app.remote.TvPlaybackState
import app.storage.FeatureVisibilitySettings
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import com.example.domain.model.WatchHistory

/** An R8-merged holder of app helpers; its home route. */
object AppHelpers {
    /**
     * The home route: the first commit's home list (HomeListContent) over the library, the watch
     * history, the playlists, the documents and the connected TV's state. Outside the list: the
     * "Remove from Continue?" dialog of the continue rows and the quick actions' "Create playlist".
     */
    @Composable
    fun HomeScreen(viewModel: MediaViewModel, accentColor: Long) {
        // The context is used by the document database lookup and by several of the callbacks
        // built below.
        val context = LocalContext.current
        val composer = currentComposer
        // Each collectAsState recomposes HomeScreen when its flow emits, so every list derived
        // below is rebuilt from the newest values.
        val items by viewModel.mediaItems.collectAsState()
        val history by viewModel.watchHistory.collectAsState()
        val downloads by viewModel.downloadsFlow.collectAsState()
        val playlists by viewModel.playlists.collectAsState()
        // The database's state flow is remembered, so the same flow keeps being collected across
        // recompositions instead of being looked up again.
        val documents by remember { DocumentSupport.getDatabase(context).state }.collectAsState()
        val visibilityState = O.d_2.y(viewModel.barState, composer)
        val featuredState = O.d_2.y(viewModel.featured, composer)
        val permission by viewModel.mediaPermissionGranted.collectAsState()
        val busy by viewModel.busyFlow.collectAsState()
        val tvConnected = remember { mutableStateOf(false) }
        // This remembered state is overwritten on every recomposition, so it mirrors
        // featuredState. It counts as connected when either the active item id or the title is
        // non-blank, and the list gets it as adsEnabledState.
        tvConnected.value = featuredState.value.activeItemId.isNotBlank() || featuredState.value.title.isNotBlank()
        val continueState = remember { mutableStateOf<Any?>(null) }
        val recentState = remember { mutableStateOf<Any?>(null) }
        val scanningState = remember { mutableStateOf(false) }
        // This is true only when the permission value equals true, so both null and false give
        // false.
        scanningState.value = permission == true
        val permissionState = remember { mutableStateOf(false) }
        // permissionState carries the busy flag and goes to the list as selectionState.
        permissionState.value = busy
        val favoritesState = remember { mutableStateOf(emptyList<MediaItem>()) }
        // Favourites are filtered afresh from items on each recomposition, and the list receives
        // them as filterState.
        favoritesState.value = items.filter { it.isFavorite }
        val playlistName = remember { mutableStateOf("") }
        // The create-playlist dialog below shows while this holds a non-null value, and every way
        // of closing it sets the value back to null.
        val playlistForm = remember { mutableStateOf<(() -> Unit)?>(null) }
        val playlistFormVisible = remember { mutableStateOf<Any?>(false) }

        // A continue entry has the right type, a position past 0, and either an unknown duration
        // (0 or less) or a position before the end. For example, duration 60000 with position
        // 60000 is dropped, while duration 0 with position 5000 is kept.
        fun continued(type: MediaType) = history.filter { it.media.type == type && it.lastPlayedPosition > 0L && (it.duration <= 0L || it.lastPlayedPosition < it.duration) }
        val videos = items.filter { it.type == MediaType.VIDEO }
        // VideoClassifier.isMovie splits the videos into two disjoint lists that together cover
        // every video.
        val movies = videos.filter(VideoClassifier::isMovie)
        val clips = videos.filterNot(VideoClassifier::isMovie)
        val music = items.filter { it.type == MediaType.AUDIO }
        val photos = items.filter { it.type == MediaType.IMAGE }
        // Items are ranked newest first by the later of their created and modified times.
        val newest = items.sortedByDescending { maxOf(it.dateCreated, it.dateModified) }
        // Only completed downloads that the view model reports as accessible become media items.
        val downloaded = downloads.filter { it.status == DownloadStatus.COMPLETED && viewModel.isMediaAccessible(it) }.map { it.toMediaItem() }
        // This one MediaItemCallback instance serves as both actions and downloadActions.
        val tvAction = MediaItemCallback(viewModel, context, 0)
        // A new SessionEventHandler of kind 4 is built per click, and the wrapper returns Unit
        // whatever the handler returns.
        val onItemClick = { item: MediaItem -> SessionEventHandler(viewModel, 4).invoke(item); Unit }
        // Sections reach HomeListContent by parameter name: movies as playlists, clips as albums,
        // audio as artists, photos as genres and downloads as videoCollections. mediaItem prefers
        // the latest history entry, then the newest item, and falls back to an empty video item
        // when both are empty.
        val content = HomeListContent(
            continueVideos = continued(MediaType.VIDEO),
            continueMusic = continued(MediaType.AUDIO),
            continuePhotos = continued(MediaType.IMAGE),
            recentReading = documents.documents.filter { it.readingProgress != null },
            recentDocuments = documents.documents.filter { it.lastOpenedAt != null }.sortedByDescending { it.lastOpenedAt },
            playlists = movies,
            albums = clips,
            artists = music,
            genres = photos,
            videoCollections = downloaded,
            mediaItem = history.firstOrNull()?.media ?: newest.firstOrNull() ?: MediaItem("", "", null, 0L, 0L, "", "", type = MediaType.VIDEO),
            title = "Vyora",
            favorites = favoritesState.value,
            userId = accentColor,
            showAds = false,
            adsEnabledState = tvConnected,
            actions = tvAction,
            sessionEventHandler = SessionEventHandler(viewModel, 3),
            viewModel = viewModel,
            uiState = featuredState,
            settingsRepository = null,
            context = context,
            recentItems = history.take(5),
            tvConnectionState = visibilityState,
            continueState = continueState,
            sessionTitle = "",
            sessionSubtitle = "",
            recentState = recentState,
            shortcuts = newest.filter { it.type == MediaType.VIDEO }.take(10),
            pinnedItems = newest.filter { it.type == MediaType.IMAGE }.take(10),
            sections = newest.filter { it.type == MediaType.AUDIO }.take(10),
            listSpacing = 10f,
            onItemClick = onItemClick,
            navigator = MediaActionHandler(0, context, viewModel),
            sort = scanningState,
            selectionState = permissionState,
            filterState = favoritesState,
            downloadActions = tvAction,
            bannerState = playlistName,
            bannerAction = playlistForm,
        )
        // The lazy list runs the content's block to build its items, and the home_list tag lets UI
        // tests find the list.
        LazyColumn(
            modifier = Modifier.fillMaxSize().testTag("home_list"),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) { content.invoke(this) }

        // continueState holds the history entry picked for removal; any other value, including
        // null, keeps the dialog hidden.
        val removing = continueState.value as? WatchHistory
        if (removing != null) {
            // Dismissing the dialog or pressing Cancel clears continueState, while the confirm
            // button is ContentLambda kind 10 given that same state and entry.
            AlertDialog(
                onDismissRequest = { continueState.value = null },
                title = { RemoveFromContinueTitle() },
                text = { WatchHistoryDialog(removing, 0).invoke() },
                confirmButton = { app.dispatch.ContentLambda(viewModel, removing, continueState, 10).invoke(currentComposer, 0) },
                dismissButton = { TextButton(onClick = { continueState.value = null }) { Text("Cancel") } },
            )
        }
        // The cast only restates playlistForm's declared type; the dialog shows while its value is
        // non-null.
        if ((playlistForm as MutableState<*>).value != null) {
            // Confirm is enabled only when the name has a non-whitespace character. It closes the
            // dialog first, then hands the trimmed name to PlaylistDialogActions kind 1 with a
            // fresh, empty item-list state.
            AlertDialog(
                onDismissRequest = { playlistForm.value = null },
                title = { CreatePlaylistLabel() },
                text = { OutlinedTextField(value = playlistName.value, onValueChange = { playlistName.value = it }, label = { Text("New playlist") }, singleLine = true) },
                confirmButton = {
                    TextButton(enabled = playlistName.value.isNotBlank(), onClick = {
                        playlistForm.value = null
                        PlaylistDialogActions(viewModel, mutableStateOf<Any?>(emptyList<MediaItem>()), context, playlistFormVisible, 1).invoke(playlistName.value.trim())
                    }) { CreatePlaylistLabel() }
                },
                dismissButton = { TextButton(onClick = { playlistForm.value = null }) { Text("Cancel") } },
            )
        }
    }

    // ---- Settings ----

    /** Modifier.rotate(degrees) (the scanning icon of SyncStatusContent's library card). */
    @JvmStatic
    fun J(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)

    /** Whether the state is set (the home list: a TV is connected). */
    @JvmStatic
    fun isAdsEnabled(state: MutableState<Boolean>): Boolean = state.value

    /** A Boolean state's value. */
    @JvmStatic
    fun getBooleanValue(state: MutableState<Boolean>): Boolean = state.value

    /** The home media row (app.ui.helpers.LibrarySection) under the name MediaGridLambda calls. */
    @Composable
    fun LibrarySection(
        title: String,
        items: List<MediaItem>,
        itemSpacing: Float,
        accentColor: Long,
        playbackState: TvPlaybackState?,
        actions: SessionEventHandler,
        onFavoriteClick: (MediaItem) -> Unit,
        onItemClick: (MediaItem) -> Unit,
        trailingContent: MediaItemCallback?,
        menuState: MediaActionHandler,
    ) = app.ui.helpers.LibrarySection(title, items, itemSpacing, accentColor, playbackState, actions, onFavoriteClick, onItemClick, trailingContent, menuState)
    // ---- mobile share ----

    /** [content] as a QR code (ZXing), black on white; nothing while content is null. */
    @Composable
    fun QrCodeImage(content: String?, modifier: Modifier) {
        // The bitmap is rebuilt only when content changes; a null content yields a null bitmap,
        // and nothing is drawn.
        val bitmap = androidx.compose.runtime.remember(content) {
            content?.let { text ->
                val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 512, 512)
                // The matrix is read row by row: on a 512-wide matrix, index 1030 is x 6, y 2.
                val pixels = IntArray(matrix.width * matrix.height) { index ->
                    if (matrix.get(index % matrix.width, index / matrix.width)) android.graphics.Color.BLACK else android.graphics.Color.WHITE
                }
                // The bitmap takes the matrix's own size, one pixel per module.
                android.graphics.Bitmap.createBitmap(pixels, matrix.width, matrix.height, android.graphics.Bitmap.Config.ARGB_8888)
            }
        }
        if (bitmap != null) {
            androidx.compose.foundation.Image(bitmap.asImageBitmap(), contentDescription = "Pair QR code", modifier = modifier)
        }
    }

    /** The camera preview that reads QR codes (QrCameraView); each code read goes to [onResult]. */
    @Composable
    fun QrScanner(modifier: Modifier, onResult: (String) -> Unit) {
        // The camera view is created once by the factory, and reading through this state lets it
        // always call the newest onResult.
        val latest = androidx.compose.runtime.rememberUpdatedState(onResult)
        // onRelease frees the camera when the view leaves the composition.
        androidx.compose.ui.viewinterop.AndroidView(
            factory = { context -> app.media.ui2.QrCameraView(context, { text -> latest.value(text) }) },
            modifier = modifier,
            onRelease = { view -> view.releaseCamera() },
        )
    }

    /**
     * A titled list of media (PlaceholderContent): [text] with its [icon] on a [backgroundColor] panel,
     * then a row per item in [contentColor]; a click hands the item to [onClick], a long press to [onLongClick].
     */
    @Composable
    fun IconListSection(
        text: String, items: List<Any?>, backgroundColor: Long, contentColor: Long, icon: androidx.compose.ui.graphics.vector.ImageVector,
        onClick: (Any?) -> Unit, onLongClick: (Any?) -> Unit,
    ) {
        val color = w.rawColor(contentColor)
        androidx.compose.foundation.layout.Column(
            androidx.compose.ui.Modifier.background(w.rawColor(backgroundColor), androidx.compose.foundation.shape.RoundedCornerShape(12.dp)).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                androidx.compose.material3.Icon(icon, null, tint = color)
                // The header uses the full content colour, while the item rows below use it at 80%
                // alpha.
                Text(text, color = color, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
            }
            // Every item is composed in list order, since the rows are laid out eagerly rather
            // than lazily.
            for (item in items) {
                // A MediaItem shows its title and anything else shows its toString, so a null item
                // reads "null". Click and long press each receive the item itself.
                Text(
                    (item as? com.example.domain.model.MediaItem)?.title ?: item.toString(),
                    color = color.copy(alpha = 0.8f),
                    maxLines = 1,
                    modifier = androidx.compose.ui.Modifier.combinedClickable(onClick = { onClick(item) }, onLongClick = { onLongClick(item) }),
                )
            }
        }
    }
}
