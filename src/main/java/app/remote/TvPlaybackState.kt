package app.remote

/**
 * Every field except brightness has a default, so brightness must be passed at each construction.
 * The defaults describe an idle state: nothing active, Home page 0 of 1, ready, not loading, no
 * error.
 */
data class TvPlaybackState(
    val activeItemId: String = "",
    val title: String = "",
    val mediaType: String = "",
    val isPlaying: Boolean = false,
    val positionMs: Long = 0,
    val durationMs: Long = 0,
    val volume: Float = 1f,
    val brightness: Float,
    val browseSection: String = "Home",
    val browsePage: Int = 0,
    val browsePageCount: Int = 1,
    val ready: Boolean = true,
    val isLoading: Boolean = false,
    val documentLoading: Boolean = false,
    val documentError: String = "",
    val documentActive: Boolean = false,
    val documentId: String = "",
    val documentTitle: String = "",
    val documentType: String = "",
    val documentPage: Int = 0,
    val documentPageCount: Int = 0,
    val documentZoom: Float = 1f,
    val documentRotation: Int = 0,
    val documentSlideshowPlaying: Boolean = false,
    val documentAutoScrollPlaying: Boolean = false,
    val documentAutoScrollDelayMs: Long = 5_000L,
    val documentFullScreen: Boolean = false,
    val photoSlideshowDelayMs: Long = 4_000L,
    val error: String? = null,
    /** The connected TV's name and whether its session is up, as the phone's TV section shows them. */
    val deviceName: String = "",
    val connected: Boolean = false,
) {
    /** The active item's id, as the phone shell's TV strip reads it (its other name, FeaturedState). */
    val mediaId: String get() = activeItemId

    /** Whether the TV is playing, as the phone shell's TV strip reads it. */
    val isActive: Boolean get() = isPlaying

    /** The TV's browse section and its page (of browsePageCount), as the remote's info panel reads them. */
    val statusText: String get() = browseSection
    val statusValue: Int get() = browsePage
    val statusMax: Int get() = browsePageCount

    /** The TV shows a document's pages: the remote's list draws the document panel in the controls' place. */
    val isListMode: Boolean get() = documentActive

    /** The TV is still loading its item (ActionLambda's play/pause counts it as playing). */
    val isBuffering: Boolean get() = isLoading

    /** How far the TV's item has played, 0..1 (0 while its duration is unknown). */
    val progress: Float get() = if (durationMs > 0) (positionMs.toFloat() / durationMs).coerceIn(0f, 1f) else 0f

    /** The shown document's type, zoom, rotation, auto scroll and full screen, as the remote's document panel reads them. */
    val typeLabel: String get() = documentType
    val zoom: Float get() = documentZoom
    val rotationDegrees: Int get() = documentRotation
    val isAutoScrolling: Boolean get() = documentAutoScrollPlaying
    val isFullscreen: Boolean get() = documentFullScreen

    /** The shown document's type and page (from 0, of pageCount), as the home's TV document status (DocumentItemContent) reads them. */
    val typeName: String get() = documentType
    val currentPage: Int get() = documentPage
    val pageCount: Int get() = documentPageCount
}

/** The TV's playback state under the name the remote's play/pause key (ActionLambda kind 2) reads it by. */
typealias PlaybackStatus = TvPlaybackState
