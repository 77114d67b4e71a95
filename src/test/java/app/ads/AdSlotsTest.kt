package app.ads

import ads.ui.AdsComposeUtils
import ads.ui.BottomAdSection
import ads.ui.inlineAdAt
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.FeatureInfo
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.dispatch.TaskRunner
import app.documents.DocumentSupport
import app.ui.CardDecor
import app.vyora.imageedit.ImageEditUtils
import com.example.MainActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import adkit.LoadRequest
import adkit.LoaderBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import kotlin.jvm.internal.Ref

/**
 * The ads job over the stand-ins, which serve no ad: the home-entry dialog on a phone's start, the
 * ad slots the screens place, the interstitial's daily gate and the native ads' retries.
 */
@RunWith(RobolectricTestRunner::class)
class AdSlotsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val mainLooper get() = shadowOf(Looper.getMainLooper())

    // The device's shared storage, which the documents library looks at, and a new library for it.
    @Before
    fun newStorage() {
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("emulated/${System.nanoTime()}").toPath())
        DocumentSupport::class.java.getDeclaredField("database").apply { isAccessible = true }.set(DocumentSupport, null)
    }

    private fun messages(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun theHomeEntryDialogClosesWithoutAnAdOnAPlainLaunchAndIsNotAskedForByAView() {
        shadowOf(app.packageManager).setSystemFeature("android.hardware.touchscreen", true)
        shadowOf(app.packageManager).addSystemAvailableFeature(FeatureInfo().apply { name = "android.hardware.touchscreen" })
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
        app.getSharedPreferences("vyora_prefs", 0).edit().putBoolean("onboarding_done", true).commit()

        val plain = ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.waitForIdle()
        mainLooper.idleFor(Duration.ofMillis(700))
        compose.waitForIdle()
        // Home asked for the dialog after its first frame; no ad may load (no ad service), so it
        // closed again without drawing, and home is what the user sees.
        assertTrue("Home entry native dialog requested" in messages("VyoraMainActivity"))
        assertTrue(messages("ZentroHomeEntryAd").any { it.startsWith("Dialog visible=true enabled=true adUnitBlank=false allowed=false") })
        plain.onActivity { assertFalse(it.homeDialogVisible.value) }
        compose.onNodeWithText("Continue to app").assertDoesNotExist()
        compose.onNodeWithText("Recently Added").assertExists()
        plain.close()

        ShadowLog.clear()
        // Opened by another app (a VIEW intent): the dialog is never asked for.
        val opened = ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW).setClass(app, MainActivity::class.java))
        compose.waitForIdle()
        mainLooper.idleFor(Duration.ofMillis(700))
        compose.waitForIdle()
        assertTrue("Skipping home entry native ad due to external media launch" in messages("VyoraMainActivity"))
        assertFalse("Home entry native dialog requested" in messages("VyoraMainActivity"))
        assertTrue(messages("ZentroHomeEntryAd").isEmpty())
        opened.close()
    }

    @Test
    fun slotsDrawNothingWhenNoAdMayLoad() {
        RemoteConfig.initRemoteConfig(app)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val paused = mutableStateOf(true)
        activity.setContent {
            Column {
                // The callers' forms: a bottom section, inline slots at ad positions, a pause ad.
                AdsComposeUtils.AdSection(DeviceType.MOBILE, DeviceScreen.SETTINGS)
                BottomAdSection(DeviceType.MOBILE, DeviceScreen.PLAYLIST, Modifier, AdUiState(true, 0), currentComposer, 0, 0)
                AdsComposeUtils.InlineAdsInList(DeviceType.MOBILE, DeviceScreen.VIDEO, 6, Modifier)
                CardDecor.itemFrame(DeviceType.TV, DeviceScreen.PHOTO, 16, Modifier, null, currentComposer, 0, 16)
                AdsComposeUtils.PauseAd(DeviceType.MOBILE, DeviceScreen.VIDEO, paused.value, 60_000L, Modifier, null, currentComposer, 0, 32)
            }
        }
        compose.waitForIdle()
        paused.value = false
        compose.waitForIdle()
        // Every slot took no room: none had an ad to show.
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertEquals(0, content.height)
        compose.onNodeWithText("Sponsored").assertDoesNotExist()
    }

    @Test
    fun inlineAdsGoAfterSixItemsThenEveryTenAtMostTwice() {
        val positions = (0..60).filter { inlineAdAt(DeviceType.MOBILE, DeviceScreen.VIDEO, it) }
        assertEquals(listOf(6, 16), positions)
        // The home screen has no inline ads.
        assertTrue((0..60).none { inlineAdAt(DeviceType.MOBILE, DeviceScreen.HOME, it) })
    }

    @Test
    fun theInterstitialGateCountsShownAdsPerDayAndLoadsNothingWhenAdsMayNotLoad() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val prefs = app.getSharedPreferences("vyora_remote_interstitial_gate", 0)
        assertTrue(ImageEditUtils.shouldShowInterstitial(app))
        // Each shown interstitial counts; two a day are allowed.
        InterstitialCallback(activity, Ref.BooleanRef()).e()
        assertTrue(ImageEditUtils.shouldShowInterstitial(app))
        InterstitialCallback(activity, Ref.BooleanRef()).e()
        assertFalse(ImageEditUtils.shouldShowInterstitial(activity))
        // A new day starts the count again.
        prefs.edit().putString("day", "2001-01-01").putInt("count", 9).commit()
        assertTrue(ImageEditUtils.shouldShowInterstitial(app))
        assertEquals(0, prefs.getInt("count", -1))

        // No ad service: nothing is loaded and no timeout waits; the flag is clear at once.
        ImageEditUtils.interstitialPending = true
        ImageEditUtils.showInterstitialAd(activity)
        assertFalse(ImageEditUtils.interstitialPending)
        assertTrue(mainLooper.isIdle)
    }

    @Test
    fun aFailedInterstitialLoadClearsThePendingFlagOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val finished = Ref.BooleanRef()
        val handler = Handler(Looper.getMainLooper())
        val timeout = TaskRunner(finished, 4)
        ImageEditUtils.interstitialPending = true
        handler.postDelayed(timeout, 8_000)
        InterstitialAd.load(activity, "unit", LoadRequest(), ConsentAdCallback(finished, activity, handler, timeout))
        mainLooper.idle()
        assertTrue(finished.element)
        assertFalse(ImageEditUtils.interstitialPending)
        // The timeout was taken off; a later start of another load is not cleared by it.
        ImageEditUtils.interstitialPending = true
        mainLooper.idleFor(Duration.ofSeconds(10))
        assertTrue(ImageEditUtils.interstitialPending)
        ImageEditUtils.interstitialPending = false
    }

    @Test
    fun aFailedNativeLoadIsRetriedAfterTheDelayUpToTheMaximum() {
        val ad = mutableStateOf<com.google.android.gms.ads.nativead.NativeAd?>(null)
        val retries = mutableStateOf(0)
        fun load() = LoaderBuilder(app, "unit").withEventListener(NativeAdStateCallback(true, 2, 3_500L, ad, retries)).build().load(LoadRequest())

        load()
        mainLooper.idleFor(Duration.ofMillis(3_000))
        assertEquals(0, retries.value)
        mainLooper.idleFor(Duration.ofMillis(600))
        assertEquals(1, retries.value)
        retries.value = 2
        load()
        mainLooper.idleFor(Duration.ofSeconds(10))
        assertEquals(2, retries.value)
    }
}
