/*
 * Holds the state of playback and browsing: the active item, its position and duration in
 * milliseconds, volume and brightness, and the browse page. It also holds the document viewer's
 * page, zoom, rotation, slideshow and auto-scroll settings, plus an error that may be null.
 */
package app.dlna

data class PlaybackState(
    val activeItemId: String,
    val title: String,
    val mediaType: String,
    val isPlaying: Boolean,
    val positionMs: Long,
    val durationMs: Long,
    val volume: Float,
    val brightness: Float,
    val browseSection: String,
    val browsePage: Int,
    val browsePageCount: Int,
    val ready: Boolean,
    val documentLoading: Boolean,
    val documentError: String,
    val documentActive: Boolean,
    val documentId: String,
    val documentTitle: String,
    val documentType: String,
    val documentPage: Int,
    val documentPageCount: Int,
    val documentZoom: Float,
    val documentRotation: Int,
    val documentSlideshowPlaying: Boolean,
    val documentAutoScrollPlaying: Boolean,
    val documentAutoScrollDelayMs: Long,
    val documentFullScreen: Boolean,
    val photoSlideshowDelayMs: Long,
    val error: String?
)
