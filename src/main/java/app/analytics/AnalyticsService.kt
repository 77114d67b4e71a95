/*
 * Sends app events to Firebase Analytics and mirrors a shared set of context values into
 * Crashlytics custom keys, all from one singleton. init fills the two clients and the context
 * fields (version, build, device type, connection). Each log method builds a Bundle of normalized
 * values and hands it to logEvent, which appends the context fields before sending.
 * syncUserProperties copies the same fields into Crashlytics whenever the screen or connection
 * changes. Screen, media-play and remote-button events remember the last name and send time so
 * quick repeats are dropped.
 */
package app.analytics

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale

object AnalyticsService {
    /**
     * Null until init sets it; every use goes through a safe call, so events before init, or after
     * getInstance fails, are silently not sent.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null
    var crashlytics: FirebaseCrashlytics? = null

    /**
     * These context fields are appended to every event by logEvent and pushed to Crashlytics by
     * syncUserProperties; each stays "unknown" if init throws before reaching it.
     */
    var appVersion: String = "unknown"
    var buildNumber: String = "unknown"
    var deviceType: String = "unknown"
    var currentScreen: String = "unknown"
    var connectionType: String = "unknown"

    // Last values and times used to drop repeated events fired in quick succession
    var lastScreenTime = 0L
    var lastScreenName = "unknown"
    /**
     * Buttons use a 350 ms repeat window; screens and media use 1000 ms.
     */
    var lastButtonTime = 0L
    var lastButtonName = ""
    var lastMediaTime = 0L
    var lastMediaName = ""

    /**
     * Call before any logging so the clients and context fields are filled; any exception is only
     * logged to Logcat and leaves the remaining fields at their defaults.
     */
    fun init(app: Application) {
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(app)
            crashlytics = FirebaseCrashlytics.getInstance()

            val packageInfo = app.packageManager.getPackageInfo(app.packageName, 0)
            appVersion = packageInfo.versionName ?: "unknown"
            // longVersionCode exists only from API 28 (P); older releases read the deprecated int
            // versionCode.
            buildNumber = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toString()
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toString()
            }

            val uiMode = app.resources.configuration.uiMode
            // Masking keeps only the UI mode type bits, so night-mode bits in uiMode don't affect
            // the television check.
            deviceType = if ((uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
                "android_tv"
            } else {
                "android_mobile"
            }

            connectionType = detectConnectionType(app)
            syncUserProperties()
        } catch (ex: Exception) {
            Log.w("AnalyticsService", "Firebase analytics init failed", ex)
        }
    }

    fun logTvConnected(type: String) {
        // The caller's value replaces the stored connection type, so later events and Crashlytics
        // keys report it; e.g. "Wi-Fi Direct" becomes "wi-fi_direct".
        connectionType = sanitizeName(type)
        syncUserProperties()
        val bundle = Bundle().apply {
            putString("connection_type", connectionType)
        }
        logEvent(bundle, "tv_connected")
    }

    fun logTvConnectionFailed(reason: String) {
        val bundle = Bundle().apply {
            putString("reason", sanitizeName(reason))
        }
        logEvent(bundle, "tv_connection_failed")
    }

    fun logDeviceScan(deviceCount: Int, durationMs: Long) {
        val bundle = Bundle().apply {
            // Negative counts and durations are clamped to 0.
            putInt("device_count", deviceCount.coerceAtLeast(0))
            putLong("duration_ms", durationMs.coerceAtLeast(0L))
        }
        logEvent(bundle, "device_scan_completed")
    }

    fun logScreenView(screenName: String) {
        val safeScreen = sanitizeName(screenName)
        // The current screen is updated even when the event below is dropped as a repeat.
        currentScreen = safeScreen
        syncUserProperties()

        val timestamp = System.currentTimeMillis()
        // The window counts from the last sent event, since the time is stored only on send; e.g.
        // the same screen at 5000 ms and 5800 ms sends once, while a different screen always
        // sends.
        if (safeScreen == lastScreenName && timestamp - lastScreenTime < 1_000L) {
            return
        }

        lastScreenName = safeScreen
        lastScreenTime = timestamp

        val bundle = Bundle().apply {
            putString("screen_name", safeScreen)
        }
        logEvent(bundle, "screen_view")
    }

    fun logMediaPlay(type: String, extension: String) {
        val mediaType = toPlayableMediaType(type)
        val timestamp = System.currentTimeMillis()
        // Repeats are keyed on media type alone, so two different videos within 1 s log only once.
        if (mediaType == lastMediaName && timestamp - lastMediaTime < 1_000L) {
            return
        }

        lastMediaName = mediaType
        lastMediaTime = timestamp

        val bundle = Bundle().apply {
            putString("media_type", mediaType)
            // Prefixing "file." lets normalizeFileExtension reuse its after-last-dot parsing; e.g.
            // "MP4" gives "mp4", while "webm" or an empty extension gives "unknown".
            putString("file_extension", normalizeFileExtension("file.$extension"))
        }
        logEvent(bundle, "media_play")
    }

    /** The player's name for [logMediaPlay], logged when an image is shown. */
    fun logMediaOpened(type: String, extension: String) = logMediaPlay(type, extension)

    /**
     * Pause events have no repeat filter.
     */
    fun logMediaPause(type: String) {
        val bundle = Bundle().apply {
            putString("media_type", toPlayableMediaType(type))
        }
        logEvent(bundle, "media_pause")
    }

    fun logRemoteButton(button: String) {
        // Key names are matched case-insensitively to a fixed set; anything else becomes
        // "unknown", so all unmapped buttons share one repeat slot.
        val button = when (button.lowercase(Locale.ROOT)) {
            "dpad_up", "up" -> "up"
            "dpad_down", "down" -> "down"
            "dpad_left", "left" -> "left"
            "dpad_right", "right" -> "right"
            "dpad_center", "select", "enter", "ok" -> "select"
            "play_pause", "play" -> "play"
            "pause" -> "pause"
            "stop" -> "stop"
            "next" -> "next"
            "previous" -> "previous"
            "back", "remote_back" -> "back"
            "home" -> "home"
            else -> "unknown"
        }

        val timestamp = System.currentTimeMillis()
        if (button == lastButtonName && timestamp - lastButtonTime < 350L) {
            return
        }

        lastButtonName = button
        lastButtonTime = timestamp

        val bundle = Bundle().apply {
            putString("button_name", button)
        }
        logEvent(bundle, "remote_button_pressed")
    }

    fun logDownloadFailed(fileType: String, reason: String) {
        val bundle = Bundle().apply {
            putString("file_type", resolveFileType(fileType))
            putString("reason", sanitizeName(reason))
        }
        logEvent(bundle, "download_failed")
    }

    fun logDownloadCompleted(fileSizeMb: Long, fileType: String) {
        val bundle = Bundle().apply {
            putString("file_type", resolveFileType(fileType))
            putLong("file_size_mb", fileSizeMb.coerceAtLeast(0L))
        }
        logEvent(bundle, "download_completed")
    }

    fun logError(errorType: String, message: String, throwable: Throwable?) {
        val bundle = Bundle().apply {
            putString("error_type", sanitizeName(errorType))
            // Free text is sanitized like a name, e.g. "Timeout after 5s" becomes
            // "timeout_after_5s".
            putString("message", sanitizeName(message).take(90))
        }
        logEvent(bundle, "app_error")
        try {
            // The exception goes to Crashlytics only when one is given; failures while recording
            // are swallowed, so this method does not throw.
            throwable?.let { crashlytics?.recordException(it) }
        } catch (_: Exception) {
        }
    }

    /**
     * Writes six context params into the caller's bundle, replacing any same-named keys, then
     * sends it. Failures are caught and logged, so callers never see an exception.
     */
    fun logEvent(bundle: Bundle, eventName: String) {
        try {
            bundle.putString("app_version", appVersion)
            bundle.putString("build_number", buildNumber)
            bundle.putString("platform", "android")
            bundle.putString("device_type", deviceType)
            bundle.putString("current_screen", currentScreen)
            bundle.putString("connection_type", connectionType)
            firebaseAnalytics?.logEvent(eventName, bundle)
        } catch (ex: Exception) {
            Log.w("AnalyticsService", "logEvent failed: $eventName", ex)
        }
    }

    /**
     * Lowercases, turns every character outside a-z, 0-9, underscore and hyphen into an
     * underscore, trims edge underscores and caps the result at 60 characters. Example: " Main
     * Screen! " gives "_main_screen__", then "main_screen". Blank results become "unknown".
     */
    fun sanitizeName(value: String): String {
        val clean = value
            .lowercase(Locale.ROOT)
            .replace(Regex("[^a-z0-9_\\-]"), "_")
            .trim('_')

        if (clean.isBlank()) {
            return "unknown"
        }

        return clean.take(60)
    }

    /**
     * Takes the text after the last dot, lowercases it and keeps at most 8 characters; only the
     * listed extensions pass. Null or no dot gives "unknown", and "a.tar.GZ" gives "gz", which
     * also gives "unknown".
     */
    fun normalizeFileExtension(fileName: String?): String {
        val ext = fileName
            ?.substringAfterLast('.', "")
            ?.lowercase(Locale.ROOT)
            ?.take(8)
            ?: ""

        return when (ext) {
            "mp4", "mkv", "mp3", "aac", "jpg", "jpeg", "png", "pdf", "apk" -> ext
            else -> "unknown"
        }
    }

    /** The player's name for [normalizeFileExtension]. */
    fun mediaFormat(fileName: String?): String = normalizeFileExtension(fileName)

    /**
     * Category names are accepted as they are, e.g. "VIDEO" gives "video"; any other value is
     * classified as a file name, e.g. "Movie.MKV" gives "video".
     */
    fun resolveFileType(value: String): String {
        return when (value.lowercase(Locale.ROOT)) {
            "video", "music", "photo", "document", "apk" -> value.lowercase(Locale.ROOT)
            else -> classifyFileType(value)
        }
    }

    fun classifyFileType(fileName: String?): String {
        val name = fileName?.lowercase(Locale.ROOT).orEmpty()
        return when {
            // The first matching branch wins, so "audio_video.mp3" gives "video" because it
            // contains "video".
            name.endsWith(".mp4") || name.endsWith(".mkv") || name.contains("video") -> "video"
            name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.contains("image") -> "photo"
            name.endsWith(".mp3") || name.endsWith(".aac") || name.contains("audio") -> "music"
            name.endsWith(".pdf") || name.contains("document") -> "document"
            name.endsWith(".apk") -> "apk"
            else -> "unknown"
        }
    }

    /**
     * Unlike resolveFileType, "apk" and file names both give "unknown" here.
     */
    fun toPlayableMediaType(value: String): String {
        return when (value.lowercase(Locale.ROOT)) {
            "video", "music", "photo", "document" -> value.lowercase(Locale.ROOT)
            else -> "unknown"
        }
    }

    /**
     * With no active network the result is "none". Transports are tested in order, so a network
     * with both Wi-Fi and cellular reports "wifi". Any exception gives "unknown".
     */
    fun detectConnectionType(app: Application): String {
        return try {
            val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork ?: return "none"
            val caps = cm.getNetworkCapabilities(network) ?: return "unknown"
            when {
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "bluetooth"
                else -> "unknown"
            }
        } catch (_: Exception) {
            "unknown"
        }
    }

    /**
     * These keys match logEvent's context params, so crash reports carry the same context; before
     * init this does nothing.
     */
    fun syncUserProperties() {
        try {
            crashlytics?.setCustomKey("app_version", appVersion)
            crashlytics?.setCustomKey("build_number", buildNumber)
            crashlytics?.setCustomKey("platform", "android")
            crashlytics?.setCustomKey("device_type", deviceType)
            crashlytics?.setCustomKey("current_screen", currentScreen)
            crashlytics?.setCustomKey("connection_type", connectionType)
        } catch (_: Exception) {
        }
    }
}
