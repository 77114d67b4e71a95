/*
 * Resolves string, int and boolean settings by asking the lazily obtained config instance first,
 * then the built-in defaults map, then the caller's fallback. getInt and getBoolean both parse the
 * result of getString, so every typed lookup goes through the same remote, defaults, fallback
 * chain. initRemoteConfig starts the instance's task and logs, rather than rethrows, any failure,
 * and none of the getters lets an exception escape, because each failure path ends in the defaults
 * or the fallback. isNetworkAvailable is a standalone connectivity check that shares no state with
 * the lookups.
 */
package app.ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

/**
 * A single process-wide object, so configLazy is resolved once on its first successful access and
 * then shared by initRemoteConfig and every getter.
 */
object RemoteConfig {
    @JvmField
    val defaults = mapOf(
        // ======================================================
        // Master
        // ======================================================

        "ads_enabled" to "true",
        "mobile_ads_enabled" to "true",
        "tv_ads_enabled" to "false",
        "disable_tv_ads_runtime" to "true",
        "analytics_enabled" to "true",
        "crashlytics_enabled" to "true",
        "test_mode" to "true",
        "ad_debug_log_enabled" to "true",
        "privacy_policy_url" to "https://www.mediahub.example/privacy-security",
        "terms_url" to "https://www.mediahub.example/terms-and-conditions",
        "how_to_use_url" to "https://www.mediahub.example/how-it-works",
        "website_url" to "https://www.mediahub.example/",
        "ump_debug_geography" to "",
        "ad_fail_silent" to "true",
        "offline_ads_enabled" to "false",
        "maintenance_mode" to "false",
        "maintenance_title" to "We'll be back soon",
        "maintenance_message" to "MediaHub is under maintenance. Please try again shortly.",
        "force_update" to "false",
        "minimum_version" to "1",
        "force_update_title" to "Update Required",
        "force_update_message" to "Please update MediaHub to continue.",
        "update_url" to "https://play.google.com/store/apps/details?id=com.example.mediahub",


       // ======================================================
        // Features
        // ======================================================

        "favorites_enabled" to "true",
        "playlist_enabled" to "true",
        "private_vault_enabled" to "true",
        "continue_watch_enabled" to "true",
        "stream_url_enabled" to "true",
        "voice_search_enabled" to "true",
        "tv_download_enabled" to "true",
        "mobile_download_enabled" to "true",
        "remote_control_enabled" to "true",
        "remote_control_ads_enabled" to "true",
        "remote_control_bottom_ad_enabled" to "true",
        "remote_control_interstitial_enabled" to "true",
        "remote_control_interstitial_count" to "2",
        "remote_control_interstitial_max_per_day" to "2",
        "remote_control_interstitial_timeout_seconds" to "8",
        "photo_slider_enabled" to "true",

        // ======================================================
        // Ad Types
        // ======================================================

        "banner_enabled" to "true",
        "native_enabled" to "true",
        "interstitial_enabled" to "true",
        "admob_mobile_home_entry_native_enable" to "true",
        "mobile_home_entry_native_timeout_seconds" to "8",
        "rewarded_enabled" to "false",
        "rewarded_interstitial_enabled" to "false",
        "app_open_enabled" to "false",
        "app_open_first_launch" to "false",
        "app_open_after_background" to "false",
        "max_app_open_ads_per_day" to "2",

        // ======================================================
        // Frequency
        // ======================================================

        "interstitial_after_screen_count" to "false",
        "interstitial_after_screen_count_value" to "5",
        "interstitial_after_download_complete" to "false",
        "interstitial_after_video_complete" to "false",
        "interstitial_frequency" to "4",

        "max_interstitial_per_day" to "2",
        "max_ads_per_session" to "5",
        "max_ads_per_day" to "8",
        "min_seconds_between_ads" to "120",

        // ======================================================
        // Ad UX
        // ======================================================

        "ad_skip_enabled" to "true",
        "ad_skip_after_seconds" to "5",
        "ad_close_button_enabled" to "true",
        "ad_auto_dismiss_after_seconds" to "15",

        // ======================================================
        // Placement
        // ======================================================

        "mobile_home_ad_type" to "native",
        "mobile_home_library_ad_type" to "native",
        "mobile_video_ad_type" to "native",
        "mobile_movie_ad_type" to "native",
        "mobile_music_ad_type" to "native",
        "mobile_photo_ad_type" to "native",
        "mobile_folder_ad_type" to "native",
        "mobile_download_ad_type" to "native",
        "mobile_playlist_ad_type" to "native",
        "mobile_favorite_ad_type" to "native",
        "mobile_search_ad_type" to "native",
        "mobile_settings_ad_type" to "banner",
        "mobile_app_control_ad_type" to "banner",
        "tv_home_ad_type" to "banner",
        "tv_home_library_ad_type" to "banner",
        "tv_video_ad_type" to "banner",
        "tv_movie_ad_type" to "banner",
        "tv_music_ad_type" to "banner",
        "tv_photo_ad_type" to "banner",
        "tv_folder_ad_type" to "banner",
        "tv_download_ad_type" to "banner",
        "tv_playlist_ad_type" to "banner",
        "tv_favorite_ad_type" to "banner",
        "tv_search_ad_type" to "banner",
        "tv_settings_ad_type" to "banner",
        "tv_app_control_ad_type" to "banner",

        // ======================================================
        // Bottom Ads
        // ======================================================

        "bottom_ads_enabled" to "true",
        "mobile_bottom_ads_enabled" to "true",
        "tv_bottom_ads_enabled" to "true",
        "bottom_ads_prefer_banner" to "true",
        "bottom_ads_retry_enabled" to "true",
        "bottom_ads_max_retry" to "4",
        "bottom_ads_retry_delay_ms" to "3500",

        // ======================================================
        // Inline Ads
        // ======================================================

        "inline_ads_enabled" to "true",
        "mobile_inline_ads_enabled" to "true",
        "tv_inline_ads_enabled" to "true",
        "inline_ad_after_items" to "6",
        "inline_ad_repeat_after_items" to "10",
        "max_inline_ads_per_screen" to "2",
        "inline_ad_same_size_as_item" to "true",
        "inline_ad_label" to "Sponsored",
        "inline_ad_fail_hide_item" to "true",

        // Screen-specific inline flags
        "mobile_video_inline_ad_enabled" to "true",
        "mobile_movie_inline_ad_enabled" to "true",
        "mobile_music_inline_ad_enabled" to "true",
        "mobile_photo_inline_ad_enabled" to "true",
        "mobile_folder_inline_ad_enabled" to "true",
        "mobile_download_inline_ad_enabled" to "true",
        "mobile_playlist_inline_ad_enabled" to "true",
        "mobile_favorite_inline_ad_enabled" to "true",
        "mobile_library_inline_ad_enabled" to "true",
        "mobile_home_library_inline_ad_enabled" to "true",
        "tv_video_inline_ad_enabled" to "true",
        "tv_movie_inline_ad_enabled" to "true",
        "tv_music_inline_ad_enabled" to "true",
        "tv_photo_inline_ad_enabled" to "true",
        "tv_folder_inline_ad_enabled" to "true",
        "tv_download_inline_ad_enabled" to "true",
        "tv_playlist_inline_ad_enabled" to "true",
        "tv_favorite_inline_ad_enabled" to "true",
        "tv_library_inline_ad_enabled" to "true",
        "tv_home_library_inline_ad_enabled" to "true",

        // ======================================================
        // Pause Ads
        // ======================================================

        "pause_ads_enabled" to "true",
        "video_pause_ad_type" to "native",
        "movie_pause_ad_type" to "native",
        "music_pause_ad_type" to "banner",
        "photo_pause_ad_type" to "banner",
        "mobile_pause_ad_type" to "native",
        "tv_pause_ad_type" to "native",
        "tv_video_pause_ad_type" to "native",
        "tv_movie_pause_ad_type" to "native",
        "tv_music_pause_ad_type" to "native",
        "tv_photo_pause_ad_type" to "native",

        "mobile_pause_ad_position" to "bottom_center",
        "tv_pause_ad_position" to "bottom_right",
        "minimum_media_play_seconds_for_pause_ad" to "30",
        "min_seconds_between_pause_ads" to "120",
        "minimum_pause_ad_interval_seconds" to "120",

        // ======================================================
        // Safe Ad Rules
        // ======================================================

        "hide_ads_during_active_playback" to "true",
        "hide_ads_during_streaming" to "true",
        "hide_ads_during_tv_connection" to "true",
        "hide_ads_during_remote_control" to "true",
        "hide_ads_during_qr_scan" to "true",
        "hide_ads_during_download_progress" to "true",
        "hide_ads_during_casting" to "true",
        "hide_ads_during_file_transfer" to "true",
        "hide_ads_on_player_screen" to "true",
        "hide_ads_on_photo_slider" to "true",
        "hide_ads_on_music_playing" to "true",

        // ======================================================
        // TV Ad Rules
        // ======================================================

        "tv_ad_focusable" to "false",
        "tv_return_focus_after_ad" to "true",
        "tv_auto_focus_content" to "true",
        "tv_remote_ad_close_enabled" to "true",
        "tv_remote_skip_enabled" to "true",

        // ======================================================
        // Monetization
        // ======================================================

        "subscription_enabled" to "false",
        "premium_enabled" to "false",
        "premium_screen_enabled" to "false",
        "remove_ads_enabled" to "false",
        "remove_ads_subscription_enabled" to "false",
        "show_remove_ads_cta" to "true",
        "remove_ads_cta_title" to "Enjoy MediaHub without ads",
        "remove_ads_cta_message" to "Upgrade to Premium to remove ads and support development.",

        "free_user_ads_enabled" to "true",
        "premium_user_ads_enabled" to "false",

        "trial_enabled" to "false",
        "trial_days" to "7",

        "subscription_grace_days" to "3",
        "subscription_server_validation" to "false",
        "subscription_check_interval_hours" to "24",
        "default_subscription_type" to "FREE",

        "admob_app_open_id" to "ca-app-pub-0000000000000000/0000000001",
        "admob_banner_home_id" to "ca-app-pub-0000000000000000/0000000002",
        "admob_banner_library_id" to "ca-app-pub-0000000000000000/0000000003",
        "admob_banner_home_library_id" to "ca-app-pub-0000000000000000/0000000003",
        "admob_banner_search_id" to "ca-app-pub-0000000000000000/0000000004",
        "admob_banner_download_id" to "ca-app-pub-0000000000000000/0000000005",
        "admob_banner_settings_id" to "ca-app-pub-0000000000000000/0000000006",
        "admob_banner_music_pause_id" to "ca-app-pub-0000000000000000/0000000007",
        "admob_banner_photo_pause_id" to "ca-app-pub-0000000000000000/0000000008",
        "admob_native_home_id" to "ca-app-pub-0000000000000000/0000000009",
        "admob_native_library_id" to "ca-app-pub-0000000000000000/0000000010",
        "admob_native_home_library_id" to "ca-app-pub-0000000000000000/0000000010",
        "admob_native_search_id" to "ca-app-pub-0000000000000000/0000000011",
        "admob_native_download_id" to "ca-app-pub-0000000000000000/0000000012",
        "admob_native_pause_id" to "ca-app-pub-0000000000000000/0000000013",
        "admob_interstitial_default_id" to "ca-app-pub-0000000000000000/0000000014",
        "admob_mobile_home_entry_native_id" to "ca-app-pub-0000000000000000/0000000015",
        "admob_rewarded_default_id" to "ca-app-pub-0000000000000000/0000000016",
        "admob_rewarded_interstitial_id" to "ca-app-pub-0000000000000000/0000000017",
        "admob_test_app_open_id" to "ca-app-pub-3940256099942544/9257395921",
        "admob_test_banner_id" to "ca-app-pub-3940256099942544/6300978111",
        "admob_test_interstitial_id" to "ca-app-pub-3940256099942544/1033173712",
        "admob_test_native_id" to "ca-app-pub-3940256099942544/2247696110",
        "admob_test_rewarded_id" to "ca-app-pub-3940256099942544/5224354917",
        "admob_test_rewarded_interstitial_id" to "ca-app-pub-3940256099942544/5354046379",

        // ======================================================
        // Splash & Slider Ad Types
        // ======================================================
        "admob_app_open_mobile_splash_id" to "ca-app-pub-0000000000000000/0000000018",
        "admob_native_mobile_slider_id" to "ca-app-pub-0000000000000000/0000000019",
        "admob_native_mobile_movie_id" to "ca-app-pub-0000000000000000/0000000020",
        "admob_native_mobile_video_id" to "ca-app-pub-0000000000000000/0000000021",
        "admob_native_mobile_photo_id" to "ca-app-pub-0000000000000000/0000000022",
        "admob_native_tv_movie_id" to "ca-app-pub-0000000000000000/0000000023",
        "admob_native_tv_photo_id" to "ca-app-pub-0000000000000000/0000000024",
        "admob_native_tv_slider_id" to "ca-app-pub-0000000000000000/0000000025",
        "admob_native_tv_video_id" to "ca-app-pub-0000000000000000/0000000026",
        "admob_banner_setting_new_id" to "ca-app-pub-0000000000000000/0000000027",

        "mobile_splash_app_open_enabled" to "false",
        "mobile_splash_app_open_max_per_day" to "2",
        "mobile_splash_app_open_once_per_day" to "true",
        "mobile_splash_app_open_min_interval_hours" to "24",

        "mobile_slider_ad_type" to "native",
        "mobile_movie_list_ad_type" to "native",
        "mobile_video_list_ad_type" to "native",
        "mobile_photo_list_ad_type" to "native",
        "tv_slider_ad_type" to "native",
        "tv_movie_list_ad_type" to "native",
        "tv_video_list_ad_type" to "native",
        "tv_photo_list_ad_type" to "native",
        "tv_music_list_ad_type" to "native",

        "mobile_slider_inline_ad_enabled" to "true",
        "tv_slider_inline_ad_enabled" to "true",
        "hide_ads_on_mobile_slider_fullscreen" to "true",
        "hide_ads_on_tv_slider_fullscreen" to "true",

        "admob_banner_settings_active_id" to "ca-app-pub-0000000000000000/0000000006",
        "admob_banner_settings_alt_id" to "ca-app-pub-0000000000000000/0000000027",

        // ======================================================
        // Ad Unit IDs
        // ======================================================

        "admob_id_app_open_default" to "ca-app-pub-0000000000000000/0000000001",
        "admob_id_app_open_mobile_splash" to "ca-app-pub-0000000000000000/0000000018",
        "admob_id_mobile_home_native" to "ca-app-pub-0000000000000000/0000000009",
        "admob_id_mobile_library_native" to "ca-app-pub-0000000000000000/0000000010",
        "admob_id_mobile_home_library_native" to "ca-app-pub-0000000000000000/0000000010",
        "admob_id_mobile_search_native" to "ca-app-pub-0000000000000000/0000000011",
        "admob_id_mobile_download_native" to "ca-app-pub-0000000000000000/0000000012",
        "admob_id_mobile_pause_native" to "ca-app-pub-0000000000000000/0000000013",
        "admob_id_mobile_slider_native" to "ca-app-pub-0000000000000000/0000000019",
        "admob_id_mobile_movie_native" to "ca-app-pub-0000000000000000/0000000020",
        "admob_id_mobile_video_native" to "ca-app-pub-0000000000000000/0000000021",
        "admob_id_mobile_photo_native" to "ca-app-pub-0000000000000000/0000000022",
        "admob_id_tv_movie_native" to "ca-app-pub-0000000000000000/0000000023",
        "admob_id_tv_photo_native" to "ca-app-pub-0000000000000000/0000000024",
        "admob_id_tv_slider_native" to "ca-app-pub-0000000000000000/0000000025",
        "admob_id_tv_video_native" to "ca-app-pub-0000000000000000/0000000026",
        "admob_id_banner_home" to "ca-app-pub-0000000000000000/0000000002",
        "admob_id_banner_library" to "ca-app-pub-0000000000000000/0000000003",
        "admob_id_banner_home_library" to "ca-app-pub-0000000000000000/0000000003",
        "admob_id_banner_search" to "ca-app-pub-0000000000000000/0000000004",
        "admob_id_banner_download" to "ca-app-pub-0000000000000000/0000000005",
        "admob_id_banner_settings" to "ca-app-pub-0000000000000000/0000000006",
        "admob_id_banner_settings_alt" to "ca-app-pub-0000000000000000/0000000027",
        "admob_id_banner_music_pause" to "ca-app-pub-0000000000000000/0000000007",
        "admob_id_banner_photo_pause" to "ca-app-pub-0000000000000000/0000000008",
        "admob_id_interstitial_default" to "ca-app-pub-0000000000000000/0000000014",
        "admob_id_rewarded_default" to "ca-app-pub-0000000000000000/0000000016",
        "admob_id_rewarded_interstitial" to "ca-app-pub-0000000000000000/0000000017"
    )

    /**
     * Created on first access, which happens inside the try blocks of initRemoteConfig and
     * getString, so a throwing getInstance() is caught there. Kotlin's lazy does not cache a
     * failed initializer, so the next access tries again, and the default synchronized mode gives
     * concurrent first callers the same instance.
     */
    private val configLazy: y5.b_2 by lazy {
        y5.b_2.getInstance()
    }

    /**
     * Starts the instance's task and chains a listener with an empty body, so nothing here reacts
     * to completion; any fetched values reach callers only through later getString reads, and
     * until then blank or failing reads fall back to defaults.
     */
    fun initRemoteConfig(context: Context) {
        try {
            val task = configLazy.a()
            // register a completion listener on the returned task
            task.b.j(y4.m_2(y4.i_2.a) { })
            task.o()
        } catch (e: Exception) {
            // Any exception, including one thrown by the lazy initializer, is logged under this
            // tag and swallowed, so the caller sees no failure.
            Log.w("MediaHubRemoteConfig", "Remote config init failed", e)
        }
    }

    /**
     * Returns the remote value when it is non-blank, otherwise the defaults entry, and the
     * caller's fallback only when the key is absent from defaults. Example: remote "" for
     * "trial_days" with fallback "0" gives "7"; remote "" for a key not in defaults gives "0";
     * remote "14" gives "14" whatever the defaults say.
     */
    fun getString(key: String, fallback: String): String {
        return try {
            val v = configLazy.g.b(key)
            // ifBlank treats whitespace-only text as blank, so a remote "  " is replaced just like
            // an empty string, while any non-blank remote value wins over defaults. A default that
            // is itself empty, such as "ump_debug_geography", is returned as "" rather than
            // replaced by the fallback.
            v.ifBlank { defaults[key]?.toString() ?: fallback }
        } catch (e: Exception) {
            // Same chain as the blank case without the remote value: an exception from the remote
            // read sends the key to defaults, then to the fallback.
            defaults[key]?.toString() ?: fallback
        }
    }

    /**
     * The argument order differs from getString and getBoolean: fallback comes first here. The
     * fallback text only becomes getString's result when the key is missing from defaults and
     * remote is blank; any result that is not a plain integer returns the fallback, not the
     * defaults entry. Example: getInt(3, "bottom_ads_max_retry") gives 4 from defaults when remote
     * is blank, and 3 when remote says "4.5".
     */
    fun getInt(fallback: Int, key: String): Int = getString(key, fallback.toString()).toIntOrNull() ?: fallback

    /**
     * Compares case-insensitively with "true", so "TRUE" gives true and every other string,
     * including "1", "yes" or an empty default, gives false. The fallback matters only when the
     * key is absent from defaults and remote is blank: getBoolean("unknown", true) then yields
     * true through the string "true".
     */
    fun getBoolean(key: String, fallback: Boolean): Boolean = getString(key, fallback.toString()).equals("true", true)

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        return try {
            // A missing service makes the non-null cast throw, which lands in the catch below and
            // reports true.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network is reported as offline without looking further.
            val network = cm.activeNetwork ?: return false
            // The platform returns null capabilities for a network it no longer knows, for example
            // one that dropped between the two calls; that is treated as offline.
            val caps = cm.getNetworkCapabilities(network) ?: return false
            // Only the declared internet capability is checked, not NET_CAPABILITY_VALIDATED, so a
            // network that advertises internet but cannot actually reach it still returns true.
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } catch (e: Exception) {
            // Any exception reports the device as connected, so callers that gate work on this
            // check still proceed when the lookup itself fails.
            true
        }
    }
}
