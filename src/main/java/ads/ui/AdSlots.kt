// The app's ad slots: the composables the screens place (in lists, at the bottom, over a paused
// player) and the ad views they choose between. The decompiled callers pass the Composer, the
// changed bits and a $default mask themselves, so each slot takes them; the restart lambdas in
// app.ads recompose it. Ads come from the Google Mobile Ads stand-ins, which never serve one: a
// slot whose ad may not load, or fails to, takes no room.
package ads.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.ads.AdComposeLambda
import app.ads.AdConfig
import app.ads.AdKind
import app.ads.AdUiState
import app.ads.BottomAdSectionLambda
import app.ads.DeviceScreen
import app.ads.DeviceType
import app.ads.InlineAdSectionLambda
import app.ads.InlineAdsInListLambda
import app.ads.NativeAdDisposer
import app.ads.NativeAdLoadCoroutine
import app.ads.NativeAdResetter
import app.ads.NativeAdStateCallback
import app.ads.adUnitId
import app.ads.resolveAdKind
import app.ads.shouldShowAd
import app.appupdate.IconsResources
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import w.callComposable
import w.isDefault

/** The ad state a slot uses when its caller leaves it out: no screen or user flag set. */
internal fun defaultAdUiState(): AdUiState = AdUiState(false, 0)

/** "mobile" or "tv": the platform's part of the config keys. */
internal fun configPrefix(platform: DeviceType): String = if (platform == DeviceType.TV) "tv" else "mobile"

/**
 * Whether list position [index] of [screen] holds an inline ad: inline ads on for the platform and
 * the screen, the first after inline_ad_after_items items, then every inline_ad_repeat_after_items,
 * at most max_inline_ads_per_screen of them.
 */
fun inlineAdAt(platform: DeviceType, screen: DeviceScreen, index: Int): Boolean {
    val prefix = configPrefix(platform)
    if (!AdConfig.getBoolean("inline_ads_enabled", true) || !AdConfig.getBoolean("${prefix}_inline_ads_enabled", true)) return false
    if (!AdConfig.getBoolean("${prefix}_${screen.key}_inline_ad_enabled", false)) return false
    val after = AdConfig.getInt(6, "inline_ad_after_items")
    val repeat = AdConfig.getInt(10, "inline_ad_repeat_after_items")
    val max = AdConfig.getInt(2, "max_inline_ads_per_screen")
    if (index < after || max <= 0) return false
    val steps = index - after
    if (repeat <= 0) return steps == 0
    return steps % repeat == 0 && steps / repeat < max
}

/**
 * The inline ad slot of a list row: an ad section before the item at [index] when [inlineAdAt]
 * places one there. Bit 3 of [default] leaves [modifier] out, bit 4 [adState].
 */
fun InlineAdsInList(
    platform: DeviceType,
    screen: DeviceScreen,
    index: Int,
    modifier: Modifier?,
    adState: AdUiState?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val restart = composer.startRestartGroup(-1490425061)
    val slotModifier = if (default.isDefault(3) || modifier == null) Modifier else modifier
    val state = if (default.isDefault(4) || adState == null) defaultAdUiState() else adState
    restart.callComposable {
        if (inlineAdAt(platform, screen, index)) {
            InlineAdSection(platform, screen, slotModifier, true, state, Float.NaN, Float.NaN, currentComposer, 0, 0)
        }
    }
    restart.endRestartGroup()?.updateScope(InlineAdsInListLambda(platform, screen, index, slotModifier, state, changed, default, 0))
}

/**
 * An inline ad in the list's format for the screen (the "<platform>_<screen>_list_ad_type" key):
 * a banner or a native ad, sized [width] x [height] dp where these are numbers. Nothing when not
 * [enabled] or when the format is none.
 */
fun InlineAdSection(
    platform: DeviceType,
    screen: DeviceScreen,
    modifier: Modifier?,
    enabled: Boolean,
    adState: AdUiState?,
    width: Float,
    height: Float,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val restart = composer.startRestartGroup(1131570442)
    val slotModifier = if (default.isDefault(2) || modifier == null) Modifier else modifier
    val isEnabled = if (default.isDefault(3)) true else enabled
    val state = if (default.isDefault(4) || adState == null) defaultAdUiState() else adState
    val slotWidth = if (default.isDefault(5)) Float.NaN else width
    val slotHeight = if (default.isDefault(6)) Float.NaN else height
    restart.callComposable {
        if (isEnabled) {
            val sized = if (slotWidth.isNaN()) slotModifier else slotModifier.width(slotWidth.dp)
            when (resolveAdKind(platform, screen, true)) {
                AdKind.BANNER -> BottomBannerAd(platform, screen, sized, slotHeight, state, currentComposer, 0)
                AdKind.NATIVE -> NativeBottomAd(platform, screen, sized, slotHeight, state, currentComposer, 0)
                else -> Unit
            }
        }
    }
    restart.endRestartGroup()?.updateScope(
        InlineAdSectionLambda(platform, screen, slotModifier, isEnabled, state, slotWidth, slotHeight, changed, default, 0),
    )
}

/**
 * The bottom ad of a screen: when bottom ads are on for the platform, a banner or a native ad in the
 * screen's format (the "<platform>_<screen>_ad_type" key). Bit 2 of [default] leaves [modifier] out,
 * bit 3 [adState].
 */
fun BottomAdSection(
    platform: DeviceType,
    screen: DeviceScreen,
    modifier: Modifier?,
    adState: AdUiState?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val restart = composer.startRestartGroup(-722340219)
    val slotModifier = if (default.isDefault(2) || modifier == null) Modifier else modifier
    val state = if (default.isDefault(3) || adState == null) defaultAdUiState() else adState
    val prefix = configPrefix(platform)
    restart.callComposable {
        if (AdConfig.getBoolean("bottom_ads_enabled", true) && AdConfig.getBoolean("${prefix}_bottom_ads_enabled", true)) {
            when (resolveAdKind(platform, screen, false)) {
                AdKind.BANNER -> BottomBannerAd(platform, screen, slotModifier, Float.NaN, state, currentComposer, 0)
                AdKind.NATIVE -> NativeBottomAd(platform, screen, slotModifier, Float.NaN, state, currentComposer, 0)
                else -> Unit
            }
        }
    }
    restart.endRestartGroup()?.updateScope(BottomAdSectionLambda(platform, screen, slotModifier, state, changed, default, 0))
}

/**
 * A banner ad for the screen, [height] dp tall where it is a number. Nothing while ads may not be
 * shown there or no unit id is set; a banner that fails to load takes no room, and is asked for again
 * after bottom_ads_retry_delay_ms, up to bottom_ads_max_retry times.
 */
fun BottomBannerAd(
    platform: DeviceType,
    screen: DeviceScreen,
    modifier: Modifier,
    height: Float,
    adState: AdUiState,
    composer: Composer,
    changed: Int,
) {
    val restart = composer.startRestartGroup(-1870217613)
    restart.callComposable { BannerAdBody(platform, screen, modifier, height, adState) }
    // Recomposed when the banner's state changes (AdComposeLambda kinds 0-1 are this call).
    restart.endRestartGroup()?.updateScope(AdComposeLambda(platform, screen, modifier, height, adState, changed, 0))
}

/**
 * A native ad for the screen: loaded while ads may be shown there (NativeAdLoadCoroutine), asked for
 * again after a failed load up to bottom_ads_max_retry times, released when the slot leaves or ads
 * may no longer load (NativeAdResetter). Until an ad is there the slot takes no room.
 */
fun NativeBottomAd(
    platform: DeviceType,
    screen: DeviceScreen,
    modifier: Modifier,
    height: Float,
    adState: AdUiState,
    composer: Composer,
    changed: Int,
) {
    val restart = composer.startRestartGroup(1600113911)
    restart.callComposable { NativeAdBody(platform, screen, modifier, height, adState) }
    // Recomposed when the ad arrives or goes (AdComposeLambda kinds 2-3 are this call).
    restart.endRestartGroup()?.updateScope(AdComposeLambda(platform, screen, modifier, height, adState, changed, 2))
}

@Composable
private fun BannerAdBody(platform: DeviceType, screen: DeviceScreen, modifier: Modifier, height: Float, adState: AdUiState): Int {
    val context = LocalContext.current
    val unitId = adUnitId(platform, screen, AdKind.BANNER)
    val loaded = remember(unitId) { mutableStateOf(false) }
    val retries = remember(unitId) { mutableStateOf(0) }
    if (unitId.isBlank() || !shouldShowAd(context, platform, screen, AdKind.BANNER, adState)) return 0
    val request = IconsResources.createAdRequest(context) ?: return 0
    val retryEnabled = AdConfig.getBoolean("bottom_ads_retry_enabled", true)
    val maxRetries = AdConfig.getInt(4, "bottom_ads_max_retry")
    val retryDelay = AdConfig.getInt(3500, "bottom_ads_retry_delay_ms").toLong()
    val shown = if (height.isNaN()) modifier.fillMaxWidth() else modifier.fillMaxWidth().height(height.dp)
    // A retry makes a new view, which loads again.
    key(retries.value) {
        AndroidView(
            factory = { viewContext ->
                AdView(viewContext).apply {
                    adUnitId = unitId
                    adListener = NativeAdStateCallback(loaded, retryEnabled, maxRetries, retryDelay, retries)
                    loadAd(request)
                }
            },
            modifier = if (loaded.value) shown else Modifier.height(0.dp),
            onRelease = { view -> view.destroy() },
        )
    }
    return 1
}

@Composable
private fun NativeAdBody(platform: DeviceType, screen: DeviceScreen, modifier: Modifier, height: Float, adState: AdUiState): Int {
    val context = LocalContext.current
    val unitId = adUnitId(platform, screen, AdKind.NATIVE)
    val allowed = shouldShowAd(context, platform, screen, AdKind.NATIVE, adState)
    val nativeAd = remember { mutableStateOf<NativeAd?>(null) }
    val retries = remember { mutableStateOf(0) }
    val loadAllowed = remember { mutableStateOf(false) }
    loadAllowed.value = allowed
    NativeAdLoading(context, unitId, platform, screen, adState, allowed, loadAllowed, nativeAd, retries)
    val ad = nativeAd.value
    if (!allowed || ad == null) return 2
    val shown = if (height.isNaN()) modifier.fillMaxWidth() else modifier.fillMaxWidth().height(height.dp)
    Column(shown) {
        Text(AdConfig.getString("inline_ad_label", "Sponsored"), color = Color(0xFF64748B), fontSize = 11.sp)
        AndroidView(
            factory = { viewContext -> NativeAdView(viewContext) },
            modifier = Modifier.fillMaxWidth(),
            update = { view -> view.setNativeAd(ad) },
        )
    }
    return 3
}

/**
 * The effects of a native slot: the ad is released and the retries start over while ads may not load
 * (NativeAdResetter), one load runs for each retry (NativeAdLoadCoroutine), and the ad is released
 * when the slot leaves (NativeAdDisposer).
 */
@Composable
private fun NativeAdLoading(
    context: Context,
    unitId: String,
    platform: DeviceType,
    screen: DeviceScreen,
    adState: AdUiState,
    allowed: Boolean,
    loadAllowed: MutableState<Boolean>,
    nativeAd: MutableState<NativeAd?>,
    retries: MutableState<Int>,
) {
    val retryEnabled = AdConfig.getBoolean("bottom_ads_retry_enabled", true)
    val maxRetries = AdConfig.getInt(4, "bottom_ads_max_retry")
    val retryDelay = AdConfig.getInt(3500, "bottom_ads_retry_delay_ms").toLong()
    LaunchedEffect(allowed) { NativeAdResetter(allowed, nativeAd, retries, null).invokeSuspend(Unit) }
    LaunchedEffect(unitId, allowed, retries.value) {
        NativeAdLoadCoroutine(unitId, context, platform, screen, adState, loadAllowed, nativeAd, retryEnabled, maxRetries, retryDelay, retries, null)
            .invokeSuspend(Unit)
    }
    DisposableEffect(Unit) { NativeAdDisposer(nativeAd, 0) }
}
