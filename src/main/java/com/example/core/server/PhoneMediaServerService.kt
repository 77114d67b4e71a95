/*
 * Runs an Android foreground service on the phone that keeps a media server on port 9020 available
 * to a paired TV and mirrors the TV's playback in one ongoing notification. onStartCommand routes
 * intents by action: stop, disconnect, playback-state updates and notification button presses; any
 * other intent shows the notification, starts the server and starts a ten-second watchdog that
 * retries the server and the network locks. The server is built with callbacks into this service
 * for the visible-media cache, pairing and token checks, library state, remote actions and
 * clearing playback. The notification fields are shared state: playback updates, optimistic button
 * handling and a two-second ticker write them, and buildNotification reads them on every rebuild.
 */
package com.example.core.server

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.IBinder
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.net.NetworkSettings
import app.media.library.VideoClassifier as MediaCategories
import app.server.playbackCommandJob
import com.example.MainActivity
import com.example.R
import com.example.data.local.VyoraDatabase
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import com.example.domain.model.PairedDevice
import com.example.data.local.VyoraDatabase as DatabaseProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mediaserver.PhoneMediaServer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pairing.PairingSessionPolicy
import pairing.PairingTokens
import remote.TvRemoteClient
import data.MediaRepositoryImpl as MediaRepository
import app.storage.FeatureVisibilitySettings as FeatureVisibility
import data.MediaRepositoryImpl
import java.net.InetAddress
import java.net.ServerSocket
import java.util.Locale

class PhoneMediaServerService : Service() {
    val tag = "PhoneMediaServerService"
    /**
     * A SupervisorJob keeps one failed child, such as a library sync action, from cancelling the
     * watchdog or the ticker. onDestroy cancels it, which ends everything launched in
     * serviceScope, including the ticker that runs on Main.
     */
    private val serviceJob = SupervisorJob()
    val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)
    val pairingSessionPolicy = PairingSessionPolicy()
    val client = TvRemoteClient()

    /**
     * Assigned in onCreate. Android calls onCreate before onStartCommand, so every later path can
     * use it.
     */
    private lateinit var database: VyoraDatabase
    /**
     * Null means this service has no running server. startServerIfPossible treats null as "start
     * needed", and stopForegroundServer stops the server and puts null back.
     */
    var server: PhoneMediaServer? = null
    /**
     * Holds at most one watchdog loop. It is cancelled and set to null on teardown so that a later
     * start can launch a new one.
     */
    private var watchdogJob: Job? = null
    /**
     * Both locks are created lazily in holdNetworkLocks and set back to null by releaseLocks, so
     * null here means "not held by this service".
     */
    private var wifiLock: WifiManager.WifiLock? = null
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Set to true once the first background cache fill in onCreate completes. It is volatile
     * because that write happens on an IO thread.
     */
    @Volatile
    var mediaCacheReady = false
    /**
     * The position ticker. updatePlaybackNotificationTicker keeps at most one of these active, and
     * teardown paths cancel it and set it to null.
     */
    var playbackNotificationTickerJob: Job? = null

    /**
     * Default title, restored whenever a playback title or TV name is blank.
     */
    private var notificationTitle = "Vyora phone library is available"
    private var notificationText = "Android TV can browse and play your media until you disconnect."
    /**
     * These five fields describe what the TV is showing. notificationKind is stored upper-case,
     * for example "AUDIO", "IMAGE" or "DOCUMENT", and is empty when nothing plays.
     */
    var notificationPlaying = false
    var notificationKind = ""
    var notificationPositionMs = 0L
    var notificationDurationMs = 0L
    /**
     * Timestamp on the elapsedRealtime clock of the last time notificationPositionMs was set. The
     * ticker adds the time elapsed since this moment to extrapolate the position between updates.
     */
    var notificationPositionUpdatedAtMs = 0L
    /**
     * Zero-based page index. It is shown as index + 1, so 0 displays as "Page 1".
     */
    private var notificationDocumentPage = 0
    /**
     * Zero means the page count is unknown. Then the "of N" suffix and the document progress bar
     * are left out.
     */
    private var notificationDocumentPageCount = 0
    /**
     * Guards writes that must change the two media caches together. Readers use the volatile
     * fields without taking the lock.
     */
    val mediaCacheLock = Any()

    @Volatile
    var cachedRawMedia: List<MediaItem> = emptyList()

    @Volatile
    var cachedVisibleMedia: List<MediaItem> = emptyList()

    override fun onCreate() {
        super.onCreate()
        // The database and repository must be set before the cache load below, because
        // loadServerMediaItemsForActivePairing queries repository.
        database = DatabaseProvider.getDatabase(applicationContext)
        repository = MediaRepositoryImpl(
            database.mediaDao(),
            database.favoriteDao(),
            database.historyDao(),
            database.playlistDao()
        )
        // The load runs off the main thread. Until it completes, the server sees the initial empty
        // lists.
        serviceScope.launch {
            val storedItems = loadServerMediaItemsForActivePairing()
            // Both caches are written under the lock, so a concurrent sync action cannot re-filter
            // a stale raw list between the two writes.
            synchronized(mediaCacheLock) {
                cachedRawMedia = storedItems
                cachedVisibleMedia = filterMediaForVisibility(storedItems)
            }
            mediaCacheReady = true
        }
    }

    /**
     * With a null intent or an action not listed here, including ACTION_START, control falls
     * through to startPersistentServer.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_STOP -> {
                stopForegroundServer()
                // stopSelfResult stops the service only when startId is the latest start request.
                // NOT_STICKY keeps the system from recreating the service after this explicit
                // stop.
                stopSelfResult(startId)
                return START_NOT_STICKY
            }
            // Disconnect clears the pairing first, then tears down the server and notification the
            // same way as ACTION_STOP.
            ACTION_DISCONNECT -> {
                disconnectActivePairing()
                stopForegroundServer()
                stopSelfResult(startId)
                return START_NOT_STICKY
            }
            // Playback updates and button presses only change the notification. They do not start
            // the server or the watchdog.
            ACTION_UPDATE_PLAYBACK -> {
                updatePlaybackNotification(intent)
                return START_STICKY
            }
            ACTION_REMOTE_CONTROL -> {
                sendRemoteNotificationControl(intent.getStringExtra("control").orEmpty())
                return START_STICKY
            }
        }
        startPersistentServer()
        return START_STICKY
    }

    /**
     * Called when the user removes the app's task. The service stays in the foreground only while
     * a paired TV is active.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        if (hasActivePairing()) {
            Log.d(tag, "Task removed while active TV pairing exists; keeping foreground sharing available")
            startPersistentServer()
        } else {
            Log.d(tag, "Task removed without active TV pairing; stopping foreground sharing")
            stopForegroundServer()
            stopSelf()
        }
        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        stopForegroundServer()
        serviceJob.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * On a TV device the service stops itself, so only phones ever run the server.
     */
    private fun startPersistentServer() {
        if (isTvDevice()) {
            Log.d(tag, "Ignoring phone library foreground service on Android TV")
            stopForegroundServer()
            stopSelf()
            return
        }
        createChannel()
        // The notification is posted before the server starts. If playback state is already
        // present, it keeps its playback controls rather than falling back to the connection view.
        startForeground(NOTIFICATION_ID, buildNotification(hasActivePlaybackNotification()))
        startServerIfPossible()
        startServerWatchdog()
    }

    fun startServerIfPossible() {
        // Idempotent: the watchdog calls this every ten seconds, and it returns at once while a
        // server exists.
        if (server != null) return
        // If binding the probe socket fails, server stays null and the method returns early. The
        // next watchdog pass retries the probe.
        if (!isPortAvailable(9020)) {
            Log.d(tag, "Port 9020 already served by app process; watchdog will keep checking")
            return
        }
        // Every callback reads live service state at call time, such as the current
        // cachedVisibleMedia reference and the active pairing, so the server never holds a
        // snapshot.
        server = PhoneMediaServer(
            { cachedVisibleMedia },
            ::canServeMediaToClient,
            { buildLibraryState() },
            { token -> isTrustedActiveToken(token) },
            { hasActivePairing() },
            { action, value -> handleBackgroundRemoteAction(action, value) },
            { clearPlaybackNotification() },
            ::activePairingToken,
            applicationContext
        ).also { it.start() }
        // Wake and Wi-Fi locks are taken only while a TV is paired. The watchdog takes them later
        // if pairing happens after start.
        if (hasActivePairing()) {
            holdNetworkLocks()
        }
        Log.d(tag, "Persistent phone media server started")
    }

    private fun startServerWatchdog() {
        // Guards against a second loop when onStartCommand runs repeatedly.
        if (watchdogJob?.isActive == true) return
        watchdogJob = serviceScope.launch {
            // On a phone, isTvDevice stays false, so the loop runs until the job is cancelled.
            // delay is the cancellation point.
            while (!isTvDevice()) {
                startServerIfPossible()
                if (hasActivePairing()) holdNetworkLocks()
                delay(10_000)
            }
        }
    }

    /**
     * Blocks the calling thread on the repository query. The result is true only when an active
     * paired device exists and the pairing policy accepts this client IP.
     */
    fun canServeMediaToClient(clientIpAddress: String): Boolean = runBlocking {
        val device = repository.getActivePairedDevice()
        device != null && pairingSessionPolicy.canServeMedia(device, clientIpAddress)
    }

    /**
     * A blank control is ignored. Local state changes first so the notification responds at once;
     * the command itself goes out asynchronously on the IO scope.
     */
    private fun sendRemoteNotificationControl(control: String) {
        if (control.isBlank()) return
        applyOptimisticNotificationControl(control)
        serviceScope.launch {
            playbackCommandJob(control)
        }
    }

    /**
     * Predicts the effect of a button before the TV reports back. For example, "forward" at 55,000
     * ms of a 60,000 ms item gives 60,000 after clamping, and with no known duration there is no
     * upper limit. "back" at 4,000 ms gives 0.
     */
    private fun applyOptimisticNotificationControl(control: String) {
        when (control) {
            "play_pause" -> {
                notificationPlaying = !notificationPlaying
                notificationPositionUpdatedAtMs = SystemClock.elapsedRealtime()
            }
            "forward" -> {
                val maxPosition = notificationDurationMs.takeIf { it > 0L } ?: Long.MAX_VALUE
                notificationPositionMs = (notificationPositionMs + 10_000L).coerceIn(0L, maxPosition)
                notificationPositionUpdatedAtMs = SystemClock.elapsedRealtime()
            }
            "back" -> {
                notificationPositionMs = (notificationPositionMs - 10_000L).coerceAtLeast(0L)
                notificationPositionUpdatedAtMs = SystemClock.elapsedRealtime()
            }
            "previous", "next" -> {
                // For a slideshow, moving to another photo resets the position. For other kinds
                // only the timestamp moves.
                if (notificationKind == "IMAGE") notificationPositionMs = 0L
                notificationPositionUpdatedAtMs = SystemClock.elapsedRealtime()
            }
            else -> {}
        }
        // Re-evaluates the ticker, because toggling play/pause may need to start or stop it.
        val playbackNotificationEnabled = hasActivePlaybackNotification()
        updatePlaybackNotificationTicker(playbackNotificationEnabled)
        if (playbackNotificationEnabled) {
            val notification = buildNotification(showPlaybackControls = true)
            // startForeground can throw, for example when the app is not allowed to start a
            // foreground service at that moment. The same notification is then posted with notify
            // under the same ID, which replaces the visible one.
            val foregroundFailed = runCatching { startForeground(NOTIFICATION_ID, notification) }.isFailure
            if (foregroundFailed) {
                val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.notify(NOTIFICATION_ID, notification)
            }
        }
    }

    /**
     * Each of these pairing helpers blocks its caller on a repository query, and each looks up the
     * active device again on every call.
     */
    fun hasActivePairing(): Boolean = runBlocking { repository.getActivePairedDevice() != null }

    fun activePairingToken(): String? = runBlocking { repository.getActivePairedDevice()?.connectionToken }

    fun isTrustedActiveToken(token: String): Boolean {
        // A blank token is rejected before the query, so it never matches a device whose stored
        // token is also blank.
        if (token.isBlank()) return false
        return runBlocking { repository.getActivePairedDevice()?.connectionToken == token }
    }

    /**
     * Returns "" when no device is active or it has no name. Callers treat blank as "not
     * connected".
     */
    private fun activeTvDisplayName(): String =
        runBlocking { repository.getActivePairedDevice()?.deviceName.orEmpty() }

    /**
     * Produces {"media":[...]} from the visible cache at call time, using the toSyncJson format,
     * so hidden categories never appear.
     */
    fun buildLibraryState(): JSONObject = runBlocking {
        val media = JSONArray()
        cachedVisibleMedia.forEach { media.put(it.toSyncJson()) }
        JSONObject().put("media", media)
    }

    /**
     * Returns false for unknown actions and for failed volume handling, so the caller can tell
     * when an action was not applied.
     */
    fun handleBackgroundRemoteAction(action: String, value: String): Boolean {
        return when (action) {
            "mute" -> adjustVolume(AudioManager.ADJUST_TOGGLE_MUTE)
            "volume_up" -> adjustVolume(AudioManager.ADJUST_RAISE)
            "volume_down" -> adjustVolume(AudioManager.ADJUST_LOWER)
            "volume" -> setVolume(value)
            "favorite_set",
            "feature_visibility_update",
            "modes_update",
            "history_update",
            "history_delete" -> handleLibrarySyncAction(action, value)
            else -> false
        }
    }

    /**
     * Returns true as soon as value parses as a JSON object, before the work below runs. Later
     * failures, such as a missing "id", are only logged.
     */
    private fun handleLibrarySyncAction(action: String, value: String): Boolean {
        val payload = runCatching { JSONObject(value) }.getOrNull() ?: return false
        serviceScope.launch {
            runCatching {
                when (action) {
                    "feature_visibility_update" -> getSharedPreferences("vyora_modes", Context.MODE_PRIVATE)
                        .edit().putString(KEY_FEATURE_VISIBILITY, payload.toString()).apply()
                    "modes_update" -> getSharedPreferences("vyora_modes", Context.MODE_PRIVATE)
                        .edit().putString(KEY_ENTERTAINMENT_MODES, payload.toString()).apply()
                    "favorite_set" -> repository.setFavorite(payload.getString("id"), payload.optBoolean("isFavorite"))
                    "history_update" -> repository.updateHistory(mediaItemFromSyncJson(payload))
                    "history_delete" -> repository.deleteHistory(payload.getString("id"))
                }
                // Runs after every sync action and re-filters the cached raw list under the new
                // preferences. The raw list itself is not reloaded from the repository here.
                synchronized(mediaCacheLock) {
                    cachedVisibleMedia = filterMediaForVisibility(cachedRawMedia)
                }
            }.onFailure { Log.w(tag, "Unable to apply library sync action", it) }
        }
        return true
    }

    /**
     * Returns an empty list when no device is active, so an unpaired session serves nothing.
     */
    fun loadServerMediaItemsForActivePairing(): List<MediaItem> = runBlocking {
        val device = repository.getActivePairedDevice() ?: return@runBlocking emptyList()
        repository.getMediaForDevice(device.deviceId)
    }

    /**
     * A missing, blank or unparsable setting falls back to FeatureVisibility(). Each absent key
     * defaults to true, so {"photos":false} hides only images.
     */
    fun filterMediaForVisibility(items: List<MediaItem>): List<MediaItem> {
        val prefs = getSharedPreferences("vyora_modes", Context.MODE_PRIVATE)
        val visibilityJson = prefs.getString(KEY_FEATURE_VISIBILITY, null) ?: ""
        val visibility = runCatching {
            if (visibilityJson.isBlank()) {
                FeatureVisibility()
            } else {
                val obj = JSONObject(visibilityJson)
                FeatureVisibility(
                    movies = obj.optBoolean("movies", true),
                    videos = obj.optBoolean("videos", true),
                    photos = obj.optBoolean("photos", true),
                    music = obj.optBoolean("music", true),
                    documents = obj.optBoolean("documents", true),
                    downloads = obj.optBoolean("downloads", true),
                    favorites = obj.optBoolean("favorites", true),
                    continueWatching = obj.optBoolean("continue_watching", true),
                    ambientMode = obj.optBoolean("ambient_mode", true),
                    entertainmentModes = obj.optBoolean(KEY_ENTERTAINMENT_MODES, true)
                )
            }
        }.getOrDefault(FeatureVisibility())

        // The movie check comes before the video check, so an id found in both lists follows the
        // movies flag.
        val movieIds = MediaCategories.filterMovies(items).map { it.id }.toSet()
        val videoIds = MediaCategories.filterNonMovieVideos(items).map { it.id }.toSet()

        // Only the movies, videos, photos and music flags affect this filter. Items of any other
        // type are always kept.
        return items.filter { item ->
            when {
                item.id in movieIds -> visibility.movies
                item.id in videoIds -> visibility.videos
                item.type == MediaType.IMAGE -> visibility.photos
                item.type == MediaType.AUDIO -> visibility.music
                else -> true
            }
        }
    }

    /**
     * A missing "id" throws JSONException. A "type" that is not a MediaType name makes valueOf
     * throw IllegalArgumentException. Blank artist, resolution, bitrate and sampleRate become
     * null, while a missing path becomes "".
     */
    @Throws(JSONException::class)
    fun mediaItemFromSyncJson(json: JSONObject): MediaItem {
        val id = json.getString("id")
        val title = json.optString("title", "Media")
        val artist = json.optString("artist").takeIf { it.isNotBlank() }
        val duration = json.optLong("duration", 0L)
        val size = json.optLong("size", 0L)
        val path = json.optString("path")
        val mimeType = json.optString("mimeType", "application/octet-stream")
        val isFavorite = json.optBoolean("isFavorite", false)
        val type = MediaType.valueOf(json.optString("type", "VIDEO"))
        val resolution = json.optString("resolution").takeIf { it.isNotBlank() }
        val bitrate = json.optString("bitrate").takeIf { it.isNotBlank() }
        val sampleRate = json.optString("sampleRate").takeIf { it.isNotBlank() }
        val dateModified = json.optLong("dateModified", 0L)
        val dateCreated = json.optLong("dateCreated", 0L)
        return MediaItem(
            id,
            title,
            artist,
            duration,
            size,
            path,
            mimeType,
            isFavorite,
            type,
            resolution,
            bitrate,
            sampleRate,
            dateModified,
            dateCreated
        )
    }

    @Throws(JSONException::class)
    fun MediaItem.toSyncJson(): JSONObject {
        val json = JSONObject()
        json.put("id", id)
        json.put("title", title)
        json.put("artist", artist ?: "")
        json.put("duration", duration)
        json.put("size", size)
        json.put("path", path)
        json.put("mimeType", mimeType)
        json.put("isFavorite", isFavorite)
        json.put("type", type.name)
        json.put("resolution", resolution ?: "")
        json.put("bitrate", bitrate ?: "")
        json.put("sampleRate", sampleRate ?: "")
        json.put("dateModified", dateModified)
        json.put("dateCreated", dateCreated)
        return json
    }

    /**
     * Applies a playback snapshot from intent extras. Negative position, duration, page and page
     * count are clamped to 0, and mediaType is upper-cased so "audio" matches "AUDIO".
     */
    private fun updatePlaybackNotification(intent: Intent) {
        val connected = intent.getBooleanExtra("connected", false)
        val title = intent.getStringExtra("title").orEmpty()
        notificationKind = intent.getStringExtra("mediaType").orEmpty().uppercase(Locale.ROOT)
        notificationPlaying = intent.getBooleanExtra("playing", false)
        // Playback controls appear only when both a title and a media type arrive. A title with no
        // type still updates the text but shows the connection view.
        val playbackNotificationEnabled = title.isNotBlank() && notificationKind.isNotBlank()
        val rawPosition = intent.getLongExtra("position", 0L)
        val rawDuration = intent.getLongExtra("duration", 0L)
        notificationPositionMs = rawPosition.coerceAtLeast(0L)
        notificationDurationMs = rawDuration.coerceAtLeast(0L)
        notificationPositionUpdatedAtMs = SystemClock.elapsedRealtime()
        notificationDocumentPage = intent.getIntExtra("documentPage", 0).coerceAtLeast(0)
        notificationDocumentPageCount = intent.getIntExtra("documentPageCount", 0).coerceAtLeast(0)
        // When the sender gives no "keepAwake" extra, it defaults to true only for a connected TV
        // with a non-blank title.
        val keepAwake = intent.getBooleanExtra("keepAwake", connected && title.isNotBlank())
        // Disconnected with nothing playing: stop the ticker, drop the locks and remove the
        // notification, then return before any text is built.
        if (!connected && !playbackNotificationEnabled) {
            playbackNotificationTickerJob?.cancel()
            playbackNotificationTickerJob = null
            releaseLocks()
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(NOTIFICATION_ID)
            return
        }
        if (keepAwake || playbackNotificationEnabled) {
            holdNetworkLocks()
        } else {
            releaseLocks()
        }
        // Text examples: DOCUMENT with page 2 of 10 gives "Viewing on TV - Page 3 of 10". AUDIO
        // playing at 65,000 of 200,000 ms gives "Music playing on TV - 1:05 / 3:20". These use the
        // raw extras, so a negative position would display as 0:00.
        notificationTitle = title.ifBlank { "Vyora phone library is available" }
        notificationText = when {
            title.isNotBlank() && notificationKind == "DOCUMENT" ->
                "Viewing on TV - Page ${notificationDocumentPage + 1}${notificationDocumentPageCount.takeIf { it > 0 }?.let { " of $it" }.orEmpty()}"
            title.isNotBlank() && notificationKind == "IMAGE" ->
                if (notificationPlaying) "Slideshow playing on TV" else "Slideshow paused on TV"
            title.isNotBlank() && notificationKind == "AUDIO" ->
                "${if (notificationPlaying) "Music playing" else "Music paused"} on TV - ${formatClock(rawPosition)} / ${formatClock(rawDuration)}"
            title.isNotBlank() ->
                "${if (notificationPlaying) "Playing" else "Paused"} on TV - ${formatClock(rawPosition)} / ${formatClock(rawDuration)}"
            connected -> "Paired TV can browse your enabled media."
            else -> "Android TV can browse and play your enabled media until you disconnect."
        }
        // The channel is created again before posting because this path can run without
        // startPersistentServer having run first.
        createChannel()
        val notification = buildNotification(showPlaybackControls = playbackNotificationEnabled)
        val foregroundFailed = runCatching { startForeground(NOTIFICATION_ID, notification) }.isFailure
        if (foregroundFailed) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.notify(NOTIFICATION_ID, notification)
        }
        updatePlaybackNotificationTicker(playbackNotificationEnabled)
    }

    /**
     * Invoked through the server callback. It resets playback state to the connected-idle view and
     * names the TV when its name is known.
     */
    fun clearPlaybackNotification() {
        playbackNotificationTickerJob?.cancel()
        playbackNotificationTickerJob = null
        val tvName = activeTvDisplayName()
        notificationTitle = tvName.ifBlank { "Vyora phone library is available" }
        notificationText = "TV is connected. Open remote to play media."
        notificationPlaying = false
        notificationKind = ""
        notificationPositionMs = 0L
        notificationDurationMs = 0L
        notificationDocumentPage = 0
        notificationDocumentPageCount = 0
        val notification = buildNotification(showPlaybackControls = false)
        val foregroundFailed = runCatching { startForeground(NOTIFICATION_ID, notification) }.isFailure
        if (foregroundFailed) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.notify(NOTIFICATION_ID, notification)
        }
    }

    /**
     * The ticker runs only for timed media (not IMAGE or DOCUMENT) that is playing, has a known
     * duration and is in playback mode. Any other state cancels it.
     */
    private fun updatePlaybackNotificationTicker(activePlayback: Boolean) {
        val shouldTick = activePlayback &&
            notificationPlaying &&
            notificationKind !in setOf("IMAGE", "DOCUMENT") &&
            notificationDurationMs > 0L
        if (!shouldTick) {
            playbackNotificationTickerJob?.cancel()
            playbackNotificationTickerJob = null
            return
        }
        // If a ticker is already running, it keeps its loop; it picks up new field values on its
        // next pass.
        if (playbackNotificationTickerJob?.isActive == true) return

        // Runs on Main, the thread onStartCommand also writes these fields on. Example: a position
        // of 30,000 ms with 2,000 ms elapsed becomes 32,000, capped at the duration.
        playbackNotificationTickerJob = serviceScope.launch(Dispatchers.Main) {
            while (isActive && notificationPlaying) {
                delay(2_000)
                if (!notificationPlaying) break
                val elapsed = SystemClock.elapsedRealtime() - notificationPositionUpdatedAtMs
                notificationPositionMs = (notificationPositionMs + elapsed.coerceAtLeast(0L))
                    .coerceAtMost(notificationDurationMs)
                notificationPositionUpdatedAtMs = SystemClock.elapsedRealtime()
                val notification = buildNotification(showPlaybackControls = true)
                val foregroundFailed = runCatching { startForeground(NOTIFICATION_ID, notification) }.isFailure
                if (foregroundFailed) {
                    val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    manager.notify(NOTIFICATION_ID, notification)
                }
            }
        }
    }

    /**
     * True when the stored title and media kind are both non-blank, which decides whether a
     * restart shows the playback view.
     */
    private fun hasActivePlaybackNotification(): Boolean =
        notificationTitle.isNotBlank() && notificationKind.isNotBlank()

    /**
     * Request code 6100 keeps this PendingIntent separate from the service intents with codes 6101
     * and 6111 to 6121. FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
     */
    fun buildNotification(showPlaybackControls: Boolean = false): Notification {
        val openIntent = Intent(this, MainActivity::class.java).apply {
            putExtra(EXTRA_OPEN_CONTROLLER, true)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val openPending = PendingIntent.getActivity(
            this,
            6100,
            openIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(notificationTitle)
            .setContentText(notificationText)
            .setSmallIcon(if (notificationPlaying) android.R.drawable.ic_media_play else android.R.drawable.stat_sys_upload)
            .setContentIntent(openPending)
            .setPriority(if (showPlaybackControls) NotificationCompat.PRIORITY_DEFAULT else NotificationCompat.PRIORITY_LOW)
            .setCategory(if (showPlaybackControls) NotificationCompat.CATEGORY_TRANSPORT else NotificationCompat.CATEGORY_SERVICE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setColor(0xFF3F3F3F.toInt())
            .setColorized(showPlaybackControls)
        if (showPlaybackControls) {
            // Timed media shows a seek bar. Both values are capped at Int.MAX_VALUE because
            // setProgress takes Int, and the position is clamped into [0, duration].
            val shouldShowSeekBar = notificationDurationMs > 0L &&
                notificationKind !in setOf("IMAGE", "DOCUMENT")
            if (shouldShowSeekBar) {
                builder.setProgress(
                    notificationDurationMs.coerceAtMost(Int.MAX_VALUE.toLong()).toInt(),
                    notificationPositionMs.coerceIn(0L, notificationDurationMs).coerceAtMost(Int.MAX_VALUE.toLong()).toInt(),
                    false
                )
            } else if (notificationKind == "DOCUMENT" && notificationDocumentPageCount > 0) {
                // Documents show page progress, for example index 4 of 10 gives 5/10. A count of 0
                // shows no bar.
                builder.setProgress(
                    notificationDocumentPageCount,
                    (notificationDocumentPage + 1).coerceIn(0, notificationDocumentPageCount),
                    false
                )
            }
            val playbackRemote = buildPlaybackRemoteViews(showPlaybackControls = true)
            builder
                .setCustomContentView(playbackRemote)
                .setCustomBigContentView(playbackRemote)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
        } else {
            val connectionRemote = buildConnectionRemoteViews(openPending)
            builder.setCustomContentView(connectionRemote)
                .setCustomBigContentView(connectionRemote)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }
        return builder.build()
    }

    /**
     * Idle layout. A non-blank active TV name switches every label from "ready/waiting" to
     * "connected".
     */
    private fun buildConnectionRemoteViews(openRemote: PendingIntent): RemoteViews {
        val tvName = activeTvDisplayName()
        val hasTvName = tvName.isNotBlank()
        return RemoteViews(packageName, R.layout.notification_tv_connected).apply {
            setTextViewText(R.id.tv_panel_title, "Vyora TV")
            setTextViewText(R.id.tv_asset_label, if (hasTvName) "Connected" else "Ready")
            setTextViewText(R.id.tv_media_title, if (hasTvName) tvName else "TV remote ready")
            setTextViewText(R.id.tv_connection_status, if (hasTvName) "Connected" else "Waiting for TV")
            setTextViewText(
                R.id.tv_media_subtitle,
                if (hasTvName) "Media sharing is active" else "Open Vyora on TV to connect"
            )
            setOnClickPendingIntent(R.id.tv_open_remote, openRemote)
            // Request code 6101 keeps this disconnect intent apart from the control intents.
            setOnClickPendingIntent(R.id.tv_stop_service, disconnectPendingIntent(6101))
        }
    }

    private fun buildPlaybackRemoteViews(showPlaybackControls: Boolean): RemoteViews {
        // Documents get their own layout. Every other kind, including an empty one, uses the media
        // layout.
        val layout = when (notificationKind) {
            "DOCUMENT" -> R.layout.notification_tv_document
            else -> R.layout.notification_tv_media
        }
        return RemoteViews(packageName, layout).apply {
            setTextViewText(
                R.id.tv_panel_title,
                when (notificationKind) {
                    "DOCUMENT" -> "Vyora PDF"
                    "AUDIO" -> "Vyora Music"
                    "IMAGE" -> "Vyora Photos"
                    else -> "Vyora Media"
                }
            )
            setTextViewText(
                R.id.tv_asset_label,
                when (notificationKind) {
                    "DOCUMENT" -> "PDF on TV"
                    "AUDIO" -> "Music on TV"
                    "IMAGE" -> "Photos on TV"
                    else -> "Media on TV"
                }
            )
            setTextViewText(R.id.tv_media_title, notificationTitle.ifBlank { "Vyora TV" })
            setTextViewText(
                R.id.tv_media_subtitle,
                when {
                    // Paging text shows at least "Page 1", and the "of N" suffix only when the
                    // count is known.
                    notificationKind == "DOCUMENT" -> "Page ${(notificationDocumentPage + 1).coerceAtLeast(1)}${notificationDocumentPageCount.takeIf { it > 0 }?.let { " of $it" }.orEmpty()}"
                    notificationKind == "IMAGE" -> if (notificationPlaying) "Slideshow running" else "Slideshow paused"
                    notificationText.isNotBlank() -> notificationText
                    else -> "Connected to TV"
                }
            )
            // The icon and the header close button exist only for non-document layouts. Documents
            // close through the action row instead.
            if (notificationKind != "DOCUMENT") {
                setImageViewResource(
                    R.id.tv_asset_icon,
                    when (notificationKind) {
                        "IMAGE" -> android.R.drawable.ic_menu_gallery
                        "AUDIO" -> android.R.drawable.ic_media_play
                        else -> R.mipmap.ic_launcher_round
                    }
                )
                setOnClickPendingIntent(R.id.tv_close, controlPendingIntent("stop", 6121))
            }
            if (!showPlaybackControls) {
                setViewVisibility(R.id.tv_progress, View.GONE)
                setViewVisibility(R.id.tv_progress_row, View.GONE)
                setViewVisibility(R.id.tv_action_row, View.GONE)
                return@apply
            }
            // Maps state to a 0..1 fraction. For example, 45,000 of 180,000 ms gives 0.25, so 250
            // of 1,000. A playing slideshow with no duration shows a fixed half bar.
            val progress = when {
                notificationKind == "DOCUMENT" && notificationDocumentPageCount > 0 ->
                    (notificationDocumentPage + 1).toFloat() / notificationDocumentPageCount
                notificationDurationMs > 0L ->
                    notificationPositionMs.toFloat() / notificationDurationMs
                notificationKind == "IMAGE" && notificationPlaying -> 0.5f
                else -> 0f
            }.coerceIn(0f, 1f)
            setProgressBar(R.id.tv_progress, 1_000, (progress * 1_000).toInt(), false)
            setTextViewText(
                R.id.tv_current_time,
                when {
                    notificationKind == "DOCUMENT" -> "Page ${(notificationDocumentPage + 1).coerceAtLeast(1)}"
                    notificationKind == "IMAGE" && !notificationPlaying -> "Paused"
                    notificationKind == "IMAGE" && notificationPositionMs <= 0L -> "Playing"
                    notificationKind == "IMAGE" -> formatClock(notificationPositionMs)
                    else -> formatClock(notificationPositionMs)
                }
            )
            setTextViewText(
                R.id.tv_total_time,
                when {
                    notificationKind == "DOCUMENT" -> notificationDocumentPageCount.takeIf { it > 0 }?.let { "$it pages" } ?: "PDF"
                    notificationKind == "IMAGE" && notificationDurationMs <= 0L -> "Photos"
                    notificationKind == "IMAGE" -> formatClock(notificationDurationMs)
                    else -> formatClock(notificationDurationMs)
                }
            )
            // In document mode the four slots carry text, not icons: the play slot sends
            // "document_next" and the next slot zooms.
            if (notificationKind == "DOCUMENT") {
                bindCustomActions(
                    previousText = "Prev",
                    previousControl = "document_previous",
                    playText = "Next",
                    playControl = "document_next",
                    nextText = "Zoom",
                    nextControl = "document_zoom_in",
                    stopText = "Close",
                    stopControl = "document_close"
                )
            } else if (notificationKind == "IMAGE") {
                // Photos step with previous/next. Timed media below reuses the same slots for
                // 10-second back and forward seeks.
                bindPlaybackActions(
                    previousIcon = R.drawable.ic_notification_control_previous,
                    previousControl = "previous",
                    playIcon = if (notificationPlaying) R.drawable.ic_notification_control_pause else R.drawable.ic_notification_control_play,
                    playControl = "play_pause",
                    nextIcon = R.drawable.ic_notification_control_next,
                    nextControl = "next",
                    stopIcon = R.drawable.ic_notification_control_stop,
                    stopControl = "stop"
                )
            } else {
                bindPlaybackActions(
                    previousIcon = R.drawable.ic_notification_control_back,
                    previousControl = "back",
                    playIcon = if (notificationPlaying) R.drawable.ic_notification_control_pause else R.drawable.ic_notification_control_play,
                    playControl = "play_pause",
                    nextIcon = R.drawable.ic_notification_control_forward,
                    nextControl = "forward",
                    stopIcon = R.drawable.ic_notification_control_stop,
                    stopControl = "stop"
                )
            }
        }
    }

    /**
     * Each slot has a fixed request code from 6111 to 6114. Because the intents differ only in
     * extras, FLAG_UPDATE_CURRENT replaces the extras, so a slot's button sends whichever control
     * was bound last.
     */
    private fun RemoteViews.bindCustomActions(
        previousText: String,
        previousControl: String,
        playText: String,
        playControl: String,
        nextText: String,
        nextControl: String,
        stopText: String,
        stopControl: String
    ) {
        setTextViewText(R.id.tv_previous, previousText)
        setTextViewText(R.id.tv_play, playText)
        setTextViewText(R.id.tv_next, nextText)
        setTextViewText(R.id.tv_stop, stopText)
        setOnClickPendingIntent(R.id.tv_previous, controlPendingIntent(previousControl, 6111))
        setOnClickPendingIntent(R.id.tv_play, controlPendingIntent(playControl, 6112))
        setOnClickPendingIntent(R.id.tv_next, controlPendingIntent(nextControl, 6113))
        setOnClickPendingIntent(R.id.tv_stop, controlPendingIntent(stopControl, 6114))
    }

    /**
     * Uses the same four request codes as bindCustomActions, so switching between documents and
     * media rebinds the same PendingIntents.
     */
    private fun RemoteViews.bindPlaybackActions(
        previousIcon: Int,
        previousControl: String,
        playIcon: Int,
        playControl: String,
        nextIcon: Int,
        nextControl: String,
        stopIcon: Int,
        stopControl: String
    ) {
        setImageViewResource(R.id.tv_previous, previousIcon)
        setImageViewResource(R.id.tv_play, playIcon)
        setImageViewResource(R.id.tv_next, nextIcon)
        setImageViewResource(R.id.tv_stop, stopIcon)
        setOnClickPendingIntent(R.id.tv_previous, controlPendingIntent(previousControl, 6111))
        setOnClickPendingIntent(R.id.tv_play, controlPendingIntent(playControl, 6112))
        setOnClickPendingIntent(R.id.tv_next, controlPendingIntent(nextControl, 6113))
        setOnClickPendingIntent(R.id.tv_stop, controlPendingIntent(stopControl, 6114))
    }

    /**
     * Minutes are not rolled into hours: 125,000 ms gives "2:05" and 3,600,000 ms gives "60:00".
     * Negative values show "0:00".
     */
    private fun formatClock(valueMs: Long): String {
        val totalSeconds = (valueMs.coerceAtLeast(0L) / 1_000L)
        val minutes = totalSeconds / 60L
        val seconds = totalSeconds % 60L
        return "%d:%02d".format(minutes, seconds)
    }

    /**
     * Safe to call repeatedly, because creating a channel with an existing ID does not create a
     * second channel.
     */
    private fun createChannel() {
        val channel = NotificationChannel(
            CHANNEL_ID,
            "Vyora TV Sharing",
            NotificationManager.IMPORTANCE_LOW
        ).apply { description = "Keeps phone media available for paired Android TV" }
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }

    /**
     * Teardown order: ticker, server, watchdog, locks, then the foreground state and notification.
     * The two system calls are wrapped so a failure there does not skip the rest.
     */
    private fun stopForegroundServer() {
        playbackNotificationTickerJob?.cancel()
        playbackNotificationTickerJob = null
        server?.stop()
        server = null
        watchdogJob?.cancel()
        watchdogJob = null
        releaseLocks()
        runCatching { stopForeground(STOP_FOREGROUND_REMOVE) }
        runCatching {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            manager?.cancel(NOTIFICATION_ID)
        }
    }

    /**
     * Either the television UI mode or the leanback feature marks a TV, and a TV never hosts the
     * server.
     */
    fun isTvDevice(): Boolean {
        val uiModeType = (getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType
        return uiModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
            packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }

    /**
     * The probe binds the port on the address the server listens on (NetworkSettings.bindAddress,
     * every interface unless set) and closes it straight away. Any exception counts as "in use".
     */
    fun isPortAvailable(port: Int): Boolean {
        return try {
            ServerSocket(port, 50, NetworkSettings.bindAddress?.let(InetAddress::getByName)).use { socket ->
                socket.reuseAddress = true
            }
            true
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Routes the button back into this service as ACTION_DISCONNECT through onStartCommand.
     */
    private fun disconnectPendingIntent(requestCode: Int): PendingIntent {
        val disconnectIntent = Intent(this, PhoneMediaServerService::class.java).apply {
            action = ACTION_DISCONNECT
        }
        return PendingIntent.getService(
            this,
            requestCode,
            disconnectIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Each notification button arrives as ACTION_REMOTE_CONTROL with its control name in the
     * "control" extra.
     */
    private fun controlPendingIntent(control: String, requestCode: Int): PendingIntent {
        val controlIntent = Intent(this, PhoneMediaServerService::class.java).apply {
            action = ACTION_REMOTE_CONTROL
            putExtra("control", control)
        }
        return PendingIntent.getService(
            this,
            requestCode,
            controlIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The device is read before it is deactivated, so its token is still available afterwards.
     * Notification fields are then reset to the disconnected text, which the following
     * stopForegroundServer removes.
     */
    private fun disconnectActivePairing() {
        playbackNotificationTickerJob?.cancel()
        playbackNotificationTickerJob = null
        val device: PairedDevice? = runBlocking { repository.getActivePairedDevice() }
        if (device != null) {
            runBlocking { repository.deactivatePairedDevice(device) }
        }
        runBlocking { repository.clearActivePairing() }
        notificationTitle = "Vyora TV disconnected"
        notificationText = "Phone media sharing has stopped."
        notificationPlaying = false
        notificationKind = ""
        notificationPositionMs = 0L
        notificationDurationMs = 0L
        // Revoke the session token of the disconnected TV
        val token = device?.connectionToken?.takeIf { it.isNotBlank() }
        if (token != null && token.isNotBlank()) {
            PairingTokens.revoked.o(token)
        }
    }

    /**
     * A lock is re-created only when it is absent or no longer held. Without reference counting,
     * one release frees it however many times it was acquired. Failures are logged and the server
     * keeps running.
     */
    fun holdNetworkLocks() {
        try {
            if (wakeLock == null || wakeLock?.isHeld != true) {
                val power = getSystemService(Context.POWER_SERVICE) as PowerManager
                wakeLock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Vyora:ForegroundMediaServer").apply {
                    setReferenceCounted(false)
                    acquire()
                }
            }
            if (wifiLock == null || wifiLock?.isHeld != true) {
                val wifi = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                @Suppress("DEPRECATION")
                wifiLock = wifi.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "Vyora:ForegroundWifi").apply {
                    setReferenceCounted(false)
                    acquire()
                }
            }
        } catch (e: Exception) {
            Log.w(tag, "Unable to hold foreground server locks", e)
        }
    }

    /**
     * Both references are cleared even when a release throws, so the next holdNetworkLocks creates
     * fresh locks.
     */
    private fun releaseLocks() {
        try {
            if (wifiLock?.isHeld == true) wifiLock?.release()
            if (wakeLock?.isHeld == true) wakeLock?.release()
        } catch (e: Exception) {
            Log.w(tag, "Unable to release foreground locks", e)
        }
        wifiLock = null
        wakeLock = null
    }

    /**
     * value is a fraction from 0 to 1. For example, "0.5" with a maximum of 15 sets 7, and "1.5"
     * clamps to 15. A non-numeric value returns false.
     */
    private fun setVolume(value: String): Boolean {
        val audioManager = getSystemService(AudioManager::class.java) ?: return false
        val normalized = value.toFloatOrNull()?.coerceIn(0f, 1f) ?: return false
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            (normalized * max).toInt().coerceIn(0, max),
            AudioManager.FLAG_SHOW_UI
        )
        return true
    }

    /**
     * direction is one of the AudioManager ADJUST constants, applied to the music stream with the
     * system volume UI shown.
     */
    private fun adjustVolume(direction: Int): Boolean {
        val audioManager = getSystemService(AudioManager::class.java) ?: return false
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            direction,
            AudioManager.FLAG_SHOW_UI
        )
        return true
    }

    companion object {
        const val CHANNEL_ID = "vyora_phone_media_server"
        /**
         * Every notification update uses this one ID, so each post replaces the previous
         * notification instead of adding one.
         */
        const val NOTIFICATION_ID = 6001
        const val ACTION_START = "com.example.action.START_PHONE_MEDIA_SERVER"
        const val ACTION_STOP = "com.example.action.STOP_PHONE_MEDIA_SERVER"
        const val ACTION_DISCONNECT = "com.example.action.DISCONNECT_PHONE_MEDIA_SERVER"
        const val ACTION_UPDATE_PLAYBACK = "com.example.action.UPDATE_TV_PLAYBACK_NOTIFICATION"
        const val ACTION_REMOTE_CONTROL = "com.example.action.TV_NOTIFICATION_CONTROL"
        const val EXTRA_OPEN_CONTROLLER = "com.example.extra.OPEN_TV_CONTROLLER"
        /**
         * Keys in the "vyora_modes" preferences. KEY_ENTERTAINMENT_MODES is also read as a field
         * name inside the visibility JSON.
         */
        const val KEY_FEATURE_VISIBILITY = "feature_visibility"
        const val KEY_ENTERTAINMENT_MODES = "entertainment_modes"
    }

    /**
     * Assigned in onCreate. Every pairing helper and server callback depends on it being set
     * first.
     */
    lateinit var repository: MediaRepository
}
