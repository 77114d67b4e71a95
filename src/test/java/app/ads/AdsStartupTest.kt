package app.ads

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Start-up of the ads job as the application runs it: remote config is initialised, then every
 * read answers the app's own defaults, since the stand-in remote config holds no values.
 */
@RunWith(RobolectricTestRunner::class)
class AdsStartupTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun remoteConfigStartsAndAnswersTheAppDefaults() {
        RemoteConfig.initRemoteConfig(app)
        shadowOf(Looper.getMainLooper()).idle()

        // A key with a default answers it, whatever the caller's fallback.
        assertEquals("7", RemoteConfig.getString("trial_days", "30"))
        assertEquals("native", RemoteConfig.getString("mobile_home_ad_type", "banner"))
        // A key with no default answers the caller's fallback.
        assertEquals("fallback", RemoteConfig.getString("no_such_key", "fallback"))
        // The placement code reads the same object under its own name.
        assertEquals(RemoteConfig.getString("tv_home_ad_type", ""), AdConfig.getString("tv_home_ad_type", ""))
    }

    @Test
    fun numbersAndFlagsAreParsedFromTheDefaults() {
        // getInt takes the fallback first; a default that parses wins over it.
        assertEquals(8, RemoteConfig.getInt(1, "max_ads_per_day"))
        assertEquals(42, RemoteConfig.getInt(42, "no_such_number"))
        // A default that is not a number gives the fallback, not the default.
        assertEquals(3, RemoteConfig.getInt(3, "inline_ad_label"))
        // Only "true" counts as true: TV ads are off and test mode is on by default.
        assertFalse(RemoteConfig.getBoolean("tv_ads_enabled", true))
        assertTrue(RemoteConfig.getBoolean("test_mode", false))
        assertTrue(RemoteConfig.getBoolean("no_such_flag", true))
    }

    @Test
    fun noPlacementShowsAnAd() {
        RemoteConfig.initRemoteConfig(app)
        // TV: the default flags turn TV ads off before anything else is asked.
        assertFalse(shouldShowAd(app, DeviceType.TV, DeviceScreen.HOME, AdKind.BANNER))
        // Phone: the flags allow banners, but no ad service is there (the stand-in app is absent).
        assertTrue(AdConfig.getBoolean("mobile_ads_enabled", false) && AdConfig.getBoolean("banner_enabled", false))
        for (kind in AdKind.values()) assertFalse(shouldShowAd(app, DeviceType.MOBILE, DeviceScreen.HOME, kind))
    }
}
