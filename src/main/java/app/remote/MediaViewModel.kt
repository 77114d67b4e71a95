package app.remote

import android.app.Application
import android.content.Intent
import android.os.Build
import android.util.Log
import app.analytics.AnalyticsService
import app.dlna.ConnectionStatus
import app.dlna.DlnaDiscoveryService
import app.dlna.IndexPageFetcher
import app.dlna.LibrarySummaryFetcher
import app.dlna.PairRequestResult
import app.dlna.PlaybackState
import app.dlna.RemoteIndexClient
import app.net.NetworkSettings
import app.pairing.formatCode
import com.example.domain.model.DlnaMediaServer
import com.example.domain.model.PairedDevice
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import pairing.PairingValidator
import results.ResultCallback
import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.media.MediaScannerConnection
import android.net.Uri
import android.text.format.Formatter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.download.DownloadStorage
import app.download.ResumableDownload
import app.media.ui2.ToastMessageHandler
import app.media.library.MediaLibraryManager
import app.media.library.VideoClassifier
import app.player.PlaybackController
import app.search.IndexedItem
import app.search.SearchResultPage
import app.storage.FeatureVisibilitySettings
import screenstate.ScreenState
import app.storage.StorageVolumeSummary
import app.util.MultiRoleHolder
import com.example.data.local.entities.PlaylistEntity
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import com.example.domain.model.Playlist
import com.example.domain.model.WatchHistory
import kotlinx.coroutines.flow.Flow
import com.google.android.gms.internal.measurement.E1_2
import data.MediaRepositoryImpl
import data.StorageManager
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import picker.PickedMediaRepository
import app.remote.saveSearchQuery as saveSearchQueryPiece

/**
 * The app's one view model (its screens also know it as MainViewModel, CastViewModel,
 * RemoteViewModel, StorageManagementViewModel, PlayerViewModel and MediaServerViewModel): the media
 * library, playback through the [PlaybackController], navigation, search, playlists, storage
 * clean-up and downloads. It holds the state; the work is done by its pieces in this package
 * (coroutine bodies, collectors and jobs), which it starts. MainActivity builds it through the
 * factory D1_2(application, 10, repository).
 */
class MediaViewModel(
    application: Application,
    @JvmField val repository: MediaRepositoryImpl,
) : AndroidViewModel(application) {

    // ---- Construction and state ----

    /** A TV (television UI mode or a leanback device); the phone and the TV run different parts. */
    @JvmField
    val isTv: Boolean = run {
        val uiMode = (application.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType
        val packageManager = application.packageManager
        uiMode == Configuration.UI_MODE_TYPE_TELEVISION ||
            packageManager.hasSystemFeature("android.software.leanback") ||
            packageManager.hasSystemFeature("android.hardware.type.television")
    }
    val isTvDevice: Boolean get() = isTv
    val isTvMode: Boolean get() = isTv

    @JvmField
    val prefs: SharedPreferences = application.getSharedPreferences("vyora_prefs", Context.MODE_PRIVATE)

    @JvmField
    val logTag = "VyoraViewModel"

    /** The context + repository holder the media scan (LocalMediaScanner) is built from. */
    val preferences = MultiRoleHolder(application, repository)

    /** Reports a failed background operation and resets the busy state (BackgroundFailureHandler). */
    @JvmField
    val exceptionHandler: CoroutineExceptionHandler = BackgroundFailureHandler(this)
    @JvmField
    val ioDispatcher: CoroutineExceptionHandler = exceptionHandler
    @JvmField
    val errorHandler: CoroutineExceptionHandler = exceptionHandler

    /** The player; the screens reach it under several names. */
    @JvmField
    val browseState = PlaybackController(application)
    val playback: PlaybackController get() = browseState
    val playerController: PlaybackController get() = browseState
    val playbackController: PlaybackController get() = browseState
    val player: PlaybackController get() = browseState
    val videoPlayer: PlaybackController get() = browseState

    val apiClient: MediaRepositoryImpl get() = repository
    val playbackRepository: MediaRepositoryImpl get() = repository
    val libraryRepository: MediaRepositoryImpl get() = repository

    /** Deletes media from the library and the device. */
    val mediaRepository = MediaLibraryManager(application, repository)

    /** Turns a picked or shared content URI into a media item. */
    internal val pickedMedia = PickedMediaRepository(application)

    /** The media library, as the screens show it (filterVisibleItems applied). */
    val mediaItems = MutableStateFlow<List<MediaItem>>(emptyList())
    val homeFeedState: MediaViewModel get() = this
    val items: StateFlow<List<MediaItem>> get() = mediaItems

    @JvmField
    val busyFlow = MutableStateFlow(false)
    /** The long-running command in progress, shown as its label. */
    @JvmField
    val commandFlow = MutableStateFlow<String?>(null)
    @JvmField
    val isDraggingFlow = MutableStateFlow(false)
    val statusMessage = MutableStateFlow<String?>(null)

    /** Set while a scan runs when another one is asked for; MediaScanJob then runs it once more. */
    var closing = false
    private var scanJob: Job? = null

    val downloadManager = DownloadStorage(application, E1_2(application))
    /** The download records, refreshed by loadLibraryItems. */
    val downloadsFlow = MutableStateFlow<List<ResumableDownload>>(emptyList())
    val libraryItemsFlow: MutableStateFlow<List<ResumableDownload>> get() = downloadsFlow
    /** Media item ids whose download is running. */
    val selectedIdsSet: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @JvmField
    val analytics = StorageManager(application, downloadManager)
    val storageAnalytics: StorageManager get() = analytics
    val storageEntries = MutableStateFlow<List<StorageVolumeSummary>>(emptyList())
    val cacheSizeBytes = MutableStateFlow(0L)
    /** The home screen's storage card: the volumes and the bytes the app uses (QueueStateUpdater). */
    @JvmField
    val deviceListFlow = MutableStateFlow<List<StorageVolumeSummary>>(emptyList())
    @JvmField
    val pingFlow = MutableStateFlow(0L)

    val subtitleManager: MediaViewModel get() = this

    val sleepTimerRemainingMs = MutableStateFlow(0L)
    private var sleepTimerJob: Job? = null

    /** Whether leaving the app may keep a video playing in picture-in-picture. */
    @JvmField
    var pipAllowed: Boolean = isTv
    val isInPictureInPicture = MutableStateFlow(false)

    val mediaPermissionGranted = MutableStateFlow<Boolean?>(null)

    val selectedPlaylist = MutableStateFlow<Playlist?>(null)
    val scanResultFlow: MutableStateFlow<Playlist?> get() = selectedPlaylist

    /** The items the player steps through with selectNextItem/selectPrevious. */
    val playQueue = MutableStateFlow<List<MediaItem>>(emptyList())
    val shuffleEnabled = MutableStateFlow(false)
    val muted = MutableStateFlow(false)
    val audioOnly = MutableStateFlow(false)

    // Navigation
    val currentRoute = MutableStateFlow("home")
    private val backStack = ArrayDeque<String>()
    val sortOption = MutableStateFlow("Newest")
    val selectedOption = MutableStateFlow("All")
    val pageIndex = MutableStateFlow(0)
    val viewerPage = MutableStateFlow(0)

    private var libraryJob: Job? = null
    private val searchLock = Mutex()
    private var searchIndex: List<IndexedItem> = emptyList()

    init {
        viewModelScope.launch { MediaItemObserver(this@MediaViewModel) }
        startCollecting()
        launchPiece(Dispatchers.IO + exceptionHandler, StorageCleanupTask(this, null))
    }

    fun requireApplication(): Application = getApplication()
    fun appContext(): Application = getApplication()

    // ---- Library ----

    /** Reloads the download records; the library is collected into mediaItems (startCollecting). */
    fun loadLibraryItems() {
        downloadsFlow.value = downloadManager.repository.w()
        if (libraryJob?.isActive != true) startCollecting()
    }

    /** (Re)starts collecting the library from the database into mediaItems. */
    fun startCollecting() {
        libraryJob?.cancel()
        libraryJob = viewModelScope.launch(exceptionHandler) {
            repository.getAllMedia().collect { items -> mediaItems.value = filterVisibleItems(items) }
        }
    }

    /** Scans the device first when no scan of the current cache version completed. */
    fun loadInitialLibrary() {
        if (!prefs.getBoolean("initial_media_scan_complete", false) || prefs.getInt("media_cache_version", 0) != 2) {
            scanStorage(true)
        }
        loadLibraryItems()
    }

    /** Runs MediaScanJob; asked while one runs, it runs once more after it. */
    fun scanStorage(forceReset: Boolean) {
        // A scan runs while its job is busy; the deferred call from its own end (busy cleared) starts the next.
        if (scanJob?.isActive == true && busyFlow.value) {
            closing = true
            return
        }
        scanJob = viewModelScope.launch(exceptionHandler) {
            MediaScanJob(this@MediaViewModel, System.currentTimeMillis(), forceReset).run()
        }
    }

    fun scanLibrary(forceReset: Boolean) = scanStorage(forceReset)

    fun onMediaPermissionChanged(granted: Boolean) {
        val before = mediaPermissionGranted.value
        mediaPermissionGranted.value = granted
        if (granted && before != true && !isTv) loadInitialLibrary()
    }

    fun refresh(rescan: Boolean = false, onDone: (() -> Unit)? = null) {
        loadLibraryItems()
        if (rescan) scanStorage(false)
        onDone?.invoke()
    }

    fun toggleFavorite(item: MediaItem) {
        val favorite = !item.isFavorite
        browseState.setFavorite(item.id, favorite)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) { repository.setFavorite(item.id, favorite) }
    }

    fun createPlaylist(name: String, onCreated: (Long) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val id = repository.insertHistory(PlaylistEntity(0, name, System.currentTimeMillis()))
            withContext(Dispatchers.Main) { onCreated(id) }
        }
    }

    fun addItemToPlaylist(playlistId: Int, mediaItemId: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) { repository.addItemToPlaylist(playlistId, mediaItemId) }
    }

    /** Ends the command in progress: its label is cleared (after a forced scan, after pairing). */
    fun clearSelection() {
        commandFlow.value = null
    }

    fun formatFileSize(bytes: Long): String = Formatter.formatFileSize(getApplication(), bytes)

    /** Leaves out the kinds of media hidden in the feature visibility settings. */
    fun filterVisibleItems(items: List<MediaItem>): List<MediaItem> {
        val raw = getApplication<Application>().getSharedPreferences("vyora_modes", Context.MODE_PRIVATE).getString("feature_visibility", null)
        if (raw.isNullOrBlank()) return items
        val json = runCatching { JSONObject(raw) }.getOrNull() ?: return items
        val visibility = FeatureVisibilitySettings(
            movies = json.optBoolean("movies", true),
            videos = json.optBoolean("videos", true),
            photos = json.optBoolean("photos", true),
            music = json.optBoolean("music", true),
        )
        return items.filter { item ->
            when (item.type) {
                MediaType.VIDEO -> visibility.isFeatureEnabled(if (VideoClassifier.isMovie(item)) "movies" else "videos")
                MediaType.IMAGE -> visibility.isFeatureEnabled("photos")
                MediaType.AUDIO -> visibility.isFeatureEnabled("music")
            }
        }
    }

    /** A path on this device's file system (not a stream or a content URI). */
    fun isPlayableLocalPath(item: MediaItem): Boolean {
        val path = item.path
        return path.isNotBlank() && !path.startsWith("http://") && !path.startsWith("https://") &&
            !path.startsWith("content://", ignoreCase = true)
    }

    /** A download whose file is still there. */
    fun isMediaAccessible(download: ResumableDownload): Boolean {
        val destination = download.destinationPath
        if (destination.isBlank()) return false
        if (destination.startsWith("content://", ignoreCase = true)) {
            return runCatching {
                getApplication<Application>().contentResolver.openFileDescriptor(Uri.parse(destination), "r")?.close() != null
            }.getOrDefault(false)
        }
        return File(destination.removePrefix("file://")).exists()
    }

    /** Imports a URI another app opened or shared (UriMediaImporter); autoPlay opens it. */
    fun openUri(autoPlay: Boolean, uri: Uri) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) { UriMediaImporter(this@MediaViewModel, uri, autoPlay) }
    }

    fun openMediaUri(autoPlay: Boolean, uri: Uri) = openUri(autoPlay, uri)

    /** A download attempt finished: the records and the library are read again. */
    fun onLibraryChanged() = loadLibraryItems()

    fun removeFromSelected(mediaItemId: String) {
        selectedIdsSet.remove(mediaItemId)
    }

    /** Adds a finished download to the device's media store. */
    fun scanMediaFile(download: ResumableDownload) {
        val path = download.destinationPath
        if (path.isBlank() || path.startsWith("content://", ignoreCase = true)) return
        MediaScannerConnection.scanFile(getApplication(), arrayOf(path.removePrefix("file://")), arrayOf(download.mimeType), null)
    }

    // ---- Playback ----

    /** Plays the item with the library as its queue; onResult gets false and why when it cannot play. */
    fun playMedia(item: MediaItem, onResult: (Boolean, String?) -> Unit = { _, _ -> }) =
        playMediaInQueue(item, null) { message -> onResult(false, message) }

    /** Plays the item; the queue defaults to the library's items of the same kind. */
    fun playMediaInQueue(item: MediaItem, queue: List<MediaItem>? = null, onError: (String) -> Unit = {}) {
        startPlayback(item, queue ?: mediaItems.value.filter { it.type == item.type }, onError)
    }

    /** Opens the image in the viewer with the given images to page through. */
    fun openPhotoViewer(items: List<MediaItem>, item: MediaItem, onError: (String) -> Unit = {}) {
        startPlayback(item, items, onError)
    }

    /** Opens the image with the library's images to page through. */
    fun onImageSelected(item: MediaItem) = openPhotoViewer(mediaItems.value.filter { it.type == MediaType.IMAGE }, item)

    /** Shows the images from [item] (the first one when null). */
    fun updateItems(item: MediaItem?, items: List<MediaItem>) {
        val first = item ?: items.firstOrNull() ?: return
        openPhotoViewer(items, first)
    }

    /** Opens the item: an image in the viewer, anything else in the player. */
    @JvmOverloads
    fun selectMediaItem(item: MediaItem, onResult: (String) -> Unit = {}) {
        if (item.type == MediaType.IMAGE) openPhotoViewer(mediaItems.value.filter { it.type == MediaType.IMAGE }, item, onResult)
        else playMediaInQueue(item, null, onResult)
    }

    /** Opens the item in the current queue; null closes the player. False when it cannot play. */
    fun selectItem(item: MediaItem?): Boolean {
        if (item == null) {
            browseState.destroy()
            // With the player closed, its route goes too (the phone remote's Back on the TV's player).
            if (currentRoute.value == "player") navigateBack()
            return false
        }
        val queue = playQueue.value.takeIf { queued -> queued.any { it.id == item.id } } ?: listOf(item)
        return startPlayback(item, queue) {}
    }

    fun selectNextItem() = step(1)
    fun selectPrevious() = step(-1)

    private fun step(delta: Int) {
        val queue = playQueue.value
        if (queue.isEmpty()) return
        val current = queue.indexOfFirst { it.id == browseState.selectedItem.value?.id }
        val next = if (shuffleEnabled.value && queue.size > 1) {
            (queue.indices - current).random()
        } else {
            (if (current < 0) 0 else current + delta).mod(queue.size)
        }
        startPlayback(queue[next], queue) {}
    }

    private fun startPlayback(item: MediaItem, queue: List<MediaItem>, onError: (String) -> Unit): Boolean {
        if (isPlayableLocalPath(item) && !File(item.path.removePrefix("file://")).exists()) {
            // On the TV, a synced item's path is the phone's: it plays from the phone, as the library panel's cards do.
            if (isTv && canSync()) { playFromPhone(item); return true }
            val message = "File not found: ${item.title}"
            statusMessage.value = message
            onError(message)
            return false
        }
        playQueue.value = queue
        viewerPage.value = queue.indexOfFirst { it.id == item.id }.coerceAtLeast(0)
        viewModelScope.launch(Dispatchers.Main.immediate + exceptionHandler) { startPlaybackTask(this@MediaViewModel, item) }
        return true
    }

    fun pausePlayback() = browseState.pause()

    fun isVideoPlaying(): Boolean = browseState.playing.value && browseState.selectedItem.value?.type == MediaType.VIDEO

    fun setShuffle(enabled: Boolean) {
        shuffleEnabled.value = enabled
    }

    /** setMuted under the name ImageSelectionCheckJob calls (a photo opened among others mutes the player). */
    fun setMuted2(mute: Boolean) = setMuted(mute)

    fun setMuted(mute: Boolean) {
        muted.value = mute
        browseState.setVolume(if (mute) 0f else 1f)
    }

    fun setAudioOnly(enabled: Boolean) {
        audioOnly.value = enabled
    }

    /** Starts the sleep timer (runSleepTimer); 0 stops it. */
    fun setSleepTimer(minutes: Int) {
        sleepTimerJob?.cancel()
        sleepTimerRemainingMs.value = 0L
        if (minutes <= 0) return
        sleepTimerJob = viewModelScope.launch(exceptionHandler) { runSleepTimer(this, minutes) }
    }

    /** Stores the sleep-timer length in the player settings. */
    fun setSleepTimerMinutes(minutes: Int) {
        viewModelScope.launch(exceptionHandler) { fetchCastState(minutes) }
    }

    fun subtitleFileExists(path: String): Boolean = path.isBlank() || File(path.removePrefix("file://")).exists()

    fun selectSubtitle(enabled: Boolean) = browseState.setSubtitlesEnabled(enabled)

    // ---- Navigation ----

    /** navigateTo under the R8 name a decompiled caller uses (MixedActionLambda branch 2). */
    fun F0(route: String) = navigateTo(route)

    fun navigateTo(route: String) {
        if (route == currentRoute.value) return
        backStack.addLast(currentRoute.value)
        currentRoute.value = route
    }

    fun navigateBack() {
        currentRoute.value = backStack.removeLastOrNull() ?: "home"
    }

    /** The library's sort: "Newest", "A-Z", "Duration" or "Size". */
    fun selectTab2(tab: String) {
        sortOption.value = tab
    }

    fun selectOption(option: String) {
        selectedOption.value = option
    }

    fun setPageIndex(page: Int) {
        pageIndex.value = page.coerceAtLeast(0)
    }

    /** The search results' page (pageIndex) under the name the list's page jobs (AutoHideCheckJob, CounterStepAction) use. */
    val selectedIndex: Int get() = pageIndex.value

    fun setSelectedIndex(index: Int) = setPageIndex(index)

    /** The viewer's current page, as its pager reports it. */
    fun setPageCount(index: Int) {
        viewerPage.value = index
    }

    // ---- Search ----

    /**
     * One page of the items matching every word of the query (title, artist, file name); a blank
     * query matches everything. The index of searchable text is kept between calls and rebuilt
     * only for items that changed.
     */
    suspend fun loadPage(items: List<*>?, query: String?, page: Int, pageSize: Int): SearchResultPage = withContext(Dispatchers.Default) {
        val source = items.orEmpty().filterIsInstance<MediaItem>()
        val index = searchLock.withLock {
            val known = searchIndex.associateBy { it.signature }
            source.map { item ->
                val signature = "${item.id}|${item.title}|${item.artist}|${item.path}|${item.dateModified}"
                known[signature] ?: IndexedItem(item, signature, listOfNotNull(item.title, item.artist, item.path.substringAfterLast('/')).joinToString(" ").lowercase(Locale.ROOT))
            }.also { searchIndex = it }
        }
        val words = query.orEmpty().lowercase(Locale.ROOT).split(' ', '\t', '\n').filter { it.isNotBlank() }
        val matches = index.filter { entry -> words.all { entry.searchable.contains(it) } }
        val size = pageSize.coerceAtLeast(1)
        val shown = SearchResultPage(totalCount = matches.size, page = page, pageSize = size).clampedPage
        SearchResultPage(matches.drop(shown * size).take(size), matches.size, shown, size, requestedPage = page)
    }

    suspend fun searchMediaPage(items: List<MediaItem?>?, query: String?, page: Int, pageSize: Int): SearchResultPage =
        loadPage(items?.filterNotNull(), query, page, pageSize)

    /** Keeps the query in the search history (the saveSearchQuery piece); onSaved gets its id. */
    fun saveSearchQuery(query: String, onSaved: (Long) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            saveSearchQueryPiece(query) { id -> launch(Dispatchers.Main) { onSaved(id) } }
        }
    }

    suspend fun searchPage(items: List<MediaItem>, query: String?, page: Int, pageSize: Int): SearchResultPage =
        loadPage(items, query, page, pageSize)

    // ---- Phone and TV together ----
    //
    // The same view model runs on the phone and on the TV. The phone finds the TV, pairs with it
    // and then controls it; the TV answers the phone through its media server (the handlers
    // below) and keeps the phone's library in step. The paired device's address, token, name and
    // pairing time are held here under several names, one each per piece that reads them.

    /** The client this device reaches its peer with. */
    val mediaSource = RemoteIndexClient()
    val remoteClient: RemoteIndexClient get() = mediaSource

    /** Finds nearby devices (NSD, the subnet sweep, SSDP). */
    val discoveryRepository = DlnaDiscoveryService(application)
    val dlnaDiscovery: DlnaDiscoveryService get() = discoveryRepository

    /** Pairings expire after 24 hours. */
    val devicePolicy = PairingValidator()

    /** Keeps the pairings (savePairedDevice, refreshConnection, clearPendingServer, connect). */
    val connectionManager: MediaViewModel get() = this
    val connectionSource: MediaViewModel get() = this

    /** The paired device's address: the TV on the phone, the phone on the TV. */
    val currentMediaTitle = MutableStateFlow("")
    val activeDeviceIp: MutableStateFlow<String> get() = currentMediaTitle
    val connectedServerIp: MutableStateFlow<String> get() = currentMediaTitle

    /** The pairing's token: every request to the TV carries it. */
    val accessToken = MutableStateFlow("")
    val pairingCode: MutableStateFlow<String> get() = accessToken
    val authToken: MutableStateFlow<String> get() = accessToken

    /** The paired device's name. */
    val connectedDeviceIdState = MutableStateFlow("")
    val deviceName: MutableStateFlow<String> get() = connectedDeviceIdState
    val connectedServerName: MutableStateFlow<String> get() = connectedDeviceIdState

    /** When the pairing was made; it expires 24 hours later. */
    @Volatile
    var lastSeekPosition = 0L
    var connectTimeMs: Long
        get() = lastSeekPosition
        set(value) { lastSeekPosition = value }
    var lastSpeedUpdate: Long
        get() = lastSeekPosition
        set(value) { lastSeekPosition = value }
    val lastRemoteSeenMs: Long get() = lastSeekPosition

    /** On while a pairing is kept: the session loop polls the peer while this holds. */
    val autoConnectFlow = MutableStateFlow(false)
    val isMediaRemoteEnabled: MutableStateFlow<Boolean> get() = autoConnectFlow

    /** The TV's playback state: on the phone as the TV reports it, on the TV its own. */
    val authFlow = MutableStateFlow(defaultPlaybackSnapshot())
    val dlna: MutableStateFlow<TvPlaybackState> get() = authFlow
    val playbackStatus: MutableStateFlow<TvPlaybackState> get() = authFlow

    /** The link's state and the text the connection screens show with it. */
    val readyState = MutableStateFlow(MediaTypeKind.DISCONNECTED)
    val queueFlow = MutableStateFlow("")
    val isCommandInProgress: MutableStateFlow<String?> get() = commandFlow

    /** The queue the last /play brought to the TV (its session, page and position). */
    val queueSnapshotFlow = MutableStateFlow(QueueSnapshot())
    val _playbackQueueState: MutableStateFlow<TvQueueState> get() = queueSnapshotFlow

    /** Nearby devices found by discovery and the paired TV among them. */
    val castFlow = MutableStateFlow<List<DlnaMediaServer>>(emptyList())
    val historyList = MutableStateFlow<DlnaMediaServer?>(null)
    val connectedTvServer: MutableStateFlow<DlnaMediaServer?> get() = historyList
    val isDiscoveringFlow = MutableStateFlow(false)
    val dlnaDevices = MutableStateFlow<List<DlnaMediaServer>>(emptyList())
    val isDlnaScanning = MutableStateFlow(false)

    /** On the TV: the phone's library as the last sync brought it, and what the TV plays from it. */
    val hotItemsFlow = MutableStateFlow<List<MediaItem>>(emptyList())
    val libraryFlow: MutableStateFlow<List<MediaItem>> get() = hotItemsFlow
    val castTargetFlow = MutableStateFlow<List<MediaItem>>(emptyList())
    private var libraryRevision = ""

    /** On the TV: whether the phone's library has been brought over (the library screens show it). */
    val isHomeMode: Boolean get() = hotItemsFlow.value.isNotEmpty()

    /** On the phone: whether the TV is playing something for it. */
    val castingActive = MutableStateFlow(false)

    /** Cleared when the screen effect that holds it leaves (SessionEventHandler kind 10). */
    val activeFlag = MutableStateFlow(false)

    // The TV's remote-control overlays and their settings.
    val menuPressCount = MutableStateFlow(0)
    val autoHideDelayFlow = MutableStateFlow(4_000L)
    val controlsVisibleFlow = MutableStateFlow(true)
    val slideshowPlaying = MutableStateFlow(false)
    val remoteKeyRequest = MutableStateFlow<TvRemoteKeyRequest?>(null)
    val playerFeedback = MutableStateFlow<TvPlayerFeedback?>(null)
    private var feedbackNonce = 0
    val selectedKey = MutableStateFlow<String?>(null)
    val screensaver = MutableStateFlow("")

    /** This device's media server: running, its address and the pairing link it shows. */
    val serverRunningState = MutableStateFlow(false)
    val isSharingEnabled = MutableStateFlow(true)
    /** isSharingEnabled as the TV's scan check (MediaScanCheckJob) reads it: the TV scans its storage only while it shares it. */
    @JvmField val aspectState = isSharingEnabled
    val serverAddressState = MutableStateFlow("")
    @JvmField
    val drawState = AtomicReference("")
    val pairingLink = MutableStateFlow("")
    /** The running server (app.server.MediaServer, kept untyped: see TvServerPart.kt). */
    @Volatile
    var serverHandle: Any? = null

    /** The session loop (SessionConnectLoop), the TV's library sync (TvLibrarySyncJob), the reconnect (ListenerCallbacks). */
    var connectJob: Job? = null
    var connectJob2: Job? = null
    var connectJob3: Job? = null

    val dispatcher: CoroutineExceptionHandler get() = exceptionHandler

    // -- Session state --

    /** The TV's playback state before it reports any. */
    fun defaultPlaybackSnapshot() = TvPlaybackState(brightness = 0.55f)

    /** The TV's state as the phone keeps it. */
    fun resolveMediaState(state: PlaybackState): TvPlaybackState = TvPlaybackState(
        activeItemId = state.activeItemId,
        title = state.title,
        mediaType = state.mediaType,
        isPlaying = state.isPlaying,
        positionMs = state.positionMs,
        durationMs = state.durationMs,
        volume = state.volume,
        brightness = state.brightness,
        browseSection = state.browseSection,
        browsePage = state.browsePage,
        browsePageCount = state.browsePageCount,
        ready = state.ready,
        documentLoading = state.documentLoading,
        documentError = state.documentError,
        documentActive = state.documentActive,
        documentId = state.documentId,
        documentTitle = state.documentTitle,
        documentType = state.documentType,
        documentPage = state.documentPage,
        documentPageCount = state.documentPageCount,
        documentZoom = state.documentZoom,
        documentRotation = state.documentRotation,
        documentSlideshowPlaying = state.documentSlideshowPlaying,
        documentAutoScrollPlaying = state.documentAutoScrollPlaying,
        documentAutoScrollDelayMs = state.documentAutoScrollDelayMs,
        documentFullScreen = state.documentFullScreen,
        photoSlideshowDelayMs = state.photoSlideshowDelayMs,
        error = state.error,
    )

    fun toMediaState(state: PlaybackState) = resolveMediaState(state)
    fun fromTvStatus(state: PlaybackState) = resolveMediaState(state)

    fun setConnectionState(screen: MediaTypeKind, status: String) {
        readyState.value = screen
        queueFlow.value = status
    }

    fun updateConnectionState(screen: MediaTypeKind, status: String) = setConnectionState(screen, status)

    /** A poll of the peer failed or succeeded; [reachedLimit] once enough failed in a row to show it. */
    fun updateConnectionState(failed: Boolean, reachedLimit: Boolean) {
        if (!failed) castingActive.value = authFlow.value.activeItemId.isNotBlank()
        else if (reachedLimit) castingActive.value = false
    }

    /** A session with the peer is up: paired and not disconnected. */
    fun hasActiveSession(): Boolean =
        autoConnectFlow.value && currentMediaTitle.value.isNotBlank() && accessToken.value.isNotBlank() &&
            readyState.value != MediaTypeKind.DISCONNECTED

    /** A long-running command takes the status line unless another one holds it. */
    fun claimSession(label: String): Boolean {
        if (commandFlow.value != null) return false
        commandFlow.value = label
        return true
    }

    /**
     * Ends the session on this side: the loops stop, the pairing is forgotten and [message] says
     * why (a rejected token, an expired pairing, the peer leaving).
     */
    fun resetState(message: String) {
        autoConnectFlow.value = false
        connectJob2?.cancel()
        connectJob2 = null
        currentMediaTitle.value = ""
        accessToken.value = ""
        connectedDeviceIdState.value = ""
        lastSeekPosition = 0L
        historyList.value = null
        castingActive.value = false
        authFlow.value = defaultPlaybackSnapshot()
        queueSnapshotFlow.value = QueueSnapshot()
        setConnectionState(MediaTypeKind.DISCONNECTED, message)
        val loop = connectJob
        connectJob = null
        loop?.cancel()
    }

    /** Drops what the previous pairing brought (a different peer or token pairs). */
    fun resetLibrary() {
        hotItemsFlow.value = emptyList()
        castTargetFlow.value = emptyList()
        libraryRevision = ""
        queueSnapshotFlow.value = QueueSnapshot()
        authFlow.value = defaultPlaybackSnapshot()
    }

    /** The paired TV's server entry, kept with the nearby devices. */
    fun bindServerInfo(server: DlnaMediaServer) {
        historyList.value = server
        rememberTvServer(server)
    }

    fun rememberTvServer(server: DlnaMediaServer) {
        castFlow.value = mergeServers(listOf(server))
    }

    /** The devices found now joined to those known, one per address and port (the new entry wins). */
    fun mergeServers(found: List<DlnaMediaServer>): List<DlnaMediaServer> =
        (found + castFlow.value).distinctBy { "${it.host}:${it.port}" }

    /** Pairing codes compare by their letters and digits, in capitals. */
    fun normalizeKey(code: String): String = code.filter { it.isLetterOrDigit() }.uppercase(Locale.ROOT)

    // -- Pairing (the phone) --

    /**
     * The address this device gives the TV to reach it back: the setting when a run sets one, else
     * the local address of the route to the TV (a UDP socket's connect sends nothing).
     */
    suspend fun connectAndVerify(broadcastDiscovery: Boolean, ip: String, port: Int): String = withContext(Dispatchers.IO) {
        NetworkSettings.localAddress ?: runCatching {
            DatagramSocket().use { socket ->
                socket.connect(InetAddress.getByName(ip.ifBlank { currentMediaTitle.value.ifBlank { "127.0.0.1" } }), port.takeIf { it > 0 } ?: 9020)
                socket.localAddress.hostAddress
            }
        }.getOrNull().orEmpty()
    }

    /** An address only an Android emulator uses (its own 10.0.2.x network), out of reach of a real phone. */
    fun isEmulatorLoopbackAddress(ip: String, localAddress: String): Boolean =
        ip == "10.0.2.15" || (ip.startsWith("10.0.2.") && !localAddress.startsWith("10.0.2."))

    /** Asks the TV for its state until it answers the new token: about 3 s. */
    suspend fun fetchWithRetry(host: String, port: Int, token: String): PlaybackState? {
        repeat(10) { attempt ->
            val probe = mediaSource.probeSession(token, host, port)
            if (probe.status == ConnectionStatus.AUTHORIZED && probe.playbackState != null) return probe.playbackState
            if (attempt < 9) delay(300L)
        }
        return null
    }

    fun pairingFailureMessage(name: String, result: PairRequestResult): String = when {
        result.alreadyConnected -> result.message.ifBlank { "$name is connected to another device" }
        result.message.isNotBlank() -> result.message
        else -> "Could not pair with $name"
    }

    fun connectionErrorMessage(name: String, result: PairRequestResult) = pairingFailureMessage(name, result)

    /** Pairs with the TV whose short code the user typed (PairByShortCodeJob). */
    fun pairWithCode(code: String, callback: (Boolean, String) -> Unit) {
        commandFlow.value = "Pairing"
        viewModelScope.launch(exceptionHandler, block = PairByShortCodeJob(this, callback, code, normalizeKey(code)))
    }

    /** Pairs with a TV from the nearby list (NearbyTelroVikJob). */
    fun connectToServer(server: DlnaMediaServer, callback: (Boolean, String) -> Unit) {
        commandFlow.value = "Connecting"
        viewModelScope.launch(exceptionHandler) { NearbyTelroVikJob(this@MediaViewModel, server, callback).run() }
    }

    /** A reconnect in progress (ListenerCallbacks) gives way to a pairing the user starts. */
    fun resumeIfReady() {
        connectJob3?.cancel()
        connectJob3 = null
    }

    /**
     * Pairs with the TV at [host] with its own pairing [token] (from its /device): the TV must
     * accept the request and then answer /state with the token. The pairing is kept and saved,
     * and the session starts.
     */
    suspend fun pairDevice(host: String, port: Int, token: String, name: String, callback: (Boolean, String) -> Unit) {
        val phoneIp = connectAndVerify(false, host, port)
        val result = remoteClient.pairWithTv(Build.MODEL ?: "Vyora Phone", token, host, port, phoneIp)
        val state = if (result.success) fetchWithRetry(host, port, token) else null
        if (state == null) {
            AnalyticsService.logTvConnectionFailed("short_code_pairing_failed")
            callback(false, if (!result.success) pairingFailureMessage(name, result) else "$name did not confirm connection")
            return
        }
        if (currentMediaTitle.value.isNotBlank() && (currentMediaTitle.value != host || accessToken.value != token)) resetLibrary()
        lastSeekPosition = System.currentTimeMillis()
        currentMediaTitle.value = host
        connectedDeviceIdState.value = name
        accessToken.value = token
        autoConnectFlow.value = true
        authFlow.value = resolveMediaState(state)
        setConnectionState(if (state.ready) MediaTypeKind.READY else MediaTypeKind.PREPARING, if (state.ready) "Connected" else "Preparing TV...")
        val server = castFlow.value.firstOrNull { it.host == host && it.port == port }
            ?: DlnaMediaServer("vyora_tv_$host:$port", name, "http://$host:$port/device", host, port, "Vyora Local TV", false, token.formatCode(), token)
        bindServerInfo(server)
        if (!isTv) {
            refreshConnection()
            savePairedDevice(PairedDevice(host, name, lastSeekPosition, token, true))
        }
        restartSync()
        startPhoneMediaServer()
        restartSyncIfReady()
        AnalyticsService.logTvConnected(AnalyticsService.detectConnectionType(requireApplication()))
        callback(true, "$name paired")
    }

    // The QR pairing (pairFromQrCode) reads the link with dlnaRemoteHelper (QrPairingPart.kt).

    /** The short code shown for a pairing token (app.pairing.formatCode). */
    val vaultCodeFormatter: MediaViewModel get() = this

    fun formatVaultCode(token: String): String = token.formatCode()

    /** A new pairing's state is kept fresh by the session loop (restartSync). */
    fun refreshRemoteState() = restartSync()

    // -- The pairings this device keeps --

    suspend fun savePairedDevice(device: PairedDevice) = repository.savePairedDevice(device)

    /** A new TV pairing replaces the stored ones. */
    suspend fun refreshConnection() {
        repository.pairedDevices().first().filter { it.isTv }.forEach { repository.deleteByIp(it.ipAddress) }
    }

    suspend fun clearPendingServer() = refreshConnection()

    /** Keeps [address] as the one to reach again. */
    fun connect(address: String) {
        currentMediaTitle.value = address
    }

    /** Reconnects to the last pairing (ListenerCallbacks). */
    fun startConnection() {
        if (connectJob3?.isActive == true) return
        connectJob3 = viewModelScope.launch(exceptionHandler) { ListenerCallbacks(this@MediaViewModel).run() }
        RemoteAutoConnector.job = connectJob3
    }

    fun retryLastConnection() = startConnection()

    /**
     * Tries the stored pairing at its address, and (when it does not answer) looks for it among
     * the nearby devices: the pairing, possibly at a new address, and the peer's state.
     */
    suspend fun connectToDeviceInternal(device: PairedDevice, expectTv: Boolean): Pair<PairedDevice, PlaybackState?>? {
        val probe = mediaSource.probeSession(device.connectionToken, device.ipAddress, 9020)
        if (probe.status == ConnectionStatus.AUTHORIZED) return device to probe.playbackState
        if (probe.status == ConnectionStatus.REJECTED) return null
        return resolvePairedServer(device, tryDiscovery = expectTv)
    }

    /** Finds the stored pairing again: at its address, or (with [tryDiscovery]) by its name nearby. */
    suspend fun resolvePairedServer(stored: PairedDevice, tryDiscovery: Boolean): Pair<PairedDevice, PlaybackState?>? {
        val direct = mediaSource.probeSession(stored.connectionToken, stored.ipAddress, 9020)
        if (direct.status == ConnectionStatus.AUTHORIZED) return stored to direct.playbackState
        if (!tryDiscovery) return null
        val nearby = withContext(Dispatchers.IO) { app.dlna.mergeServers(discoveryRepository, true) }
        for (server in nearby) {
            if (server.host == stored.ipAddress || server.name != stored.deviceName) continue
            val probe = mediaSource.probeSession(stored.connectionToken, server.host, server.port)
            if (probe.status == ConnectionStatus.AUTHORIZED) return stored.copy(ipAddress = server.host) to probe.playbackState
        }
        return null
    }

    /** The stored pairing answers again, here or nearby (ForwardContinuation's function): connectToDeviceInternal. */
    suspend fun verifyPairedDevice(device: PairedDevice, expectTv: Boolean) = connectToDeviceInternal(device, expectTv)

    /** Puts the items a JSON snapshot lists ("items", as mediaItemToJson writes them) into the library; their count. */
    suspend fun restoreFromJson(json: JSONObject): Int {
        val array = json.optJSONArray("items") ?: return 0
        val items = (0 until array.length()).mapNotNull { runCatching { parseMediaItem(array.getJSONObject(it)) }.getOrNull() }
        withContext(Dispatchers.IO) { repository.upsertItems(items) }
        return items.size
    }

    /** Asks the TV to end the session and ends it here; [onResult] gets the message. */
    fun disconnect(notifyPeer: Boolean = true, onResult: ResultCallback? = null) {
        val address = currentMediaTitle.value
        val token = accessToken.value
        val label = connectedDeviceIdState.value.ifBlank { if (isTv) "Phone" else "TV" }
        viewModelScope.launch(exceptionHandler) {
            if (!isTv) repository.deleteByIp(address)
            if (notifyPeer && address.isNotBlank() && token.isNotBlank()) {
                // DisconnectSessionAction hands its second and third arguments to
                // DisconnectRequestSender as (token, host): the address goes second.
                DisconnectSessionAction(this@MediaViewModel, address, token, { _, message -> onResult?.onSuccess(message) }, label).run(this)
            } else {
                onResult?.onSuccess("$label disconnected")
            }
            resetState("Disconnected")
        }
    }

    fun disconnectServer(onResult: (Boolean, String?) -> Unit) =
        disconnect(true, object : ResultCallback {
            override fun onSuccess(result: Any?) = onResult(true, result as String?)
        })

    /** Starts the phone's media server service (the TV streams the phone's library from it). */
    fun startPhoneMediaServer() {
        if (isTv) return
        runCatching {
            requireApplication().startService(Intent("com.example.action.START_PHONE_MEDIA_SERVER").setPackage(requireApplication().packageName))
        }.onFailure { Log.w(logTag, "Phone media server did not start", it) }
    }

    // -- Keeping the session --

    /** (Re)starts the session loop (SessionConnectLoop), which polls the peer's /state. */
    fun restartSync() {
        connectJob?.cancel()
        connectJob = viewModelScope.launch(exceptionHandler) { SessionConnectLoop(this@MediaViewModel).run(this) }
    }

    /** On the TV: starts the library sync loop (TvLibrarySyncJob) unless it runs. */
    fun syncMedia() {
        if (!isTv || connectJob2?.isActive == true) return
        connectJob2 = viewModelScope.launch(exceptionHandler) { with(TvLibrarySyncJob(this@MediaViewModel)) { run() } }
    }

    /** On the TV with a usable pairing: syncs the library now, restarting its loop. */
    fun restartSyncIfReady() {
        if (!isTv || !canSync()) return
        connectJob2?.cancel()
        connectJob2 = null
        syncMedia()
    }

    /** A pairing that may still be used: address, token, and not expired. */
    fun canSync(): Boolean =
        currentMediaTitle.value.isNotBlank() && accessToken.value.isNotBlank() && !devicePolicy.isExpired(lastSeekPosition)

    /**
     * On the TV: brings the phone's library over. The phone's /library_summary gives a revision;
     * an unchanged one is not fetched again unless [forceRefresh]. The /index pages are read in
     * turn (250 items each) and the library is replaced by them. False when the phone did not
     * answer.
     */
    suspend fun syncLibrary(forceRefresh: Boolean): Boolean {
        val host = currentMediaTitle.value
        val token = accessToken.value
        if (host.isBlank() || token.isBlank()) return false
        val summary = withContext(Dispatchers.IO) { LibrarySummaryFetcher(this, token, host, mediaSource).fetch() } ?: return false
        if (!forceRefresh && summary.revision.isNotBlank() && summary.revision == libraryRevision && hotItemsFlow.value.isNotEmpty()) return true
        queueFlow.value = "Syncing phone media..."
        val items = ArrayList<MediaItem>()
        var offset = 0
        while (true) {
            val page = withContext(Dispatchers.IO) { IndexPageFetcher(token, null, null, offset, 250, host, mediaSource).fetch() }
            if (!page.successful) return false
            @Suppress("UNCHECKED_CAST")
            val pageItems = page.items as List<MediaItem>
            items += pageItems
            offset = page.offset + pageItems.size
            if (!page.hasMore || pageItems.isEmpty()) break
        }
        withContext(Dispatchers.IO) { repository.upsertItems(items) }
        hotItemsFlow.value = items
        libraryRevision = summary.revision
        setConnectionState(MediaTypeKind.READY, "Synced ${items.size} items")
        return true
    }

    // -- The TV's server: its answers to the phone --

    /** The TV's own pairing token: made once and kept; /device shows it and its short code. */
    fun stablePairingToken(): String? {
        prefs.getString("tv_pairing_token", null)?.takeIf { it.isNotBlank() }?.let { return it }
        val token = UUID.randomUUID().toString().replace("-", "")
        prefs.edit().putString("tv_pairing_token", token).apply()
        return token
    }

    /** The token of the session with the paired phone, while the pairing holds. */
    fun isSessionToken(token: String): Boolean =
        token.isNotBlank() && token == accessToken.value && currentMediaTitle.value.isNotBlank() && !devicePolicy.isExpired(lastSeekPosition)

    /** Media goes without a token only to the paired phone's address. */
    fun canServeMediaToClient(clientIp: String): Boolean =
        clientIp.isNotBlank() && clientIp == currentMediaTitle.value && canSync()

    /**
     * /pair: a phone asks to pair. The paired phone pairing again with its token is let in at
     * once; any other request is held for the TV's dialog (incomingPairRequest), which accepts,
     * rejects or replaces the paired phone. A request left undecided for [IncomingPairRequest.TIMEOUT_MS]
     * is refused, and so is one arriving while another is held. Runs on the server's thread.
     */
    fun handleIncomingPairRequest(phoneIp: String, phoneName: String, token: String): Boolean {
        if (phoneIp == currentMediaTitle.value && token == accessToken.value && canSync()) {
            startPairedSession(phoneName, token, phoneIp)
            return true
        }
        val request = IncomingPairRequest(phoneIp, phoneName, token)
        if (!incomingPairRequest.compareAndSet(null, request)) return false
        val accepted = try {
            request.decision.get(IncomingPairRequest.TIMEOUT_MS, java.util.concurrent.TimeUnit.MILLISECONDS)
        } catch (e: java.util.concurrent.TimeoutException) {
            false
        } finally {
            incomingPairRequest.compareAndSet(request, null)
        }
        // A phone still paired when the dialog accepts is let go without being told.
        if (accepted) startPairedSession(phoneName, token, phoneIp)
        return accepted
    }

    /**
     * The phone at [phoneIp] is paired with [token]: the pairing is kept and saved, and the TV
     * starts bringing the phone's library over (the session start LoadMediaTask and
     * LoadMediaSyncTask run).
     */
    fun startPairedSession(phoneName: String, token: String, phoneIp: String) {
        val pairedIp = currentMediaTitle.value
        if (pairedIp.isNotBlank() && (pairedIp != phoneIp || accessToken.value != token)) resetLibrary()
        val pairedAt = System.currentTimeMillis()
        lastSeekPosition = pairedAt
        currentMediaTitle.value = phoneIp
        connectedDeviceIdState.value = phoneName
        accessToken.value = token
        autoConnectFlow.value = true
        setConnectionState(MediaTypeKind.PREPARING, "Preparing TV library...")
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            withContext(Dispatchers.IO) { repository.savePairedDevice(PairedDevice(phoneIp, phoneName, pairedAt, token, false)) }
            connectJob2?.cancel()
            connectJob2 = null
            syncMedia()
        }
    }

    /** /disconnect: the paired phone leaves; any other token is ignored. */
    fun handleIncomingDisconnectRequest(token: String): Boolean {
        if (!isSessionToken(token)) return false
        val phoneIp = currentMediaTitle.value
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            withContext(Dispatchers.IO) { repository.deleteByIp(phoneIp) }
            browseState.destroy()
            resetState("Phone disconnected")
        }
        return true
    }

    /** /play: the paired phone asks the TV to play one of its items (TvPlaybackLoader). */
    fun handleIncomingPlayRequest(
        id: String,
        sourceIp: String,
        token: String,
        mode: String,
        ids: List<String>,
        queueSession: String,
        queuePage: Int,
        queuePageSize: Int,
        queueTotal: Int,
        queueTitle: String,
    ): Boolean {
        if (!isSessionToken(token)) return false
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            TvPlaybackLoader(this@MediaViewModel, sourceIp, id, token, ids, mode, queueSession, queueTitle, queueTotal, queuePage, queuePageSize).load()
        }
        return true
    }

    /**
     * /control: a command from the paired phone. Library events (favourites, history,
     * visibility, modes) go to SyncEventHandler; the remote bridge's events (PeerConnection.EVENT_TYPES)
     * to RemoteBridgeStarter; document_open, one of the phone's documents, to
     * DocumentTransferJob, which fetches it; everything else to the player (RemoteCommandJob).
     */
    fun handleIncomingControlRequest(action: String, value: String, token: String): Boolean {
        if (!isSessionToken(token)) return false
        if (action in SYNC_EVENTS) {
            val payload = runCatching { JSONObject(value) }.getOrNull() ?: return false
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) { SyncEventHandler(this@MediaViewModel, action, payload) }
            return true
        }
        if (action in PeerConnection.EVENT_TYPES) {
            val payload = runCatching { JSONObject(value) }.getOrNull() ?: return false
            return PairingHolder.connection.deliver(PeerEvent(action, payload))
        }
        if (action == "document_open") {
            viewModelScope.launch(Dispatchers.Main + exceptionHandler) { DocumentTransferJob(token, value, this@MediaViewModel).execute() }
            return true
        }
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) { RemoteCommandJob(action, value, this@MediaViewModel).execute() }
        return true
    }

    /** /state: the TV's playback state for the paired phone; null (403) for any other token. */
    fun handlePlaybackStateRequest(token: String): JSONObject? {
        if (!isSessionToken(token)) return null
        val state = authFlow.value
        val item = browseState.mediaItemFlow.value
        return JSONObject()
            .put("activeItemId", item?.id ?: state.activeItemId)
            .put("title", item?.title ?: state.title)
            .put("mediaType", item?.type?.name ?: state.mediaType)
            .put("isPlaying", if (item?.type == MediaType.IMAGE) slideshowPlaying.value else browseState.playing.value)
            .put("positionMs", browseState.position.value)
            .put("durationMs", browseState.duration.value)
            .put("volume", browseState.volume.value.toDouble())
            .put("brightness", state.brightness.toDouble())
            .put("browseSection", state.browseSection)
            .put("browsePage", state.browsePage)
            .put("browsePageCount", state.browsePageCount)
            .put("ready", state.ready && isHomeMode)
            .put("documentLoading", state.documentLoading)
            .put("documentError", state.documentError)
            .put("documentActive", state.documentActive)
            .put("documentId", state.documentId)
            .put("documentTitle", state.documentTitle)
            .put("documentType", state.documentType)
            .put("documentPage", state.documentPage)
            .put("documentPageCount", state.documentPageCount)
            .put("documentZoom", state.documentZoom.toDouble())
            .put("documentRotation", state.documentRotation)
            .put("documentSlideshowPlaying", state.documentSlideshowPlaying)
            .put("documentAutoScrollPlaying", state.documentAutoScrollPlaying)
            .put("documentAutoScrollDelayMs", state.documentAutoScrollDelayMs)
            .put("documentFullScreen", state.documentFullScreen)
            .put("photoSlideshowDelayMs", autoHideDelayFlow.value)
            .put("error", state.error.orEmpty())
    }

    /** /library_state: the TV's library for the paired phone. */
    fun handleLibraryStateRequest(token: String): JSONObject? {
        if (!isSessionToken(token)) return null
        val media = JSONArray()
        mediaItems.value.forEach { media.put(mediaItemToJson(it)) }
        return JSONObject().put("media", media)
    }

    /** /queue_batch: one page of the queue the last /play brought, for its session. */
    fun handleQueueBatchRequest(token: String, session: String, page: Int, pageSize: Int): JSONObject? {
        if (!isSessionToken(token)) return null
        val queue = castTargetFlow.value
        if (session != queueSnapshotFlow.value.sessionId) return null
        val items = JSONArray()
        queue.drop(page * pageSize).take(pageSize).forEach { items.put(mediaItemToJson(it)) }
        return JSONObject().put("sessionId", session).put("page", page).put("pageSize", pageSize)
            .put("totalCount", maxOf(queue.size, queueSnapshotFlow.value.totalCount)).put("items", items)
    }

    /** A media item as the port-9020 routes send it. */
    fun mediaItemToJson(item: MediaItem): JSONObject = JSONObject()
        .put("id", item.id).put("title", item.title).put("artist", item.artist ?: "")
        .put("duration", item.duration).put("size", item.size).put("path", item.path)
        .put("mimeType", item.mimeType).put("isFavorite", item.isFavorite).put("type", item.type.name)
        .put("resolution", item.resolution ?: "").put("bitrate", item.bitrate ?: "").put("sampleRate", item.sampleRate ?: "")
        .put("dateModified", item.dateModified).put("dateCreated", item.dateCreated)

    fun parseMediaItem(json: JSONObject): MediaItem = mediaSource.parseMediaItem(json)
        ?: throw IllegalArgumentException("Not a media item: $json")

    // Server bookkeeping: what the server toggle (SessionEventHandler kind 9) calls.

    /** The server's address and the pairing link, once it started (ReportStateTask, run in place). */
    fun onServerStarted() {
        launchPiece(Dispatchers.Unconfined, ReportStateTask(this, null))
    }

    /** On the phone the media server service is started too (its server probes the port first). */
    fun onPhoneServerStarted() = startPhoneMediaServer()

    fun releaseServerResources() {
        serverAddressState.value = ""
    }

    fun clearServerClients() {
        if (isTv) resetState("Server stopped")
    }

    fun updateServerStatus() {
        publishPairingLink()
    }

    fun syncServerState() {
        if (isTv && canSync()) syncMedia()
    }

    fun scheduleServerRefresh() {
        viewModelScope.launch(exceptionHandler) {
            delay(1_000L)
            publishPairingLink()
        }
    }

    /** The TV's QR link: vyora://pair?ip=&port=9020&token=&name= */
    fun publishPairingLink() {
        val ip = drawState.get().orEmpty()
        val token = stablePairingToken().orEmpty()
        if (ip.isBlank() || token.isBlank()) {
            pairingLink.value = ""
            return
        }
        val name = "Vyora TV " + (Build.MODEL ?: "Device")
        pairingLink.value = "vyora://pair?ip=" + Uri.encode(ip) + "&port=9020&token=" + Uri.encode(token) + "&name=" + Uri.encode(name)
    }

    // -- Playing on the TV, the remote control (the phone) --

    fun mediaTypeLabel(item: MediaItem): String = PlaybackController.mediaTypeLabel(item)

    /**
     * Plays [item] on the TV (PlayOnTvJob): the TV streams it from this phone. [queue] goes with
     * it as its play queue.
     */
    fun playOnTv(item: MediaItem, queue: List<MediaItem> = listOf(item), onResult: (Boolean, String) -> Unit = { _, _ -> }) {
        val host = currentMediaTitle.value
        val token = accessToken.value
        commandFlow.value = "Sending to TV"
        val session = if (queue.size > 1) "queue_" + UUID.randomUUID() else ""
        // PlayOnTvJob passes its arguments on to PlayRequestSender by position: the TV's address
        // goes in its second place and the token in its fourth (see PlayRequestSender).
        viewModelScope.launch(
            exceptionHandler,
            block = PlayOnTvJob(this, host, item, token, queue, session, 0, 25, queue.size, "TV Queue", onResult),
        )
    }

    /** Sends one command to the paired TV (SendRemoteCommand) and refreshes its state after. */
    fun sendRemoteCommand(command: String, value: String = "", onResult: (Boolean) -> Any? = {}) {
        val host = currentMediaTitle.value
        val token = accessToken.value
        if (host.isBlank() || token.isBlank()) {
            onResult(false)
            return
        }
        viewModelScope.launch(exceptionHandler) { sendRemoteCommand(host, command, value, token, { onResult(it) }, false) }
    }

    fun connectDefaults(command: String, value: String = "", onResult: (Boolean) -> Any? = {}) = sendRemoteCommand(command, value, onResult)
    fun sendCommand(command: String, value: String = "", onDone: (Boolean) -> Any? = {}) = sendRemoteCommand(command, value, onDone)
    fun sendTvControl(command: String, value: String, onResult: (Boolean) -> Any? = {}) = sendRemoteCommand(command, value, onResult)
    fun applyBrightnessCommand(command: String, value: String, onResult: (Boolean) -> Any?) = sendRemoteCommand(command, value, onResult)
    fun setScreensaver(name: String) = sendRemoteCommand("screensaver", name)
    fun requestAction(onDone: (Boolean) -> Any? = {}) = sendRemoteCommand("home", "", onDone)
    /** A player option of the TV's player (speed, aspect_ratio, repeat_mode, sleep_timer), as the remote cycles it. */
    fun setPlayerOption(option: String, value: String, onResult: (Boolean) -> Any? = {}) = sendRemoteCommand(option, value, onResult)

    /** The brightness the TV will show once the command lands. */
    fun applyBrightnessCommand(command: String, value: String) {
        val current = authFlow.value.brightness
        val next = when (command) {
            "brightness_up" -> current + 0.1f
            "brightness_down" -> current - 0.1f
            else -> value.toFloatOrNull() ?: current
        }.coerceIn(0f, 1f)
        authFlow.value = authFlow.value.copy(brightness = next)
    }

    /** The position the TV will be at once an accepted seek lands. */
    fun applySeekAction(command: String, value: String) {
        val state = authFlow.value
        val seconds = value.toLongOrNull() ?: 10L
        val position = when (command) {
            "seek" -> value.toLongOrNull() ?: state.positionMs
            "forward" -> state.positionMs + seconds * 1000L
            "back" -> state.positionMs - seconds * 1000L
            else -> state.positionMs + 85_000L
        }
        authFlow.value = state.copy(positionMs = position.coerceIn(0L, if (state.durationMs > 0L) state.durationMs else Long.MAX_VALUE))
    }

    /** Reads the TV's state now. */
    fun requestCurrentAppState() {
        val host = currentMediaTitle.value
        val token = accessToken.value
        if (host.isBlank() || token.isBlank()) return
        viewModelScope.launch(exceptionHandler) {
            mediaSource.fetchStatus(host, 9020, token)?.let { authFlow.value = resolveMediaState(it) }
        }
    }

    /** Tells the paired device about a library change (favourites, history, visibility, modes). */
    fun reportFeatureUpdate(action: String, payload: String) {
        val host = currentMediaTitle.value
        val token = accessToken.value
        if (host.isBlank() || token.isBlank()) return
        viewModelScope.launch(exceptionHandler) { mediaSource.sendControl(action, payload, token, host) }
    }

    // -- The TV's player, as the remote control drives it --

    fun showKeyEvent(key: String) {
        remoteKeyRequest.value = TvRemoteKeyRequest(key, ++feedbackNonce)
    }

    fun showRemoteKeyOverlay(command: String, argument: String) {
        playerFeedback.value = TvPlayerFeedback(if (argument.isBlank()) command else "$command $argument", ++feedbackNonce)
    }

    /** Leaves the player: "home" goes to the home screen, anything else back to the library. */
    fun exitPlayback(reason: String?) {
        browseState.destroy()
        slideshowPlaying.value = false
        navigateTo(if (reason == "home") "home" else "library")
    }

    fun setSlideshowPlaying(playing: Boolean) {
        slideshowPlaying.value = playing
    }

    fun toggleControlsVisible() {
        controlsVisibleFlow.value = !controlsVisibleFlow.value
    }

    fun playNextVideo() = stepTvQueue(1)
    fun playPreviousVideo() = stepTvQueue(-1)

    private fun stepTvQueue(delta: Int) {
        val queue = castTargetFlow.value
        if (queue.isEmpty()) return step(delta)
        val current = queue.indexOfFirst { it.id == browseState.mediaItemFlow.value?.id }
        val next = queue[(if (current < 0) 0 else current + delta).mod(queue.size)]
        setSelectedKey(next.id)
        browseState.startPlayback(next, queueSnapshotFlow.value.sourceIp.ifBlank { currentMediaTitle.value }, accessToken.value)
    }

    /** The TV's screen brightness (brightness, brightness_up, brightness_down). */
    fun controlBrightness(command: String, argument: String) = applyBrightnessCommand(command, argument)

    /** The images the TV pages through, from the one asked for. */
    fun prepareImageSlideshow(item: MediaItem, images: List<MediaItem>) {
        playQueue.value = images.ifEmpty { listOf(item) }
        viewerPage.value = playQueue.value.indexOfFirst { it.id == item.id }.coerceAtLeast(0)
        slideshowPlaying.value = false
    }

    fun setSelectedKey(id: String?) {
        selectedKey.value = id
    }

    /** The TV keeps what it played last (its history). */
    fun recordPlayback(id: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            hotItemsFlow.value.firstOrNull { it.id == id }?.let { repository.saveWatchProgress(id, 0L, it.duration) }
        }
    }

    /** On the TV: after a reconnect, the item it was showing plays again from the phone. */
    suspend fun playMediaItem() {
        val item = browseState.mediaItemFlow.value ?: return
        if (browseState.playing.value || !canSync()) return
        withContext(Dispatchers.Main) { browseState.startPlayback(item, currentMediaTitle.value, accessToken.value) }
    }

    val isSearching: MutableStateFlow<Boolean> get() = isDiscoveringFlow

    // -- The TV's library screens --

    val tvLibraryVisible = MutableStateFlow(false)

    /** Brings the phone's library over now (the TV library screen's refresh). */
    suspend fun prepareTvLibrary(forceRefresh: Boolean) {
        if (canSync()) syncLibrary(forceRefresh)
    }

    /** The TV's connected card's Refresh: the phone's library is synced again. */
    fun refreshTvRemoteMedia() {
        viewModelScope.launch(exceptionHandler) { prepareTvLibrary(true) }
    }

    /** Shows the phone's library as the last sync brought it. */
    fun refreshTvLibrary() {
        hotItemsFlow.value = hotItemsFlow.value.toList()
    }

    fun showMessage(message: String) {
        statusMessage.value = message
    }

    // The TV browse screen's paging: the section shown (mediaState), its mode, the page and the
    // page each mode and section was left on.
    val mediaState = MutableStateFlow("")
    val modeState = MutableStateFlow("All")
    val browsePageState = MutableStateFlow(0)
    val pendingAutoplay = MutableStateFlow(false)
    /** Whether the selected option is among the allowed ones (ValidateSelectionJob writes it on each run). */
    @JvmField val isPaused = MutableStateFlow(false)
    val optionHistory = HashMap<String, Int>()

    /** The scroll position each browse option and section was left at (WindowSettingsAction kind 1), kept beside the pages. */
    val scrollPositions: HashMap<String, Int> get() = optionHistory

    fun buildMediaKey(): String = modeState.value + "|" + mediaState.value

    fun setPage(page: Int) {
        browsePageState.value = page.coerceAtLeast(0)
    }

    /** The TV's browse screen reached the page the phone asked for (the state /state reports). */
    fun completeTvBrowsePageRequest(page: Int) {
        setPage(page)
        authFlow.value = authFlow.value.copy(browsePage = browsePageState.value)
    }

    // -- Downloads from the paired phone (the TV) --

    /** Downloads [download] (DownloadItemTask); an unfinished one resumes where it stopped. */
    fun startDownload(download: ResumableDownload, reason: IgnoreNetwork, onComplete: (Boolean, String?) -> Unit = ToastMessageHandler(requireApplication(), 1)) {
        if (!selectedIdsSet.add(download.mediaItemId)) return
        val tag = if (reason == IgnoreNetwork.AUTO_RESUME) "auto_resume" else download.mimeType.substringAfterLast('/')
        viewModelScope.launch(exceptionHandler) { DownloadItemTask(this@MediaViewModel, download, tag, onComplete, download).run() }
    }

    /** Downloads a library item from the paired phone's /stream. */
    fun startDownload(item: MediaItem, onMessage: (String) -> Unit) {
        val host = currentMediaTitle.value
        val token = accessToken.value
        if (host.isBlank() || token.isBlank()) return onMessage("Pair with your phone to download")
        val directory = requireApplication().getExternalFilesDir(android.os.Environment.DIRECTORY_MOVIES) ?: requireApplication().filesDir
        val now = System.currentTimeMillis()
        val download = ResumableDownload(
            "download_${item.id}", item.id, item.title, item.artist, item.mimeType, item.type, item.size,
            "http://$host:9020/stream?id=${Uri.encode(item.id)}&token=${Uri.encode(token)}",
            File(directory, item.title.replace(Regex("[^A-Za-z0-9._ -]"), "_").ifBlank { item.id }).path,
            0L, item.size, 0L, 0L, now, app.download.DownloadStatus.DOWNLOADING, null, now,
        )
        onMessage("Downloading ${item.title}")
        startDownload(download, IgnoreNetwork.USER) { _, message -> message?.let(onMessage) }
    }

    /** A download's progress: its record is replaced in the list the screens show. */
    fun upsertSavedDevice(download: ResumableDownload) {
        downloadsFlow.value = listOf(download) + downloadsFlow.value.filter { it.id != download.id }
    }

    /** Starts [download] again, and says so. */
    fun upsertSavedDevice(download: ResumableDownload, onResult: (Boolean, String?) -> Unit) {
        startDownload(download, IgnoreNetwork.USER)
        onResult(true, "Downloading ${download.title}")
    }

    // -- Opening a shared or picked URI --

    internal val networkMonitor: PickedMediaRepository get() = pickedMedia

    /** Shows a picked image in the viewer. */
    fun showItem(item: MediaItem) = openPhotoViewer(listOf(item), item)

    fun openUri(uri: Uri) = openUri(true, uri)

    // -- Library events shared with the paired device (SyncEventHandler) --

    /** Keeps which kinds of media are shown; [broadcast] tells the paired device too. */
    fun saveFeatureVisibility(settings: FeatureVisibilitySettings, broadcast: Boolean = true) {
        val json = settings.toJson().toString()
        requireApplication().getSharedPreferences("vyora_modes", Context.MODE_PRIVATE).edit().putString("feature_visibility", json).apply()
        startCollecting()
        if (broadcast) reportFeatureUpdate("feature_visibility_update", json)
    }

    fun modesFromJson(json: JSONObject) = EntertainmentModes(
        movieNight = json.optBoolean("movieNight", false),
        family = json.optBoolean("family", false),
        kids = json.optBoolean("kids", false),
        ambient = json.optBoolean("ambient", false),
        ambientStyle = json.optString("ambientStyle", "aurora"),
        musicOnly = json.optBoolean("musicOnly", false),
        photosOnly = json.optBoolean("photosOnly", false),
    )

    val entertainmentModes = MutableStateFlow(EntertainmentModes())

    /** Keeps the entertainment modes; [broadcast] tells the paired device too. */
    fun saveEntertainmentModes(modes: EntertainmentModes, broadcast: Boolean = true) {
        entertainmentModes.value = modes
        val json = JSONObject().put("movieNight", modes.movieNight).put("family", modes.family).put("kids", modes.kids)
            .put("ambient", modes.ambient).put("ambientStyle", modes.ambientStyle).put("musicOnly", modes.musicOnly)
            .put("photosOnly", modes.photosOnly).toString()
        requireApplication().getSharedPreferences("vyora_modes", Context.MODE_PRIVATE).edit().putString("entertainment_modes", json).apply()
        if (broadcast) reportFeatureUpdate("modes_update", json)
    }

    /** An item changed on the paired device (a favourite): every list that shows it takes the new one. */
    fun updateItemInLists(item: MediaItem) {
        fun List<MediaItem>.replaced() = map { if (it.id == item.id) item else it }
        mediaItems.value = mediaItems.value.replaced()
        hotItemsFlow.value = hotItemsFlow.value.replaced()
        castTargetFlow.value = castTargetFlow.value.replaced()
        playQueue.value = playQueue.value.replaced()
    }

    // -- Screen settings the server toggle and the TV screens set --

    val searchQuery = MutableStateFlow("")
    val tvSearchQuery = MutableStateFlow("")
    val discoverable = MutableStateFlow(true)
    val volumeEnabled = MutableStateFlow(true)
    val activeTriggerFlow = MutableStateFlow(0)
    /** Picked URIs waiting to be imported, and the picker request that brought them. */
    val resultState = MutableStateFlow<List<Uri>>(emptyList())
    var pendingRequest: Any? = null
    var pendingLauncher: Any? = null

    fun setSearchQuery(query: String) {
        searchQuery.value = query
    }

    fun setSearchQuery2(query: String) {
        tvSearchQuery.value = query
    }

    /** A library tab by its name. */
    fun selectTab(tab: String) = selectOption(tab)

    fun setPlayerFlag(enabled: Boolean) {
        pipAllowed = enabled
    }

    fun setDiscoverable(enabled: Boolean) {
        discoverable.value = enabled
    }

    fun setVolumeEnabled(enabled: Boolean) {
        volumeEnabled.value = enabled
    }

    /** Imports a picked URI; the only one of a batch opens. */
    fun importMediaUris(single: Boolean, uri: Uri) = openUri(single, uri)

    /** Imports the picked URIs waiting in resultState. */
    fun loadQueuedItems(auto: Boolean) {
        val uris = resultState.value
        resultState.value = emptyList()
        pendingRequest = null
        pendingLauncher = null
        uris.forEach { importMediaUris(auto && uris.size == 1, it) }
    }

    /** The next item of the TV's queue once one ends ([userInitiated] when asked for). */
    fun next(userInitiated: Boolean) {
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) { playNextVideo() }
    }

    /** Loads the library and reconnects the last pairing (the TV's start screen). */
    fun bootstrap() {
        loadLibraryItems()
        startConnection()
    }

    // -- Nearby devices --

    /** The Vyora devices among those discovery found. */
    fun toDlnaDevices(devices: List<DlnaMediaServer>): List<DlnaMediaServer> = devices.distinctBy { it.id }
    // ---- The phone shell (MainActivity's content) ----

    /** The app's theme: "Light" or "Dark" (the default). */
    val themeFlow = MutableStateFlow("Dark")

    /** The top bar's header; while it is blank the bar shows the app's name. */
    val headerState = MutableStateFlow("")

    /** The screens' shared status: busy while a long operation runs, and the status message. */
    val contentState: StateFlow<RemoteUiState> =
        combine(busyFlow, statusMessage) { busy, status -> RemoteUiState(busy, status.orEmpty()) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, RemoteUiState())

    /** The library option selected, reported by the shell with the route. */
    val screenState: StateFlow<ScreenState> =
        selectedOption.map { ScreenState(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, ScreenState(selectedOption.value))

    /** Whether the shell shows the TV's now-playing strip on home and TV connect. */
    val overlayEnabled = MutableStateFlow(true)

    /** The connected TV's playback state (the shell's FeaturedState); idle while no TV is connected. */
    val featured = MutableStateFlow(TvPlaybackState(brightness = 1f))

    /** Which features the bottom bar and home show. */
    val barState = MutableStateFlow(FeatureVisibilitySettings())

    /** The detail line under the TV strip's title. */
    val barDetails = MutableStateFlow("")

    /** Items waiting for the system's delete confirmation, which the shell launches. */
    val pendingRequests = MutableStateFlow<List<MediaItem>>(emptyList())

    val isBusy: Boolean get() = busyFlow.value

    fun setBusy(busy: Boolean) {
        busyFlow.value = busy
    }

    /** Opens the TV controller (the Controller tab, route "remote"). */
    fun openTvController() = navigateTo("remote")

    /** navigateTo under the name the documents opener uses. */
    fun navigate(route: String) = navigateTo(route)

    /** The TV's browse section ("Home", "Documents"...): setTvStorageCategory. */
    fun selectTvSection(section: String) = setTvStorageCategory(section)

    /** Plays items as a queue from startItem (the first item when null). */
    fun playItems(startItem: MediaItem?, items: List<MediaItem>) {
        val first = startItem ?: items.firstOrNull() ?: return
        playMediaInQueue(first, items)
    }

    /** Stores a setting in vyora_prefs and tells onSaved it was stored. */
    fun updateSetting(key: String, value: String, onSaved: (Boolean) -> Any?) {
        prefs.edit().putString(key, value).apply()
        onSaved(true)
    }

    /** The home list's switches for the entertainment modes. */
    fun setMovieNightMode(on: Boolean) = saveEntertainmentModes(entertainmentModes.value.copy(movieNight = on))
    fun setFamilyMode(on: Boolean) = saveEntertainmentModes(entertainmentModes.value.copy(family = on))
    fun setKidsMode(on: Boolean) = saveEntertainmentModes(entertainmentModes.value.copy(kids = on))
    fun setMusicOnlyMode(on: Boolean) = saveEntertainmentModes(entertainmentModes.value.copy(musicOnly = on))
    fun setPhotosOnlyMode(on: Boolean) = saveEntertainmentModes(entertainmentModes.value.copy(photosOnly = on))
    fun setAmbientMode(on: Boolean) = saveEntertainmentModes(entertainmentModes.value.copy(ambient = on))


    // Named by the merged lambda groups: the library's selection actions (the share group's
    // DispatchLambda kinds 18 and 24) and ActionReference's selectors 13 and up (each given the
    // incoming pair dialog's rejectIncomingPairRequest name).

    /** Adds [items] to the playlist the view model has selected (selectedPlaylist); onDone hears what was done. */
    fun applyToItems(items: List<MediaItem>, onDone: (Any?) -> Any?) {
        val playlist = selectedPlaylist.value ?: run {
            onDone("Choose a playlist first")
            return
        }
        items.forEach { addItemToPlaylist(playlist.id, it.id) }
        onDone(if (items.size == 1) "Added to ${playlist.name}" else "Added ${items.size} items to ${playlist.name}")
    }

    /** Loads the whole visible library once and hands it to [onLoaded] (DispatchLambda 17's load). */
    fun loadCollection(onLoaded: (Any?) -> Any?) {
        viewModelScope.launch(exceptionHandler) { onLoaded(filterVisibleItems(repository.getAllMedia().first())) }
    }

    /** The item the screens mark as chosen (selectedKey); null clears it. */
    fun setSelectedItem(item: MediaItem?) = setSelectedKey(item?.id)

    /** The TV's incoming pair dialog is dismissed: the phone asking is refused. */
    fun dismiss() = rejectIncomingPairRequest()

    /** Tries the last pairing again (ActionReference skips it while isBusy). */
    fun retry() = retryLastConnection()

    /** The TV library browser's "Refresh phone library" (DelegatingAction 0): syncs the phone's library again. */
    fun handlePrimaryAction() = syncMedia()

    /** The TV library browser's confirmed Reset (DelegatingAction 1): ends the session with the phone. */
    fun handleSecondaryAction() = disconnect()

    /** Marks [target] as the chosen item (a MediaItem); null clears the choice. */
    fun select(target: Any?) = setSelectedItem(target as? MediaItem)

    /** Stops the downloads that are running (each stays, to resume from where it stopped). */
    fun cancel() = downloadManager.activeCalls.keys.toList().forEach { downloadManager.activeCalls.remove(it)?.cancel() }

    /** The screen effect that holds activeFlag sets it while it stays and clears it when it leaves. */
    fun setActive(active: Boolean) {
        activeFlag.value = active
    }

    /** The TV's incoming pair dialog: the phone asking pairs. */
    fun acceptIncomingPairRequest() {
        val request = incomingPairRequest.value ?: return
        request.decision.complete(true)
    }

    /** The TV's incoming pair dialog: the phone asking is refused. */
    fun rejectIncomingPairRequest() {
        val request = incomingPairRequest.value ?: return
        request.decision.complete(false)
    }

    /** The TV's incoming pair dialog: the paired phone is let go, then the one asking pairs. */
    fun replaceIncomingPairRequest() {
        val request = incomingPairRequest.value ?: return
        viewModelScope.launch(exceptionHandler) {
            dropPairedPhone("Phone replaced")
            request.decision.complete(true)
        }
    }

    /** The TV's incoming pair dialog: the paired phone is let go; the request waits on. */
    fun disconnectCurrentIncomingPairRequest() {
        viewModelScope.launch(exceptionHandler) { dropPairedPhone("Phone disconnected") }
    }

    // ---- TV connect, QR pairing, the remote and the TV's own screens ----

    /** A session with the paired device is up (hasActiveSession), as the connect and remote screens show it. */
    val isConnected: StateFlow<Boolean> =
        combine(autoConnectFlow, currentMediaTitle, accessToken, readyState) { on, host, token, state ->
            on && host.isNotBlank() && token.isNotBlank() && state != MediaTypeKind.DISCONNECTED
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The nearby TVs discovery found (and the paired one). */
    val discoveredDevices: StateFlow<List<DlnaMediaServer>> get() = castFlow

    /** The pairing in progress ("Pairing", "Connecting"), or null. */
    val pairingState: StateFlow<String?> get() = commandFlow

    /** The link's status line ("Connected", "Reconnecting...", "Connection Lost"...). */
    val connectionStatus: StateFlow<String> get() = queueFlow

    /** The TV's state as the remote shows it. */
    val playbackState: StateFlow<TvPlaybackState> get() = authFlow

    val nowPlayingTitle: StateFlow<String> =
        authFlow.map { it.title }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** The TV's last error, shown by the remote. */
    val errorMessage: StateFlow<String?> =
        authFlow.map { it.error?.takeIf { error -> error.isNotBlank() } }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The name the user gave the paired TV; the remote shows it before the TV's own name. */
    val deviceNickname = MutableStateFlow("")

    val activeModes: StateFlow<EntertainmentModes> get() = entertainmentModes
    val sleepTimer: StateFlow<Long> get() = sleepTimerRemainingMs

    // The remote's app, input and channel rows. The TV serves no such lists: they stay empty.
    val appShortcuts = MutableStateFlow<List<String>>(emptyList())
    val inputSources = MutableStateFlow<List<String>>(emptyList())
    val channelShortcuts = MutableStateFlow<List<String>>(emptyList())
    val favoriteApps = MutableStateFlow<List<String>>(emptyList())
    val recentApps = MutableStateFlow<List<String>>(emptyList())

    /** The sizes, in pixels, of three measured areas of the TV's screens (SizeChangeListener modes 0, 1 and 2). */
    @JvmField var primaryWidth = 0
    @JvmField var primaryHeight = 0
    @JvmField var secondaryWidth = 0
    @JvmField var secondaryHeight = 0
    @JvmField var tertiaryWidth = 0
    @JvmField var tertiaryHeight = 0

    /** The paired TV's entry among the nearby ones, as the connect screen marks it; cleared on disconnect. */
    val selectedServer: MutableStateFlow<DlnaMediaServer?> get() = historyList

    /** The library items the TV can play: videos, songs and photos. */
    fun playableItems(items: List<Any?>): List<MediaItem> =
        items.filterIsInstance<MediaItem>().filter { it.type == MediaType.VIDEO || it.type == MediaType.AUDIO || it.type == MediaType.IMAGE }

    /** The library items "Queue on TV" sends, in order: videos and songs. */
    fun queuedItems(items: List<Any?>): List<MediaItem> =
        playableItems(items).filter { it.type != MediaType.IMAGE }

    /** Sends the videos and songs to the TV as one queue, from the first. */
    fun queueOnTv(onResult: (Boolean, String) -> Unit) = queueMediaItems(this, queuedItems(mediaItems.value), onResult)

    /** Looks for nearby TVs again (the connect screen's refresh). */
    fun refreshNearbyVyoraTvs() {
        if (isDiscoveringFlow.value) return
        isDiscoveringFlow.value = true
        viewModelScope.launch(exceptionHandler) {
            try {
                val found = withContext(Dispatchers.IO) { app.dlna.mergeServers(discoveryRepository, true) }
                castFlow.value = mergeServers(found)
            } finally {
                isDiscoveringFlow.value = false
            }
        }
    }

    /** The DLNA media servers' search in progress (refreshServers), cancelled when another starts. */
    var pendingSearch: Job = Job().apply { complete() }

    /** The DLNA media server the user picked among dlnaDevices. */
    val selectedMediaServer = MutableStateFlow<DlnaMediaServer?>(null)

    /** Looks for DLNA media servers nearby (discoverDlnaDevices); onResult hears how many answered. */
    fun refreshServers(onResult: (Boolean, String) -> Unit) {
        pendingSearch.cancel()
        pendingSearch = viewModelScope.launch(exceptionHandler) {
            discoverDlnaDevices()
            val count = dlnaDevices.value.size
            onResult(count > 0, if (count == 0) "No media servers found" else "$count media servers found")
        }
    }

    /** Picks [server] among the DLNA media servers; onResult hears it. */
    fun selectServer(server: DlnaMediaServer, onResult: (Boolean, String) -> Unit) {
        selectedMediaServer.value = server
        onResult(true, "${server.name} selected")
    }

    /** Reconnects the paired TV (the remote's Reconnect). */
    fun resumeTvSession() = startConnection()

    fun onSearchQueryChanged(query: String) = setSearchQuery(query)

    /** Pairs from the text of a TV's QR code (pairFromQrCode). */
    fun pairFromQr(qrContent: String, onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch(exceptionHandler) { pairFromQrCode(qrContent, onResult) }
    }

    /** On the TV: the browse screen shows [page] of its section (its own page keys, or the phone's). */
    fun requestTvBrowsePage(page: Int) = completeTvBrowsePageRequest(page)

    /** On the TV: the browse screen shows the section [category], from its first page. */
    fun setTvStorageCategory(category: String) {
        mediaState.value = category
        authFlow.value = authFlow.value.copy(browseSection = category)
        requestTvBrowsePage(0)
    }

    /** On the TV: plays one of the paired phone's items, streamed from the phone. */
    fun playFromPhone(item: MediaItem) {
        setSelectedKey(item.id)
        browseState.startPlayback(item, currentMediaTitle.value, accessToken.value)
        navigateTo("player")
    }

    /** Starts [download] again (the TV's selected download); [onMessage] gets the outcome. */
    fun startDownload(download: ResumableDownload, onMessage: (String) -> Unit) =
        startDownload(download, IgnoreNetwork.USER) { _, message -> message?.let(onMessage) }

    /** On the TV: the phone's /pair request the dialog is deciding, or null. */
    val incomingPairRequest = MutableStateFlow<IncomingPairRequest?>(null)

    /** On the TV: tells the paired phone the session ends, and ends it here. */
    private suspend fun dropPairedPhone(message: String) {
        val phoneIp = currentMediaTitle.value
        val token = accessToken.value
        if (phoneIp.isNotBlank() && token.isNotBlank()) {
            DisconnectSessionAction(this, phoneIp, token, { _, _ -> }, "Phone").run(viewModelScope)
            withContext(Dispatchers.IO) { repository.deleteByIp(phoneIp) }
        }
        browseState.destroy()
        resetState(message)
    }

    init {
        // The remote bridge: the paired device's events, as its /control hands them over.
        viewModelScope.launch(exceptionHandler) { RemoteBridgeStarter(this@MediaViewModel) }
        // The shell's FeaturedState (the home's TV section and the TV strip) is the connected TV's
        // state with its name; idle while no session is up.
        viewModelScope.launch {
            combine(authFlow, isConnected, connectedDeviceIdState) { state, connected, name ->
                if (connected) state.copy(deviceName = name, connected = true) else TvPlaybackState(brightness = 1f)
            }.collect { featured.value = it }
        }
    }

    // ---- library ----

    /** Every playlist, newest first (the home's playlist chips, the playlist picker). */
    val playlists: StateFlow<List<Playlist>> =
        repository.playlists().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /** Watch progress, most recent first (the home's continue rows and watch history). */
    val watchHistory: StateFlow<List<WatchHistory>> =
        repository.watchHistory().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /** The selected playlist's items in the order they were added. */
    fun playlistItems(playlistId: Int): Flow<List<MediaItem>> = repository.playlistItems(playlistId)

    fun removeFromPlaylist(playlistId: Int, mediaItemId: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) { deleteCacheEntry(playlistId, mediaItemId, this@MediaViewModel) }
    }

    /** Drops an entry from the continue rows and the watch history. */
    fun removeHistory(entry: WatchHistory) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) { repository.deleteHistory(entry.mediaItemId) }
    }

    /** Closes the item the player has open (null), or opens [item] in the current queue. */
    fun setActiveItem(item: MediaItem?) {
        selectItem(item)
    }

    /** The library's category filter (MediaFilterUpdater resets a hidden one to "All"). */
    fun setFilter(filter: String) = selectOption(filter)

    /** The media scan, under the name the scanner's pieces use. */
    fun scanLocalMedia(forceReset: Boolean) = scanLibrary(forceReset)

    /** The page the TV browse screen is asked for is the current one: no autoplay is pending for it any more. */
    fun clearAutoplayIfCurrent(page: Int) {
        if (page == browsePageState.value) pendingAutoplay.value = false
    }

    /** A favourite checkbox (ActionLambda kind 5): [item] becomes a favourite, or stops being one. */
    fun addItem(item: MediaItem) {
        if (!item.isFavorite) toggleFavorite(item)
    }

    fun removeItem(item: MediaItem) {
        if (item.isFavorite) toggleFavorite(item)
    }

    /** Told once whether a delete from the device removed everything, with its message (RemoveItemsFromLibrary). */
    var callback: ((Boolean, String) -> Unit)? = null

    /** Told once how many items a delete removed (RemoveItemsFromLibrary). */
    var clientHolder: ((Int) -> Any?)? = null

    /** Whether [item] is the one playing here: PlaylistLoadAction deletes no list that holds it. */
    fun isCurrentItem(item: MediaItem): Boolean = isProtectedItem(item)

    /** The items waiting for the system's delete confirmation, under the name PlaylistLoadAction sets them by. */
    val statusFlow: MutableStateFlow<List<MediaItem>> get() = pendingRequests

    /** A library section changed under the screen showing it: the library is read again. */
    fun refreshSection(section: String) = refresh()

    /** Deletes one item from the library, and from the device unless [isHomeMode]. */
    suspend fun deleteMedia(media: MediaItem, isHomeMode: Boolean) = mediaRepository.deleteMedia(media, !isHomeMode)

    /** Deletes the items from the device and the library; the count of those removed. */
    suspend fun deleteMediaItems(items: List<MediaItem>): Int = mediaRepository.deleteMediaItems(items)

    /** Starts (or resumes where it stopped) each download in [downloads]; onDone hears each outcome. */
    fun startDownloadAction(downloads: List<*>, onDone: (Boolean, String?) -> Unit) {
        downloads.filterIsInstance<ResumableDownload>().forEach { startDownload(it, IgnoreNetwork.USER, onDone) }
    }

    /**
     * On the TV: fetches the phone's [documents] again into the TV's storage (downloadDocument
     * replaces each saved copy), the part of the saved PDFs' sync (RefreshAction) that keeps the
     * copies the phone still has; [onDone] hears how many were updated, or the first failure.
     */
    fun uploadDownloads(documents: List<app.dlna.RemoteDocument>, onDone: (Boolean, String?) -> Unit) {
        val host = currentMediaTitle.value
        val token = accessToken.value
        viewModelScope.launch(exceptionHandler) {
            val failure = documents.map { mediaSource.startSession(requireApplication() as Context, host, 9020, token, it) { progress: Float -> progress } }
                .firstNotNullOfOrNull { it.exceptionOrNull() }
            onDone(failure == null, failure?.message ?: "${documents.size} saved PDFs updated")
        }
    }

    /** The item playing here keeps its library row when items are taken out (removeMediaItems). */
    fun isProtectedItem(item: MediaItem): Boolean = item.id == browseState.currentItem.value?.id

    /** Takes the item out of the library only (the file stays; the next scan leaves it out). */
    fun removeFromLibrary(item: MediaItem, onMessage: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val result = deleteMedia(item, isHomeMode = true)
            withContext(Dispatchers.Main) { onMessage(result.message) }
        }
    }

    /** Deletes the items from the device (SelectedMediaCollector); onResult hears the outcome and its message. */
    fun deleteFromDevice(items: List<MediaItem>, onResult: (Boolean, String) -> Unit) {
        if (items.isEmpty()) return
        callback = onResult
        setBusy(true)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            SelectedMediaCollector(false, items, this@MediaViewModel).collect()
            withContext(Dispatchers.Main) { setBusy(false) }
        }
    }

    /** disconnect under the name the connection menu's actions (SessionMenuAction 2 and 10) call. */
    fun clearSelection(notifyPeer: Boolean, onResult: (Boolean, String) -> Unit) =
        disconnect(notifyPeer, object : ResultCallback {
            override fun onSuccess(result: Any?) = onResult(true, result as String)
        })

    // ---- player ----

    /** Leaves the player: back to the route before it ([route] null), or to [route]. */
    fun restoreScreen(route: String?) {
        if (route == null) navigateBack() else navigateTo(route)
    }

    /** The speed slider's change: the player plays at [speed] at once. */
    fun setSpeedValue(speed: Float) = browseState.setSpeed(speed)

    /** The photo viewer's next and previous image (the TV remote's keys too). */
    fun showNext() = selectNextItem()
    fun showPrevious() = selectPrevious()

    // ---- Settings ----

    init {
        // The feature visibility and the entertainment modes as last saved (saveFeatureVisibility,
        // saveEntertainmentModes), so that they outlive the process; a key missing from the saved
        // JSON counts as visible, as in a synced update (SyncEventHandler).
        val saved = requireApplication().getSharedPreferences("vyora_modes", Context.MODE_PRIVATE)
        saved.getString("feature_visibility", null)?.let { runCatching { JSONObject(it) }.getOrNull() }?.let { json ->
            barState.value = FeatureVisibilitySettings(
                movies = json.optBoolean("movies", true),
                videos = json.optBoolean("videos", true),
                photos = json.optBoolean("photos", true),
                music = json.optBoolean("music", true),
                documents = json.optBoolean("documents", true),
                downloads = json.optBoolean("downloads", true),
                favorites = json.optBoolean("favorites", true),
                continueWatching = json.optBoolean("continue_watching", true),
                ambientMode = json.optBoolean("ambient_mode", true),
                entertainmentModes = json.optBoolean("entertainment_modes", true),
            )
        }
        saved.getString("entertainment_modes", null)?.let { runCatching { JSONObject(it) }.getOrNull() }?.let {
            entertainmentModes.value = modesFromJson(it)
        }
    }

    /**
     * Shows or hides one feature, by its key in FeatureVisibilitySettings.isFeatureEnabled: the
     * bars and home follow barState, the setting is saved and the paired device is told.
     */
    fun setVisibility(key: String, enabled: Boolean) {
        val current = barState.value
        val updated = when (key) {
            "movies" -> current.copy(movies = enabled)
            "videos" -> current.copy(videos = enabled)
            "photos" -> current.copy(photos = enabled)
            "music" -> current.copy(music = enabled)
            "documents" -> current.copy(documents = enabled)
            "downloads" -> current.copy(downloads = enabled)
            "favorites" -> current.copy(favorites = enabled)
            "continue_watching" -> current.copy(continueWatching = enabled)
            "ambient_mode" -> current.copy(ambientMode = enabled)
            "entertainment_modes" -> current.copy(entertainmentModes = enabled)
            else -> return
        }
        barState.value = updated
        saveFeatureVisibility(updated)
    }

    /** setVisibility under the name the feature panel (SettingsRowLambda kind 1) holds it by. */
    fun setFeatureVisible(key: String, enabled: Boolean) = setVisibility(key, enabled)

    // ---- documents ----

    /**
     * The documents screen's "Open on TV": the document's id and name go to the shell's message
     * ([navigator], shown while the TV opens it) and document_open to the TV, which fetches it from
     * this phone; when the TV refuses, the message goes and a toast says so (HomeActionHandler kind 0).
     */
    @Suppress("UNCHECKED_CAST")
    fun openDocument(context: Context, navigator: Any?): (app.documents.DocumentItem) -> Unit =
        app.media.ui2.HomeActionHandler(this, navigator as androidx.compose.runtime.MutableState<Any?>, context, 0)

    /** A document opened in the viewer: counted as an opened document. */
    fun onDocumentLoaded(context: Context) {
        AnalyticsService.logMediaOpened("document", "pdf")
    }

    /** A document the viewer could not open; on the TV the phone learns it from the reported state. */
    fun onDocumentFailed(context: Context) {
        android.widget.Toast.makeText(context, "Unable to open this document", android.widget.Toast.LENGTH_SHORT).show()
        if (app.documents.GlobalUiState.documentState.value.active || authFlow.value.documentLoading) {
            authFlow.value = authFlow.value.copy(documentLoading = false, documentError = "Unable to open this document")
        }
    }

    /** The viewer's current item, under the name the photo viewer's selection uses. */
    fun setCurrentIndex(index: Int) = setPageCount(index)

    /** The screens' busy state while a connection is made. */
    fun setConnecting(connecting: Boolean) = setBusy(connecting)

    /** The phone's page tiles for the TV's document: go to [page] (a page number from 1). */
    fun jump(page: Any) = sendRemoteCommand("document_go_to_page", page.toString())

    /**
     * A document command from the paired phone (document_next, document_zoom_in...) for the TV's
     * viewer: the ones the viewer carries out (ViewerActionHandler) are handed to it with a new
     * nonce, the others change the active document's state. Without a document shown they are
     * dropped.
     */
    fun applyDocumentCommand(action: String, value: String) {
        val command = action.removePrefix("document_")
        app.documents.GlobalUiState.documentState.update { state ->
            if (!state.active) return@update state
            when (command) {
                "play" -> state.copy(autoScrollPlaying = true)
                "pause" -> state.copy(autoScrollPlaying = false, slideshowPlaying = false)
                "auto_scroll_delay" -> state.copy(autoScrollDelayMs = (value.toLongOrNull() ?: state.autoScrollDelayMs).coerceIn(1_500L, 30_000L))
                "presenter_mode" -> state.copy(presenterMode = value.ifBlank { "hidden" }, presenterPulse = state.presenterPulse + 1)
                "presenter_pointer_size" -> state.copy(presenterPointerSize = value.toFloatOrNull() ?: state.presenterPointerSize)
                "presenter_size" -> state.copy(presenterSpotlightSize = value.toFloatOrNull() ?: state.presenterSpotlightSize)
                "presenter_draw_width" -> state.copy(presenterDrawWidth = value.toFloatOrNull() ?: state.presenterDrawWidth)
                "presenter_box_stroke" -> state.copy(presenterBoxStroke = value.toFloatOrNull() ?: state.presenterBoxStroke)
                "presenter_clear", "presenter_clear_marks" -> state.copy(presenterMarks = emptyList(), presenterDraft = null)
                "presenter_undo" -> state.copy(presenterMarks = state.presenterMarks.dropLast(1))
                else -> state.copy(command = command, commandValue = value, nonce = state.nonce + 1)
            }
        }
    }

    // The document the TV shows goes into the state the TV reports to the phone (/state).
    private val documentReport = viewModelScope.launch {
        app.documents.GlobalUiState.documentState.collect { document ->
            val reported = authFlow.value
            if (document.active || reported.documentActive) {
                authFlow.value = reported.copy(
                    documentLoading = false,
                    documentError = if (document.active) reported.documentError else "",
                    documentActive = document.active,
                    documentId = document.id,
                    documentTitle = document.title,
                    documentType = document.type,
                    documentPage = document.page,
                    documentPageCount = document.pageCount,
                    documentZoom = document.zoom,
                    documentRotation = document.rotation,
                    documentSlideshowPlaying = document.slideshowPlaying,
                    documentAutoScrollPlaying = document.autoScrollPlaying,
                    documentAutoScrollDelayMs = document.autoScrollDelayMs,
                    documentFullScreen = document.fullScreen,
                )
            }
        }
    }

    // ---- editor ----

    /** True while the photo viewer shows the image editor (its top bar reads "Edit photo"). */
    val editMode = MutableStateFlow(false)

    fun setEditMode(enabled: Boolean) {
        editMode.value = enabled
    }

    // ----

    private fun launchPiece(context: kotlin.coroutines.CoroutineContext, block: Any): Job =
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(context, block = block as suspend CoroutineScope.() -> Unit)

    override fun onCleared() {
        browseState.destroy()
    }

    companion object {
        /** "Queue on TV" (PlaylistLoadAction kind 0): [items] go to the TV as one queue, from the first. */
        fun queueMediaItems(viewModel: MediaViewModel, items: List<MediaItem>, onResult: (Boolean, String) -> Any?) {
            if (items.isEmpty()) onResult(false, "Nothing to queue")
            else viewModel.playOnTv(items.first(), items) { ok, message -> onResult(ok, message) }
        }

        /** The key of an option and section's entry in scrollPositions, as buildMediaKey forms it. */
        @JvmStatic
        fun positionKey(option: String, section: String): String = "$option|$section"

        /** The /control actions that carry a library change rather than a player command. */
        private val SYNC_EVENTS = setOf("favorite_set", "history_update", "history_delete", "feature_visibility_update", "modes_update")

        /** refresh's default-arguments form, as the compiled pieces call it. */
        @JvmStatic
        fun refresh(viewModel: MediaViewModel, rescan: Boolean, onDone: Any?, mask: Int) =
            @Suppress("UNCHECKED_CAST")
            viewModel.refresh(if (mask and 1 != 0) false else rescan, if (mask and 2 != 0) null else onDone as (() -> Unit)?)

        // The forms the compiled suspend frames (DlnaServerContinuation, MediaItemContinuation,
        // PairedDeviceContinuation, ToggleContinuation) resume through.
        @JvmStatic
        suspend fun pairDevice(viewModel: MediaViewModel, host: String, port: Int, token: String, name: String, callback: (Boolean, String) -> Unit) =
            viewModel.pairDevice(host, port, token, name, callback)

        // The TV server's /pair and /control handlers as function references (EditorCallbacks 1/3, 2).
        @JvmStatic
        fun pairDevice(viewModel: MediaViewModel, phoneIp: String, phoneName: String, token: String) =
            viewModel.handleIncomingPairRequest(phoneIp, phoneName, token)

        @JvmStatic
        fun handleRemoteCommand(viewModel: MediaViewModel, action: String, value: String, token: String) =
            viewModel.handleIncomingControlRequest(action, value, token)

        @JvmStatic
        suspend fun playMediaItem(viewModel: MediaViewModel) = viewModel.playMediaItem()

        @JvmStatic
        suspend fun resolvePairedServer(viewModel: MediaViewModel, stored: PairedDevice, tryDiscovery: Boolean) =
            viewModel.resolvePairedServer(stored, tryDiscovery)

        @JvmStatic
        suspend fun syncLibrary(viewModel: MediaViewModel, forceRefresh: Boolean) = viewModel.syncLibrary(forceRefresh)

        @JvmStatic
        suspend fun restoreFromJson(viewModel: MediaViewModel, json: JSONObject) = viewModel.restoreFromJson(json)

        /** playMedia's default-arguments form. */
        @JvmStatic
        fun playMedia(viewModel: MediaViewModel, item: MediaItem, onResult: (Boolean, String?) -> Unit, mask: Int) =
            viewModel.playMedia(item, onResult)
    }
}
