package platform

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ads.DeviceScreen
import app.ads.DeviceType

/**
 * The native ad slot of a screen. Ads come from the Google Mobile Ads stand-in, which never serves
 * one, so the slot stays empty.
 */
@Composable
fun HomeScreenAds(deviceType: DeviceType, screen: DeviceScreen, modifier: Modifier = Modifier) {
}
