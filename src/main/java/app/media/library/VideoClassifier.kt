/*
 * Decides whether a video item counts as a movie from its duration and from keyword matches in its
 * lowercased title, path and resolution text. isMovie holds all the rules; the other functions
 * negate it or filter with it, return new ArrayLists, and leave non-video items out of both lists.
 */
package app.media.library

import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType

object VideoClassifier {

    private val MOVIE_PATH_HINTS = listOf("/movies/", "/movie/", "/films/", "/film/", "/cinema/", "/features/")
    private val MOVIE_TITLE_KEYWORDS = listOf("movie", "film", "feature", "full movie", "bluray", "bdrip", "webrip", "hdrip", "dvdrip")
    private val RESOLUTION_KEYWORDS = listOf("720p", "1080p", "2160p", "4k", "uhd", "fhd", "hd")
    private val PERSONAL_CLIP_HINTS = listOf(
        "/dcim/", "/camera/", "/whatsapp/", "/screenrecord", "/screenshots/",
        "vid_", "vid-", "pxl_", "img_", "screenrecord", "screen record",
        "recording", "clip", "reel", "short"
    )

    /**
     * Rules apply in order, with durations in milliseconds. A personal-clip hint under 45 minutes
     * rejects the item, and 45 minutes or more accepts it. Between 20 and 45 minutes, a movie
     * path, title or resolution keyword is needed. Anything shorter is rejected. So a 30-minute
     * "film_1080p" with no clip hint is a movie, and so is a 50-minute file under /dcim/.
     */
    fun isMovie(item: MediaItem): Boolean {
        if (item.type != MediaType.VIDEO) return false
        // Hints are plain substring tests on this combined string, so a short word such as "clip"
        // also matches inside longer words.
        val searchable = "${item.title} ${item.path} ${item.resolution ?: ""}".lowercase()
        val looksLikePersonalClip = PERSONAL_CLIP_HINTS.any { hint -> hint in searchable }
        val duration = item.duration

        if (looksLikePersonalClip && duration < 45 * 60 * 1_000L) return false

        val hasMovieDuration = duration >= 45 * 60 * 1_000L
        if (hasMovieDuration) return true

        val hasMovieSignal = duration >= 20 * 60 * 1_000L &&
            (
                MOVIE_PATH_HINTS.any { it in searchable } ||
                    MOVIE_TITLE_KEYWORDS.any { it in searchable } ||
                    RESOLUTION_KEYWORDS.any { it in searchable }
                )

        return hasMovieSignal
    }

    fun isNonMovieVideo(item: MediaItem): Boolean {
        return item.type == MediaType.VIDEO && !isMovie(item)
    }

    fun filterMovies(items: List<MediaItem>): ArrayList<MediaItem> =
        items.filterTo(ArrayList()) { isMovie(it) }

    fun filterNonMovieVideos(items: List<MediaItem>): ArrayList<MediaItem> =
        items.filterTo(ArrayList()) { isNonMovieVideo(it) }
}
