package app.storage

import org.json.JSONObject

/**
 * Every feature defaults to visible, so an instance built with no arguments shows everything.
 */
data class FeatureVisibilitySettings(
    val movies: Boolean = true,
    val videos: Boolean = true,
    val photos: Boolean = true,
    val music: Boolean = true,
    val documents: Boolean = true,
    val downloads: Boolean = true,
    val favorites: Boolean = true,
    val continueWatching: Boolean = true,
    val ambientMode: Boolean = true,
    val entertainmentModes: Boolean = true,
) {
    /** ambientMode, as the home list reads it. */
    val ambient: Boolean get() = ambientMode

    /** ambientMode, as the settings' mode toggles read it (config.FeatureFlags). */
    val ambientModeAvailable: Boolean get() = ambientMode

    /** The flags as the connect card's count tiles read them (ConnectCardContent). */
    val showMovies: Boolean get() = movies
    val showVideos: Boolean get() = videos
    val showSongs: Boolean get() = music
    val showPhotos: Boolean get() = photos

    /** entertainmentModes, as the settings pieces read it. */
    val modes: Boolean get() = entertainmentModes

    /**
     * Unrecognised keys report true, which matches the all-visible defaults.
     */
    fun isFeatureEnabled(key: String): Boolean {
        return when (key) {
            "movies" -> movies
            "videos" -> videos
            "photos" -> photos
            "music" -> music
            "documents" -> documents
            "downloads" -> downloads
            "favorites" -> favorites
            "continue_watching" -> continueWatching
            "ambient_mode" -> ambientMode
            "entertainment_modes" -> entertainmentModes
            else -> true
        }
    }

    /**
     * These snake_case keys must stay identical to those in isFeatureEnabled, or lookups fall back
     * to true.
     */
    fun toJson(): JSONObject = JSONObject().apply {
        put("movies", movies)
        put("videos", videos)
        put("photos", photos)
        put("music", music)
        put("documents", documents)
        put("downloads", downloads)
        put("favorites", favorites)
        put("continue_watching", continueWatching)
        put("ambient_mode", ambientMode)
        put("entertainment_modes", entertainmentModes)
    }

    /** isFeatureEnabled, as the TV section's feature panel reads it. */
    fun isVisible(key: String): Boolean = isFeatureEnabled(key)

    /** favorites, as the TV section's Synced Collections row reads it. */
    val showFavorites: Boolean get() = favorites
}
