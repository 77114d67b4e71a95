/*
 * Decides which ad format a screen uses, which ad unit id serves it and whether it may be shown
 * now, all by reading AdConfig keys with layered fallbacks. resolveAdKind and parseAdKind turn
 * config strings into an AdKind, and adUnitId and nativeAdUnitId map platform, screen and kind to
 * an id. shouldShowAd runs a chain of gates that returns false at the first one that fails.
 * Frequency limits for interstitial, app open and rewarded ads live in a private SharedPreferences
 * file that resets itself each calendar day.
 */
package app.ads

import android.content.Context
import app.util.FirebaseAppInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun resolveAdKind(platform: DeviceType, screen: DeviceScreen, isList: Boolean): AdKind =
    AdConfig.let {
        // Slider screens ignore isList and read one key per platform, defaulting to native.
        if (screen == DeviceScreen.SLIDER) {
            parseAdKind(it.getString(if (platform == DeviceType.TV) "tv_slider_ad_type" else "mobile_slider_ad_type", "native"))
        } else {
            val prefix = if (platform == DeviceType.TV) "tv" else "mobile"
            // Example: a mobile list on a screen whose key is k reads mobile_k_list_ad_type, then
            // mobile_k_ad_type, then falls back to native (banner on TV).
            val key = if (isList) "${prefix}_${screen.key}_list_ad_type" else "${prefix}_${screen.key}_ad_type"
            parseAdKind(it.getString(key, it.getString("${prefix}_${screen.key}_ad_type", if (platform == DeviceType.TV) "banner" else "native")))
        }
    }

fun adUnitId(platform: DeviceType, screen: DeviceScreen, kind: AdKind): String =
        when {
            // test_mode defaults to true, so unless config sets it false, every kind resolves to
            // its test id whatever the platform and screen.
            AdConfig.getBoolean("test_mode", true) -> when (kind) {
                AdKind.BANNER -> AdConfig.getString("admob_test_banner_id", "")
                AdKind.NATIVE -> AdConfig.getString("admob_test_native_id", "")
                AdKind.INTERSTITIAL -> AdConfig.getString("admob_test_interstitial_id", "")
                AdKind.REWARDED -> AdConfig.getString("admob_test_rewarded_id", "")
                AdKind.APP_OPEN -> AdConfig.getString("admob_test_app_open_id", "")
                AdKind.NONE -> ""
            }
            // Screens are matched by their declaration order in DeviceScreen.
            kind == AdKind.BANNER -> when (screen.ordinal) {
                0 -> AdConfig.getString("admob_id_banner_home", AdConfig.getString("admob_banner_home_id", ""))
                8 -> AdConfig.getString("admob_id_banner_download", AdConfig.getString("admob_banner_download_id", ""))
                6, 14 -> AdConfig.getString("admob_id_banner_photo_pause", AdConfig.getString("admob_banner_photo_pause_id", ""))
                5, 13 -> AdConfig.getString("admob_id_banner_music_pause", AdConfig.getString("admob_banner_music_pause_id", ""))
                12 -> AdConfig.getString("admob_id_banner_settings", AdConfig.getString("admob_banner_settings_active_id", ""))
                11 -> AdConfig.getString("admob_id_banner_search", AdConfig.getString("admob_banner_search_id", ""))
                // Ordinal 1 tries five keys in turn, ending with the library keys that every
                // unlisted ordinal uses.
                1 -> AdConfig.getString("admob_id_banner_home_library", AdConfig.getString("admob_banner_home_library_id", AdConfig.getString("home_library_id", AdConfig.getString("admob_id_banner_library", AdConfig.getString("admob_banner_library_id", "")))))
                else -> AdConfig.getString("admob_id_banner_library", AdConfig.getString("admob_banner_library_id", ""))
            }
            kind == AdKind.NATIVE -> nativeAdUnitId(platform, screen)
            kind == AdKind.INTERSTITIAL -> AdConfig.getString("admob_id_interstitial_default", AdConfig.getString("admob_interstitial_default_id", ""))
            // App open ads get their own id only on the splash screen; every other screen shares
            // the default id.
            kind == AdKind.APP_OPEN -> if (screen == DeviceScreen.SPLASH) AdConfig.getString("admob_id_app_open_mobile_splash", AdConfig.getString("admob_app_open_mobile_splash_id", "")) else AdConfig.getString("admob_id_app_open_default", AdConfig.getString("admob_app_open_id", ""))
            kind == AdKind.REWARDED -> AdConfig.getString("admob_id_rewarded_default", AdConfig.getString("admob_rewarded_default_id", ""))
            else -> ""
        }

/**
 * Gates run from top to bottom, and the first one that fails returns false, so a later gate is
 * reached only when all earlier ones pass.
 */
fun shouldShowAd(context: Context, platform: DeviceType, screen: DeviceScreen, kind: AdKind, state: AdUiState = AdUiState(false, 0)): Boolean {
    if (kind == AdKind.NONE || !AdConfig.getBoolean("ads_enabled", true)) return false
    // Both TV gates must pass: disable_tv_ads_runtime defaults to true and tv_ads_enabled to
    // false, so TV ads stay off until config sets the first to false and the second to true.
    if (platform == DeviceType.TV && AdConfig.getBoolean("disable_tv_ads_runtime", true)) return false
    if (platform == DeviceType.TV && !AdConfig.getBoolean("tv_ads_enabled", false)) return false
    if (platform == DeviceType.MOBILE && !AdConfig.getBoolean("mobile_ads_enabled", true)) return false
    if (!FirebaseAppInfo.isAvailable(context)) return false
    if (!AdConfig.isNetworkAvailable(context) && !AdConfig.getBoolean("offline_ads_enabled", false)) return false
    if (state.removeAdsUser || AdConfig.getBoolean("remove_ads_enabled", false)) return false
    if (state.premiumUser && !AdConfig.getBoolean("premium_user_ads_enabled", false)) return false
    if (!state.premiumUser && !AdConfig.getBoolean("free_user_ads_enabled", true)) return false
    if (kind == AdKind.BANNER && !AdConfig.getBoolean("banner_enabled", true)) return false
    if (kind == AdKind.NATIVE && !AdConfig.getBoolean("native_enabled", true)) return false
    if (kind == AdKind.INTERSTITIAL && !AdConfig.getBoolean("interstitial_enabled", true)) return false
    // An app open ad passes if app_open_enabled is true, or if this is the splash screen and
    // mobile_splash_app_open_enabled is true.
    if (kind == AdKind.APP_OPEN && !AdConfig.getBoolean("app_open_enabled", false) && !(screen == DeviceScreen.SPLASH && AdConfig.getBoolean("mobile_splash_app_open_enabled", false))) return false
    if (kind == AdKind.REWARDED && !AdConfig.getBoolean("rewarded_enabled", false)) return false
    if (state.activePlayback && AdConfig.getBoolean("hide_ads_during_active_playback", true)) return false
    if (state.streaming && AdConfig.getBoolean("hide_ads_during_streaming", true)) return false
    // On APP_CONTROL, ads need remote_control_ads_enabled, and kinds other than interstitial also
    // need remote_control_bottom_ad_enabled; the remoteControl state hides ads only on other
    // screens.
    if (screen == DeviceScreen.APP_CONTROL && (!AdConfig.getBoolean("remote_control_ads_enabled", false) || (kind != AdKind.INTERSTITIAL && !AdConfig.getBoolean("remote_control_bottom_ad_enabled", true)))) return false
    if (screen != DeviceScreen.APP_CONTROL && state.remoteControl && AdConfig.getBoolean("hide_ads_during_remote_control", true)) return false
    if (state.qrScanning && AdConfig.getBoolean("hide_ads_during_qr_scan", true)) return false
    if (state.downloadProgress && AdConfig.getBoolean("hide_ads_during_download_progress", true)) return false
    if (state.casting && AdConfig.getBoolean("hide_ads_during_casting", true)) return false
    if (state.fileTransfer && AdConfig.getBoolean("hide_ads_during_file_transfer", true)) return false
    if (state.playerScreen && AdConfig.getBoolean("hide_ads_on_player_screen", true)) return false
    if (state.photoSliderFullScreen && AdConfig.getBoolean("hide_ads_on_photo_slider", true)) return false
    if (state.musicPlaying && AdConfig.getBoolean("hide_ads_on_music_playing", true)) return false

    // Only these three kinds count against the daily, session and spacing limits; banners and
    // natives skip this block.
    if (kind == AdKind.INTERSTITIAL || kind == AdKind.APP_OPEN || kind == AdKind.REWARDED) {
        val prefs = context.getSharedPreferences("vyora_ads_policy", Context.MODE_PRIVATE)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // The first call on a new day wipes every counter, including ads_session and last_ad_ms,
        // then records the day; this function reads the counters and writes only this reset.
        if (prefs.getString("day", "") != today) prefs.edit().clear().putString("day", today).apply()
        val maxDaily = AdConfig.getInt(8, "max_ads_per_day")
        val maxSession = AdConfig.getInt(5, "max_ads_per_session")
        if (prefs.getInt("ads_day", 0) >= maxDaily) return false
        if (prefs.getInt("ads_session", 0) >= maxSession) return false
        if (kind == AdKind.INTERSTITIAL && prefs.getInt("interstitial_day", 0) >= AdConfig.getInt(2, "max_interstitial_per_day")) return false
        if (kind == AdKind.APP_OPEN) {
            val openLimitKey = if (AdConfig.getBoolean("mobile_splash_app_open_enabled", false)) {
                "mobile_splash_app_open_max_per_day"
            } else {
                "max_app_open_ads_per_day"
            }
            // With the splash flag off, both reads use max_app_open_ads_per_day; with it on, the
            // splash limit is read with the general limit passed as its first argument.
            val openLimit = AdConfig.getInt(AdConfig.getInt(2, "max_app_open_ads_per_day"), openLimitKey)
            if (prefs.getInt("app_open_day", 0) >= openLimit) return false
        }
        val minSeconds = AdConfig.getInt(120, "min_seconds_between_ads")
        // Example: at 120 seconds the gap must reach 120000 ms; after the daily reset last_ad_ms
        // reads 0, so the gap equals the full epoch time and passes.
        if (System.currentTimeMillis() - prefs.getLong("last_ad_ms", 0L) < minSeconds * 1000L) return false
    }
    return true
}

/**
 * Picks a native id by screen ordinal; when every key tried is empty or blank, it falls back to
 * admob_native_library_id.
 */
fun nativeAdUnitId(platform: DeviceType, screen: DeviceScreen): String {
    val tv = platform == DeviceType.TV
    // Screens are matched by their declaration order in DeviceScreen.
    val id = when (screen.ordinal) {
        0 -> AdConfig.getString("admob_id_mobile_home_native", AdConfig.getString("admob_native_home_id", ""))
        1 -> AdConfig.getString(
            "admob_id_mobile_home_library_native",
            AdConfig.getString(
                "admob_native_home_library_id",
                AdConfig.getString("home_library_id", AdConfig.getString("admob_id_mobile_library_native", AdConfig.getString("admob_native_library_id", "")))
            )
        )
        8 -> AdConfig.getString("admob_id_mobile_download_native", AdConfig.getString("admob_native_download_id", ""))
        11 -> AdConfig.getString("admob_id_mobile_search_native", AdConfig.getString("admob_native_search_id", ""))
        // These four ordinals read a platform-specific key with no second spelling, while the
        // other branches ignore the platform.
        3 -> AdConfig.getString(if (tv) "admob_id_tv_video_native" else "admob_id_mobile_video_native", "")
        4 -> AdConfig.getString(if (tv) "admob_id_tv_movie_native" else "admob_id_mobile_movie_native", "")
        6 -> AdConfig.getString(if (tv) "admob_id_tv_photo_native" else "admob_id_mobile_photo_native", "")
        14 -> AdConfig.getString(if (tv) "admob_id_tv_slider_native" else "admob_id_mobile_slider_native", "")
        13 -> AdConfig.getString("admob_id_mobile_pause_native", AdConfig.getString("admob_native_pause_id", ""))
        else -> AdConfig.getString("admob_id_mobile_library_native", AdConfig.getString("admob_native_library_id", ""))
    }
    // Example: a TV screen with ordinal 3 and no admob_id_tv_video_native gets an empty string
    // above and returns the library id instead.
    return id.ifBlank { AdConfig.getString("admob_native_library_id", "") }
}

/**
 * Matching ignores case and surrounding spaces, so " Native_Advanced " yields NATIVE; any other
 * text, including empty, yields NONE, which shouldShowAd rejects.
 */
fun parseAdKind(value: String): AdKind = when (value.trim().lowercase()) {
    "banner" -> AdKind.BANNER
    "native", "native_advanced" -> AdKind.NATIVE
    "interstitial" -> AdKind.INTERSTITIAL
    "app_open" -> AdKind.APP_OPEN
    "rewarded" -> AdKind.REWARDED
    else -> AdKind.NONE
}
