// The name a TV download list places its inline ad slot under (DownloadItemListContent).
package ads

import ads.ui.InlineAdsInList
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.AdUiState
import app.ads.DeviceScreen
import app.ads.DeviceType

object DividerManager {
    /** InlineAdsInList: the inline ad slot before list row [index]. */
    @JvmStatic
    fun BottomBannerAd(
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
