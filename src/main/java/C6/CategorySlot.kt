// The app's inline ad slot (ads.ui.InlineAdsInList) under the name ListItemLambda2 gives it in the
// holder C6: the ad before the grid item at index.
package C6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.AdUiState
import app.ads.DeviceScreen
import app.ads.DeviceType

fun CategorySlot(
    platform: DeviceType, screen: DeviceScreen, index: Int, modifier: Modifier?, adState: AdUiState?,
    composer: Composer, changed: Int, default: Int,
) = ads.ui.InlineAdsInList(platform, screen, index, modifier, adState, composer, changed, default)
