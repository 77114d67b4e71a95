package app.remote

import android.app.Application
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
        if (scanJob?.isActive == true) {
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

    fun selectSubtitle(enabled: Boolean) = browseState.setAudioEnabled(enabled)

    // ---- Navigation ----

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

    /** The TV's browse section ("Home", "Documents"...). */
    val tvSection = MutableStateFlow("Home")

    fun selectTvSection(section: String) {
        tvSection.value = section
    }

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

    /** The entertainment modes the home list turns on and off (kept here; their sync comes with the TV issue). */
    val entertainmentModes = MutableStateFlow(EntertainmentModes())

    fun setMovieNightMode(on: Boolean) = entertainmentModes.update { it.copy(movieNight = on) }
    fun setFamilyMode(on: Boolean) = entertainmentModes.update { it.copy(family = on) }
    fun setKidsMode(on: Boolean) = entertainmentModes.update { it.copy(kids = on) }
    fun setMusicOnlyMode(on: Boolean) = entertainmentModes.update { it.copy(musicOnly = on) }
    fun setPhotosOnlyMode(on: Boolean) = entertainmentModes.update { it.copy(photosOnly = on) }
    fun setAmbientMode(on: Boolean) = entertainmentModes.update { it.copy(ambient = on) }

    // The documents route's viewer hooks; they come with the documents screens' issue.
    fun openDocument(context: Context, navigator: Any?): Unit = TODO("comes with the documents screens' issue")
    fun onDocumentLoaded(context: Context): Unit = TODO("comes with the documents screens' issue")
    fun onDocumentFailed(context: Context): Unit = TODO("comes with the documents screens' issue")

    fun retryLastConnection(): Unit = TODO("TV connections come with the TV pairing and session issue")

    // Named by the merged lambda groups on the app's start path; what they do comes with the TV
    // pairing and session issue (incoming pair requests, the session coordinator) and the library's
    // selection actions.
    fun applyToItems(items: List<MediaItem>, onDone: (Any?) -> Any?): Unit = TODO("selection actions come with the library issue")
    fun setSelectedItem(item: MediaItem?): Unit = TODO("the detail selection comes with the library issue")
    fun dismiss(): Unit = TODO("comes with the TV pairing and session issue")
    fun retry(): Unit = TODO("comes with the TV pairing and session issue")
    fun select(target: Any?): Unit = TODO("comes with the TV pairing and session issue")
    fun cancel(): Unit = TODO("comes with the TV pairing and session issue")
    fun setActive(active: Boolean): Unit = TODO("comes with the TV pairing and session issue")
    fun acceptIncomingPairRequest(): Unit = TODO("incoming pair requests come with the TV pairing issue")
    fun rejectIncomingPairRequest(): Unit = TODO("incoming pair requests come with the TV pairing issue")
    fun replaceIncomingPairRequest(): Unit = TODO("incoming pair requests come with the TV pairing issue")
    fun disconnectCurrentIncomingPairRequest(): Unit = TODO("incoming pair requests come with the TV pairing issue")

    // ----

    private fun launchPiece(context: kotlin.coroutines.CoroutineContext, block: Any): Job =
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(context, block = block as suspend CoroutineScope.() -> Unit)

    override fun onCleared() {
        browseState.destroy()
    }

    companion object {
        /** refresh's default-arguments form, as the compiled pieces call it. */
        @JvmStatic
        fun refresh(viewModel: MediaViewModel, rescan: Boolean, onDone: Any?, mask: Int) =
            @Suppress("UNCHECKED_CAST")
            viewModel.refresh(if (mask and 1 != 0) false else rescan, if (mask and 2 != 0) null else onDone as (() -> Unit)?)

        /** playMedia's default-arguments form. */
        @JvmStatic
        fun playMedia(viewModel: MediaViewModel, item: MediaItem, onResult: (Boolean, String?) -> Unit, mask: Int) =
            viewModel.playMedia(item, onResult)
    }
}
