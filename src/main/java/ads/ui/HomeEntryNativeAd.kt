// The native ad dialog the phone shows once on entering home (MainContent, as
// AdConfig.ExternalOpenPrompt): HomeEntryAdAction schedules it, TaskRunner kind 2 sets the
// activity's dialog flag, and closing it (the X, "Continue to app", or dismissing) runs the owner's
// action, which clears the flag. The ad stand-ins serve no ad, so the dialog closes again at once
// without drawing anything.
package ads.ui

import adkit.LoaderBuilder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ads.AdConfig
import app.ads.AdKind
import app.ads.AdViewContent
import app.ads.DeviceScreen
import app.ads.DeviceType
import app.ads.HomeEntryAdLogger
import app.ads.HomeEntryNativeAdLambda
import app.ads.NativeAdDisposer
import app.ads.NativeAdLoadListener
import app.ads.NativeAdStateCallback
import app.ads.shouldShowAd
import app.appupdate.IconsResources
import app.main.MainActivityAction
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.delay
import w.callComposable

/** The home-entry ad unit: the test unit in test mode, else admob_mobile_home_entry_native_id. */
fun homeEntryAdUnitId(): String =
    if (AdConfig.getBoolean("test_mode", true)) {
        AdConfig.getString("admob_test_native_id", "")
    } else {
        AdConfig.getString("admob_mobile_home_entry_native_id", "")
    }

/**
 * While [enabled] (the dialog is asked for), loads the home-entry native ad and shows it in a
 * dimmed dialog (AdViewContent); [owner] closes it. When no ad may load there, the load fails, or
 * none arrives within mobile_home_entry_native_timeout_seconds, [owner] runs at once and nothing is
 * drawn.
 */
fun HomeEntryNativeAd(enabled: Boolean, owner: MainActivityAction, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-1243370551)
    val shown = restart.callComposable { HomeEntryNativeAdBody(enabled, owner) }
    restart.endRestartGroup()?.updateScope(HomeEntryNativeAdLambda(enabled, owner, changed, shown))
}

/** Returns 1 when the dialog is drawn, 0 when not. */
@Composable
private fun HomeEntryNativeAdBody(visible: Boolean, owner: MainActivityAction): Int {
    val context = LocalContext.current
    val featureEnabled = AdConfig.getBoolean("admob_mobile_home_entry_native_enable", true)
    val adUnitId = homeEntryAdUnitId()
    val allowed = shouldShowAd(context, DeviceType.MOBILE, DeviceScreen.HOME, AdKind.NATIVE)
    val nativeAd = remember { mutableStateOf<NativeAd?>(null) }
    val loading = remember { mutableStateOf(false) }
    val attempts = remember { mutableStateOf(0) }
    LaunchedEffect(visible, featureEnabled, adUnitId, allowed) {
        HomeEntryAdLogger(visible, featureEnabled, adUnitId, allowed, context, null).invokeSuspend(Unit)
    }
    DisposableEffect(Unit) { NativeAdDisposer(nativeAd, 0) }
    LaunchedEffect(visible) {
        if (!visible || nativeAd.value != null) return@LaunchedEffect
        val request = if (featureEnabled && allowed && adUnitId.isNotBlank()) IconsResources.createAdRequest(context) else null
        if (request == null) {
            owner()
            return@LaunchedEffect
        }
        loading.value = true
        attempts.value++
        LoaderBuilder(context, adUnitId)
            .withNativeListener(NativeAdLoadListener(nativeAd, 0))
            .withEventListener(NativeAdStateCallback(loading, false, 0, 0L, attempts))
            .build()
            .load(request)
        delay(AdConfig.getInt(8, "mobile_home_entry_native_timeout_seconds") * 1000L)
        if (nativeAd.value == null) owner()
    }
    // A failed load (the stand-ins' only answer) closes the dialog without waiting for the timeout.
    LaunchedEffect(visible, loading.value) {
        if (visible && attempts.value > 0 && !loading.value && nativeAd.value == null) owner()
    }
    val ad = nativeAd.value
    if (!visible || ad == null) return 0
    Dialog(onDismissRequest = { owner() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        AdViewContent(owner, ad, 1).invoke(currentComposer, 0)
    }
    return 1
}
