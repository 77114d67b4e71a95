/*
 * Wraps one ExoPlayer at a time and publishes its state through MutableStateFlows that screens,
 * listeners and remotes read, many of them under several alias names. play creates the player
 * through initPlayer when none exists, turns the item and target host into a stream, content or
 * file URI, and starts or stops the playback service by media type. Images never reach the player:
 * the old instance is detached, every flow is reset, and only the item is published. Seeks record
 * a target that updateProgress keeps reporting until the real position catches up, or re-issue
 * after a timeout. Track lists get string ids that findTrackGroup parses back into group and track
 * indices to apply selection overrides.
 */
package app.player

import app.analytics.AnalyticsLogger
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import com.example.core.player.VyoraPlaybackService
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import session.PlayerSession

/**
 * Every player-dependent method returns early while player is null, except play, which creates it,
 * and setVolume, which still updates its flow.
 */
class PlaybackController(private val app: Application) {

    /**
     * Jobs run on the main dispatcher, and the SupervisorJob keeps one failed job from cancelling
     * the others in this scope.
     */
    internal val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Null before initPlayer and again after releasePlayerAndReset; JvmField exposes it to Java as
     * a plain field.
     */
    @JvmField var player: ExoPlayer? = null
    /**
     * The delayed seek queued by setPosition. seekTo, play, destroy and releasePlayerAndReset
     * cancel it, so an older remote position cannot land after a newer action.
     */
    internal var pendingJob: Job? = null
    /**
     * Source of the loaded media, kept so setSubtitle can rebuild the same item with a subtitle;
     * null when nothing is loaded.
     */
    private var currentUri: Uri? = null
    /**
     * The subtitle string last applied by setSubtitle, with empty meaning none. It lets a repeated
     * call return without reloading.
     */
    private var currentUrl = ""
    /**
     * Position last requested by a seek. While set, updateProgress reports it instead of the
     * player's currentPosition, which can lag behind the seek.
     */
    internal var seekTarget: Long? = null
    /**
     * elapsedRealtime of the last seek issued, compared against SEEK_RELEASE_TIMEOUT_MS in
     * updateProgress.
     */
    private var lastSeekTime = 0L
    /**
     * The job launched after a seek; cancelSeek stops it, so at most one runs at a time.
     */
    internal var seekJob: Job? = null
    var session: PlayerSession? = null
    var onPlaybackEnded: (() -> Unit)? = null

    /**
     * playing and playbackState point at this same flow object, so a write through any of these
     * names reaches every reader.
     */
    internal val playingState = MutableStateFlow(false)
    val playing = playingState

    /**
     * position and saveFlow are the same flow object as positionState.
     */
    internal val positionState = MutableStateFlow(0L)
    val position = positionState
    val saveFlow = positionState

    internal val durationState = MutableStateFlow(0L)
    val duration = durationState

    /**
     * mediaItemFlow, itemsFlow, currentMedia, selectedItem and currentItem all point at this one
     * flow.
     */
    internal val mediaItemState = MutableStateFlow<MediaItem?>(null)
    val mediaItemFlow = mediaItemState
    val itemsFlow = mediaItemState
    val currentMedia = mediaItemState
    @JvmField val selectedItem = mediaItemState

    val currentItemState = MutableStateFlow<String?>(null)
    val currentItem = mediaItemState
    /** Whether it is playing, as the phone shell reads it. */
    val playbackState = playingState

    /**
     * play resets the speed to 1 for each new item, in both the flow and the player.
     */
    private val speedState = MutableStateFlow(1f)
    val speed = speedState

    /**
     * setVolume keeps this value in the range 0 to 1.
     */
    private val volumeState = MutableStateFlow(1f)
    val volume = volumeState
    val volumeLevel = volumeState

    internal val busy = MutableStateFlow(false)
    val busyFlow = busy

    /**
     * refreshTracks rebuilds both track lists; releasePlayerAndReset empties them.
     */
    private val audioTracksState = MutableStateFlow<List<PlayerTrackOption>>(emptyList())
    val audioTracks = audioTracksState

    private val subtitleTracksState = MutableStateFlow<List<PlayerTrackOption>>(emptyList())
    val subtitleTracks = subtitleTracksState

    /**
     * Holds the trackId of the chosen option, or null when the default selection applies.
     */
    private val selectedAudioTrack = MutableStateFlow<String?>(null)
    val selectedAudioTrackFlow = selectedAudioTrack

    private val selectedSubtitleTrack = MutableStateFlow<String?>(null)
    val selectedSubtitleTrackFlow = selectedSubtitleTrack

    /**
     * Does nothing once a player exists. Decoder fallback lets ExoPlayer try another decoder when
     * the first fails to initialise. playWhenReady stays false here, so creating the player starts
     * nothing until play sets it after prepare.
     */
    @OptIn(UnstableApi::class)
    fun initPlayer() {
        if (player != null) return
        val renderersFactory = DefaultRenderersFactory(app).also {
            it.setEnableDecoderFallback(true)
            it.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
        }
        player = ExoPlayer.Builder(app, renderersFactory).build().apply {
            repeatMode = Player.REPEAT_MODE_OFF
            playWhenReady = false
            setWakeMode(C.WAKE_MODE_LOCAL)
            addListener(PlayerEventListener(this@PlaybackController))
        }
    }

    fun play(item: MediaItem, targetIp: String, token: String) {
        // A pending remote seek belongs to the previous item, so it is dropped first.
        pendingJob?.cancel(); pendingJob = null
        // A blank token adds no parameter; otherwise it is URL-encoded, so token "a b" becomes
        // "&token=a%20b".
        val cleanToken = token.takeIf { it.isNotBlank() }
        val tokenParam = cleanToken?.let { "&token=" + Uri.encode(it) }.orEmpty()

        // The old player is detached with resetError = false, and mediaItemState is then set to
        // the image.
        if (item.type == MediaType.IMAGE) {
            val oldPlayer = releasePlayerAndReset(resetError = false)
            if (oldPlayer != null) {
                scope.launch(block = DelayedPlayerRelease(this, oldPlayer, null))
            }
            currentItemState.value = null
            val shownItem = if (targetIp in listOf("127.0.0.1", "localhost") || item.path.startsWith("http://") || item.path.startsWith("https://")) item else item.copy(path = "http://$targetIp:9020/stream?id=${Uri.encode(item.id)}$tokenParam")
            mediaItemState.value = shownItem
            playingState.value = false
            positionState.value = 0L
            durationState.value = 0L
            AnalyticsLogger.logMediaOpened(shownItem.mediaTypeLabel(), AnalyticsLogger.mediaFormat(shownItem.path))
            return
        }

        initPlayer()
        val exoPlayer = player ?: return

        currentItemState.value = null
        mediaItemState.value = item
        positionState.value = 0L
        // A negative duration reads as 0 until updateProgress learns the real one from the player.
        durationState.value = item.duration.takeIf { it >= 0L } ?: 0L
        // Clears the previous item's pending seek so updateProgress does not report it for this
        // item.
        seekTarget = null

        val isLocal = targetIp in listOf("127.0.0.1", "localhost")
        val fullUrl = when {
            item.path.startsWith("http://") || item.path.startsWith("https://") -> {
                item.path
            }
            !isLocal -> {
                "http://$targetIp:9020/stream?id=${Uri.encode(item.id)}$tokenParam"
            }
            item.path.startsWith("content://", ignoreCase = true) -> {
                item.path
            }
            item.path.startsWith("file://", ignoreCase = true) -> {
                item.path
            }
            else -> {
                Uri.fromFile(File(item.path)).toString()
            }
        }.also { currentUri = Uri.parse(it) }
        // A new item starts with no external subtitle and no chosen tracks.
        currentUrl = ""
        selectedAudioTrack.value = null
        selectedSubtitleTrack.value = null

        // removeSuffix drops the token parameter from the logged URL only when the URL ends with
        // it, which holds for the generated stream URL.
        Log.d(TAG, "ExoPlayer loading: ${fullUrl.removeSuffix(tokenParam)} for ${item.title}")

        // currentUri was set by the also block just above, so the parsed fullUrl is only a
        // fallback.
        exoPlayer.setMediaItem(buildMediaItem(currentUri ?: Uri.parse(fullUrl), subtitleUri = null, item = item))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        speedState.value = 1f
        exoPlayer.setPlaybackSpeed(1f)

        // Start background playback service for audio items so audio continues when screen off.
        if (item.type == MediaType.AUDIO) {
            // The holder is set before the service starts. runCatching absorbs exceptions from
            // startService, such as refusals while the app is in the background.
            PlaybackPlayerHolder.player = exoPlayer
            val intent = Intent(app, VyoraPlaybackService::class.java)
            runCatching { app.startService(intent) }
        } else {
            // stop any previous playback service for non-audio
            if (PlaybackPlayerHolder.player === exoPlayer) PlaybackPlayerHolder.player = null
            val intent = Intent(app, VyoraPlaybackService::class.java)
            runCatching { app.stopService(intent) }
        }
    }

    /** The TV's name for [play] (TvPlaybackLoader). */
    fun startPlayback(item: MediaItem, targetIp: String, token: String) = play(item, targetIp, token)

    /**
     * Decides by isPlaying rather than playWhenReady. While buffering, isPlaying is false, so a
     * toggle calls play instead of pausing.
     */
    fun togglePlayback() {
        val exo = player ?: return
        if (exo.isPlaying) exo.pause() else exo.play()
    }

    fun playPause() = togglePlayback()
    fun togglePlayPause() = togglePlayback()

    /**
     * The flow is set at once rather than waiting for the player's callback, and any post-seek job
     * is stopped.
     */
    fun pause() {
        player?.pause()
        playingState.value = false
        cancelSeek()
    }

    /**
     * Unlinks the service holder and stops the service before detaching. resetError = true also
     * clears the current media item.
     */
    fun destroy() {
        pendingJob?.cancel(); pendingJob = null
        player?.let { exo ->
            if (PlaybackPlayerHolder.player === exo) PlaybackPlayerHolder.player = null
            runCatching { app.stopService(Intent(app, VyoraPlaybackService::class.java)) }
        }
        val oldPlayer = releasePlayerAndReset(resetError = true)
        if (oldPlayer != null) {
            scope.launch(block = DelayedPlayerRelease(this, oldPlayer, null))
        }
    }

    /**
     * An explicit seek wins over a pending delayed remote seek.
     */
    fun seekTo(positionMs: Long) {
        pendingJob?.cancel()
        pendingJob = null
        seekInternal(positionMs)
    }

    fun skipBy(seconds: Int) = seekBy(seconds)
    /**
     * Negates the amount, so seekBackward(10) moves 10 seconds back.
     */
    fun seekBackward(seconds: Int) = seekBy(-seconds)

    // A position from the remote is applied 350 ms later, and a newer one replaces it.
    fun setPosition(positionMs: Long) {
        pendingJob?.cancel()
        // The cancel above means a new position replaces an earlier queued one instead of adding
        // to it.
        pendingJob = scope.launch { DelayedSeekJob(this@PlaybackController, positionMs)() }
    }

    /**
     * The base is the pending seekTarget, then the last published position if above 0, then the
     * player's position. So two +10 presses from 60 000 ms land at 80 000 ms even before the
     * player catches up.
     */
    fun seekBy(seconds: Int) {
        val exo = player ?: return
        val current = seekTarget ?: positionState.value.let { if (it > 0L) it else exo.currentPosition }
        // Prefers the player's duration and falls back to the flow value when the player has none.
        val knownDuration = exo.duration.validDuration().takeIf { it > 0L } ?: durationState.value
        seekTo(clampSeekPosition(current + seconds.toLong() * 1_000L, knownDuration))
    }

    /**
     * Clamps the position, records the target and time, and publishes the position before the
     * player reports it, so the UI moves at once.
     */
    internal fun seekInternal(positionMs: Long) {
        val exo = player ?: return
        val knownDuration = exo.duration.validDuration().takeIf { it > 0L } ?: durationState.value
        val safePosition = clampSeekPosition(positionMs, knownDuration)

        seekTarget = safePosition
        lastSeekTime = SystemClock.elapsedRealtime()
        positionState.value = safePosition
        exo.seekTo(safePosition)

        // The follow-up job runs only while the player is buffering or ready, never in IDLE or
        // ENDED.
        val shouldKeepBusy = exo.playbackState != Player.STATE_IDLE && exo.playbackState != Player.STATE_ENDED
        if (shouldKeepBusy) {
            cancelSeek()
            seekJob = scope.launch(block = PeriodicUpdateJob(this, null))
        }

        // Logged in whole seconds: 90 500 ms is sent as 90.
        val positionSeconds = safePosition / 1000L
        Bundle().apply {
            putLong("position_seconds", positionSeconds.coerceAtLeast(0L))
            AnalyticsLogger.logEvent(this, "video_seek")
        }
    }

    /**
     * Reconciles the published position with the player during a pending seek, then refreshes the
     * duration.
     */
    fun updateProgress() {
        val exPlayer = player ?: return
        val actualPosition = exPlayer.currentPosition.coerceAtLeast(0L)
        val target = seekTarget
        if (target != null) {
            val diff = Math.abs(actualPosition - target)
            // Within 1.5 s the seek counts as done; for example, target 60 000 and actual 59 200
            // differ by 800, so the target is released.
            val nearTarget = diff <= 1_500L
            val seekExpired = SystemClock.elapsedRealtime() - lastSeekTime >= SEEK_RELEASE_TIMEOUT_MS
            when {
                nearTarget -> {
                    seekTarget = null
                    positionState.value = actualPosition
                }
                // After 2.5 s without arriving, the seek is issued again and its timer restarts.
                // Until then the target keeps being reported.
                seekExpired -> {
                    exPlayer.seekTo(target)
                    lastSeekTime = SystemClock.elapsedRealtime()
                    positionState.value = target
                }
                else -> positionState.value = target
            }
        } else {
            positionState.value = actualPosition
        }

        // Uses the player's duration when known. Otherwise an existing positive value is kept, and
        // only a zero value falls back to the item's own duration.
        val knownDuration = exPlayer.duration.validDuration()
        if (knownDuration > 0L) {
            durationState.value = knownDuration
        } else if (durationState.value <= 0L) {
            durationState.value = mediaItemState.value?.duration?.coerceAtLeast(0L) ?: 0L
        }
    }

    /**
     * Clears the player field first, so later calls see no player. Stop errors are logged and the
     * reset continues. The instance is not released here but returned to the caller.
     */
    private fun releasePlayerAndReset(resetError: Boolean): ExoPlayer? {
        pendingJob?.cancel(); pendingJob = null
        cancelSeek()
        val oldPlayer = player
        player = null
        oldPlayer?.runCatching {
            playWhenReady = false
            pause()
            stop()
            clearVideoSurface()
            clearMediaItems()
        }?.onFailure { Log.w(TAG, "Error while stopping ExoPlayer", it) }
        // With resetError false the media item survives, which the image path relies on before
        // overwriting it.
        if (resetError) mediaItemState.value = null
        playingState.value = false
        busy.value = false
        positionState.value = 0L
        durationState.value = 0L
        currentItemState.value = null
        audioTracksState.value = emptyList()
        subtitleTracksState.value = emptyList()
        selectedAudioTrack.value = null
        selectedSubtitleTrack.value = null
        currentUri = null
        currentUrl = ""
        seekTarget = null
        return oldPlayer
    }

    internal fun cancelSeek() { seekJob?.cancel(); seekJob = null }

    /**
     * item defaults to the current flow value, which setSubtitle relies on. Every item is tagged
     * as music metadata.
     */
    @OptIn(UnstableApi::class)
    private fun buildMediaItem(uri: Uri, subtitleUri: Uri? = null, item: MediaItem? = mediaItemState.value): androidx.media3.common.MediaItem {
        return androidx.media3.common.MediaItem.Builder()
            .setUri(uri)
            .setMediaId(item?.id ?: "")
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(item?.title ?: "Vyora")
                    .setArtist(item?.artist?.takeIf { it.isNotBlank() } ?: "VyoraConnect")
                    .setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
                    .build()
            )
            .apply {
                // The MIME type comes from the file extension: "movie.ASS" gives SSA, "x.vtt"
                // gives VTT, and anything else, including no extension, gives SubRip.
                if (subtitleUri != null) {
                    setSubtitleConfigurations(
                        listOf(
                            androidx.media3.common.MediaItem.SubtitleConfiguration.Builder(subtitleUri)
                                .setMimeType(
                                    when (subtitleUri.lastPathSegment?.substringAfterLast('.', "")?.lowercase()) {
                                        "ass", "ssa" -> MimeTypes.TEXT_SSA
                                        "vtt" -> MimeTypes.TEXT_VTT
                                        else -> MimeTypes.APPLICATION_SUBRIP
                                    }
                                )
                                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                                .build()
                        )
                    )
                }
            }
            .build()
    }

    /**
     * Returns false when no media is loaded, the path is unusable or there is no player; returns
     * true when the subtitle is applied or unchanged. An empty string removes the subtitle.
     */
    fun setSubtitle(url: String): Boolean {
        val uri = currentUri ?: return false
        val cleanUrl = url.trim()
        val subtitleUri = when {
            cleanUrl.isEmpty() -> null
            cleanUrl.startsWith("content://", ignoreCase = true) ||
            cleanUrl.startsWith("file://", ignoreCase = true) -> Uri.parse(cleanUrl)
            else -> File(cleanUrl).takeIf { it.isFile }?.let(Uri::fromFile)
        }
        if (cleanUrl.isNotEmpty() && subtitleUri == null) return false
        // Reaching this line means the value was valid, so an unchanged one returns true without
        // reloading.
        if (cleanUrl == currentUrl) return true

        val exPlayer = player ?: return false
        val pos = exPlayer.currentPosition.coerceAtLeast(0L)
        val wasPlaying = exPlayer.playWhenReady
        currentUrl = cleanUrl
        // Replacing the media item reloads it at the saved position, then restores the earlier
        // playWhenReady.
        exPlayer.setMediaItem(
            buildMediaItem(uri, subtitleUri),
            pos
        )
        exPlayer.prepare()
        exPlayer.playWhenReady = wasPlaying
        return true
    }

    fun setPlaybackSpeed(speed: Float) = setSpeed(speed)

    /**
     * Without a player nothing changes, including the speed flow.
     */
    fun setSpeed(speed: Float) {
        val exPlayer = player ?: return
        val safeSpeed = speed
        exPlayer.setPlaybackSpeed(safeSpeed)
        speedState.value = safeSpeed
    }

    /**
     * Enables or disables the whole text track type; disabling also clears the selected subtitle
     * id.
     */
    fun setSubtitlesEnabled(enabled: Boolean) {
        val exPlayer = player ?: return
        exPlayer.trackSelectionParameters = exPlayer.trackSelectionParameters
            .buildUpon()
            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !enabled)
            .build()
        if (!enabled) selectedSubtitleTrack.value = null
        refreshTracks(exPlayer.currentTracks)
    }

    /**
     * Clamped before use, so 1.4 becomes 1.0 and -0.2 becomes 0. The flow is updated even when
     * there is no player.
     */
    fun setVolume(value: Float) {
        val safeValue = value.coerceIn(0f, 1f)
        player?.volume = safeValue
        volumeState.value = safeValue
    }

    fun setAudioTrack(option: PlayerTrackOption?) = selectAudioTrack(option)
    fun applyAudioTrack(option: PlayerTrackOption?) = selectAudioTrack(option)

    /**
     * Earlier audio overrides are cleared and audio is re-enabled. A matched option becomes an
     * override, while null or no match clears the preferred language and leaves the default
     * choice.
     */
    fun selectAudioTrack(option: PlayerTrackOption?) {
        val exPlayer = player ?: return
        val builder = exPlayer.trackSelectionParameters
            .buildUpon()
            .clearOverridesOfType(C.TRACK_TYPE_AUDIO)
            .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false)

        val match = option?.let { exPlayer.currentTracks.findTrackGroup(it, C.TRACK_TYPE_AUDIO) }
        if (match != null) {
            val (group, index) = match
            builder.addOverride(TrackSelectionOverride(group.mediaTrackGroup, listOf(index)))
        } else {
            builder.setPreferredAudioLanguage(null)
        }
        exPlayer.trackSelectionParameters = builder.build()
        // The id is published only when the option actually matched a track.
        selectedAudioTrack.value = option?.takeIf { it.trackId != null && match != null }?.trackId
        refreshTracks(exPlayer.currentTracks)
    }

    fun setSubtitleTrack(option: PlayerTrackOption?) = selectSubtitleTrack(option)
    fun applySubtitleTrack(option: PlayerTrackOption?) = selectSubtitleTrack(option)

    /**
     * Unlike audio, a null or unmatched option turns text tracks off entirely.
     */
    fun selectSubtitleTrack(option: PlayerTrackOption?) {
        val exPlayer = player ?: return
        val builder = exPlayer.trackSelectionParameters
            .buildUpon()
            .clearOverridesOfType(C.TRACK_TYPE_TEXT)

        val match = option?.let { exPlayer.currentTracks.findTrackGroup(it, C.TRACK_TYPE_TEXT) }
        if (match == null) {
            builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
        } else {
            val (group, index) = match
            builder
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                .addOverride(TrackSelectionOverride(group.mediaTrackGroup, listOf(index)))
        }
        exPlayer.trackSelectionParameters = builder.build()
        selectedSubtitleTrack.value = option?.takeIf { it.trackId != null && match != null }?.trackId
        refreshTracks(exPlayer.currentTracks)
    }

    /**
     * Replaces both lists from the given Tracks; the select methods call it after changing
     * parameters.
     */
    fun refreshTracks(currentTracks: Tracks) {
        audioTracksState.value = currentTracks.toPlayerTracks(C.TRACK_TYPE_AUDIO)
        subtitleTracksState.value = currentTracks.toPlayerTracks(C.TRACK_TYPE_TEXT)
    }

    fun setFavorite(mediaItemId: String, favorite: Boolean) = setItemFlag(mediaItemId, favorite)

    /**
     * Only a current item whose id matches gets a copy with isFavorite changed; otherwise the flow
     * keeps the same value.
     */
    fun setItemFlag(mediaItemId: String, delete: Boolean) {
        mediaItemState.value = mediaItemState.value?.takeIf { it.id == mediaItemId }?.copy(isFavorite = delete) ?: mediaItemState.value
    }

    // ---- player screen ----

    /** The player screen's key handler names: play/pause and pause. */
    fun activate() = togglePlayback()
    fun deactivate() = pause()

    /** The player, made when there is none yet (the equalizer needs its audio session). */
    fun ensurePlayer() = initPlayer()
    /**
     * Reads the live field, so it becomes null after a release.
     */
    val exoPlayer: ExoPlayer? get() = player

    /** The playback speed under the long-press handler's names. */
    val scale: StateFlow<Float> get() = speed
    fun setScale(speed: Float) = setSpeed(speed)

    companion object {
        private const val TAG = "VyoraPlayerController"
        // How long updateProgress waits for a seek to arrive before issuing it again.
        private const val SEEK_RELEASE_TIMEOUT_MS = 2_500L

        // C.TIME_UNSET and non-positive values both become 0, which callers treat as an unknown
        // duration.
        internal fun Long.validDuration(): Long =
            takeIf { it != C.TIME_UNSET && it > 0L } ?: 0L

        // Keeps the seek position inside the media and a little short of its end.
        fun clampSeekPosition(positionMs: Long, durationMs: Long): Long {
            // An unknown duration only floors the position at 0. Otherwise duration 10 000 caps a
            // request of 12 000 at 9 250, duration 1 500 caps it at 1 250, and duration 800 allows
            // up to 800.
            if (durationMs <= 0L) return positionMs.coerceAtLeast(0L)
            var maxPosition = durationMs
            if (durationMs > 2_000L) {
                maxPosition -= 750L
            } else if (durationMs > 1_000L) {
                maxPosition -= 250L
            }
            return positionMs.coerceIn(0L, maxPosition.coerceAtLeast(0L))
        }

        // A null player is ignored, and a failing release is logged instead of thrown.
        fun releasePlayer(player: ExoPlayer?) {
            if (player == null) return
            runCatching { player.release() }.exceptionOrNull()?.let {
                Log.w(TAG, "Error while releasing ExoPlayer", it)
            }
        }

        // The member and the private extension would share one JVM signature, so JvmName gives
        // this one a different name.
        @JvmName("mediaTypeLabelOf") fun mediaTypeLabel(item: MediaItem): String = item.mediaTypeLabel()

        private fun MediaItem.mediaTypeLabel(): String = when (type) {
            MediaType.VIDEO -> "video"
            MediaType.AUDIO -> "music"
            MediaType.IMAGE -> "photo"
        }

        // groupIndex is taken before filtering, so ids index into the full groups list that
        // findTrackGroup reads. For example, English audio track 0 of group 2 gets id "1:2:0:en".
        private fun Tracks.toPlayerTracks(trackType: Int): List<PlayerTrackOption> {
            return groups
                .mapIndexed { groupIndex, group -> groupIndex to group }
                .filter { (_, group) -> group.type == trackType }
                .flatMap { (groupIndex, group) ->
                    (0 until group.length).map { trackIndex ->
                        val format: Format = group.getTrackFormat(trackIndex)
                        val language = format.language ?: ""
                        // Blank or undetermined languages get no name. A tag the locale lookup
                        // cannot handle falls back to the uppercased tag.
                        val languageName = if (!language.isBlank() && !language.equals(C.LANGUAGE_UNDETERMINED, ignoreCase = true)) {
                            runCatching {
                                Locale.forLanguageTag(language)
                                    .getDisplayLanguage(Locale.getDefault())
                                    .replaceFirstChar { it.uppercase() }
                            }.getOrDefault(language.uppercase(Locale.ROOT))
                        } else {
                            ""
                        }
                        // Channel counts appear only for audio. An unlabeled English 6-channel
                        // track shows "English - 6ch" under an English default locale.
                        val channels = if (trackType == C.TRACK_TYPE_AUDIO && format.channelCount > 0) "${format.channelCount}ch" else null
                        val parts = listOfNotNull(
                            format.label?.takeIf { it.isNotBlank() },
                            languageName.takeIf { it.isNotBlank() },
                            channels
                        )
                        val languageKey = if (!language.isBlank()) language else C.LANGUAGE_UNDETERMINED
                        val id = "$trackType:$groupIndex:$trackIndex:$languageKey"
                        var label = parts.joinToString(" - ")
                        // With no label, language or channels, the label is the one-based
                        // position, such as "Audio 2".
                        if (label.isBlank()) {
                            label = (if (trackType == C.TRACK_TYPE_AUDIO) "Audio " else "Subtitle ") + (trackIndex + 1)
                        }
                        PlayerTrackOption(
                            id,
                            label,
                            language,
                            group.isTrackSelected(trackIndex),
                            group.isTrackSupported(trackIndex)
                        )
                    }
                }
        }

        // Track ids have the form "type:groupIndex:trackIndex:language".
        @OptIn(UnstableApi::class)
        private fun Tracks.findTrackGroup(option: PlayerTrackOption, type: Int): Pair<Tracks.Group, Int>? {
            // Only fields 1 and 2 are read, and the language part is ignored. A malformed id, a
            // wrong track type, an out-of-range index or an unsupported track gives null.
            val parts = option.trackId.split(':')
            val groupIndex = parts.getOrNull(1)?.toIntOrNull() ?: return null
            val trackIndex = parts.getOrNull(2)?.toIntOrNull() ?: return null
            val group = groups.getOrNull(groupIndex) ?: return null
            if (group.type != type || trackIndex !in 0 until group.length || !group.isTrackSupported(trackIndex)) return null
            return group to trackIndex
        }
    }
}
