// The name a playlist's track list places its inline ad slot under (PlaylistItemContent).
package app.ads

import ads.ui.InlineAdsInList
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AdSlot {
    /** InlineAdsInList: the inline ad slot before list row [index]. */
    @JvmStatic
    fun inlineAd(
        platform: DeviceType,
        screen: DeviceScreen,
        index: Int,
        modifier: Modifier?,
        adState: AdUiState?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = InlineAdsInList(platform, screen, index, modifier, adState, composer, changed, default)
}
