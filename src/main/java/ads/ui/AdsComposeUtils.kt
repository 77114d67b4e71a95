// An R8-merged holder, AdsComposeUtils: its library members are androidx.compose.material.icons getters
// (Icons.Filled.*), chosen from the labels beside each use, and the cached backing field that the app's
// inlined icon builder fills. The ad slots of the bin (PauseAd, AdSection, InlineAdsInList,
// InlineAdSection) are the app's own code: they place the slots of AdSlots.kt.
package ads.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Sync
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.ads.AdConfig
import app.ads.AdKind
import app.ads.AdUiState
import app.ads.DeviceScreen
import app.ads.DeviceType
import app.ads.parseAdKind
import w.callComposable
import w.isDefault

object AdsComposeUtils {
    /** Cache of the Filled.FeaturedPlayList vector built in PlaylistCardContent. */
    @JvmField var featuredPlaylistIcon: ImageVector? = null

    /** "Scanning" (the spinning icon while the phone library is scanned). */
    @JvmStatic fun A(): ImageVector = Icons.Filled.Autorenew

    /** "Next" (trailing chevron). */
    @JvmStatic fun chevronRightIcon(): ImageVector = Icons.Filled.ChevronRight

    /** "Forward 10 seconds"; the card's trailing "Open" icon. */
    @JvmStatic fun forward10Icon(): ImageVector = Icons.Filled.Forward10

    /** "More options", "More actions". */
    @JvmStatic fun moreIcon(): ImageVector = Icons.Filled.MoreVert

    /** "More" (the same getter read as a property). */
    @JvmStatic val moreVertIcon: ImageVector get() = Icons.Filled.MoreVert

    /** "Refresh nearby TVs". */
    @JvmStatic fun refreshIcon(): ImageVector = Icons.Filled.Refresh

    /** "Find Nearby", "Reconnect", "Rescan", "Scan media". */
    @JvmStatic fun syncIcon(): ImageVector = Icons.Filled.Sync

    // ---- ad slots ----

    /** The bottom ad of a screen (BottomAdSection). */
    @Composable
    fun AdSection(platform: DeviceType, screen: DeviceScreen, modifier: Modifier = Modifier, adState: AdUiState = defaultAdUiState()) {
        BottomAdSection(platform, screen, modifier, adState, currentComposer, 0, 0)
    }

    /** The inline ad slot before list row [index] (InlineAdsInList). */
    @Composable
    fun InlineAdSection(platform: DeviceType, screen: DeviceScreen, index: Int, modifier: Modifier) {
        InlineAdsInList(platform, screen, index, modifier, null, currentComposer, 0, 16)
    }

    /** The inline ad slot before list row [position] (InlineAdsInList). */
    @Composable
    fun InlineAdsInList(deviceType: DeviceType, screen: DeviceScreen, position: Int, modifier: Modifier) {
        InlineAdsInList(deviceType, screen, position, modifier, null, currentComposer, 0, 16)
    }

    /** InlineAdsInList with the composer the caller holds; the ad state is always the default. */
    @JvmStatic
    fun InlineAdsInList(
        deviceType: DeviceType,
        screen: DeviceScreen,
        position: Int,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        ads.ui.InlineAdsInList(deviceType, screen, position, modifier, null, composer, changed, default or 16)
    }

    /**
     * The ad over a paused player: while [paused], pause ads on, and at least
     * minimum_media_play_seconds_for_pause_ad played ([playedMs]), a banner or a native ad in the
     * screen's pause format, placed at the platform's pause_ad_position. Bit 4 of [mask] leaves
     * [modifier] out, bit 5 [adState].
     */
    @JvmStatic
    fun PauseAd(
        platform: DeviceType,
        screen: DeviceScreen,
        paused: Boolean,
        playedMs: Long,
        modifier: Modifier?,
        adState: AdUiState?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        val restart = composer.startRestartGroup(-158606514)
        val slotModifier = if (mask.isDefault(4) || modifier == null) Modifier else modifier
        val state = if (mask.isDefault(5) || adState == null) defaultAdUiState() else adState
        restart.callComposable { PauseAdBody(platform, screen, paused, playedMs, slotModifier, state) }
        restart.endRestartGroup()
    }

    /** The pause format of a screen: "<screen>_pause_ad_type" on a phone, "tv_<screen>_pause_ad_type" on TV. */
    @JvmStatic
    fun pauseAdKind(platform: DeviceType, screen: DeviceScreen): AdKind =
        if (platform == DeviceType.TV) {
            parseAdKind(AdConfig.getString("tv_${screen.key}_pause_ad_type", AdConfig.getString("tv_pause_ad_type", "native")))
        } else {
            parseAdKind(AdConfig.getString("${screen.key}_pause_ad_type", AdConfig.getString("mobile_pause_ad_type", "native")))
        }

    /** Returns the way it left, 0 to 4, which the restart lambda keeps as its kind. */
    @Composable
    private fun PauseAdBody(platform: DeviceType, screen: DeviceScreen, paused: Boolean, playedMs: Long, modifier: Modifier, adState: AdUiState): Int {
        if (!paused) return 0
        if (!AdConfig.getBoolean("pause_ads_enabled", true)) return 1
        if (playedMs < AdConfig.getInt(30, "minimum_media_play_seconds_for_pause_ad") * 1000L) return 2
        val kind = pauseAdKind(platform, screen)
        if (kind != AdKind.BANNER && kind != AdKind.NATIVE) return 3
        val position = AdConfig.getString("${configPrefix(platform)}_pause_ad_position", "bottom_center")
        val alignment = when (position) {
            "bottom_right" -> Alignment.BottomEnd
            "bottom_left" -> Alignment.BottomStart
            "center" -> Alignment.Center
            "top_center" -> Alignment.TopCenter
            "top_right" -> Alignment.TopEnd
            "top_left" -> Alignment.TopStart
            else -> Alignment.BottomCenter
        }
        // The caller's modifier gives the area (the paused player); the ad sits at the position in it.
        Box(modifier, contentAlignment = alignment) {
            if (kind == AdKind.BANNER) {
                BottomBannerAd(platform, screen, Modifier, Float.NaN, adState, currentComposer, 0)
            } else {
                NativeBottomAd(platform, screen, Modifier, Float.NaN, adState, currentComposer, 0)
            }
        }
        return 4
    }
}
