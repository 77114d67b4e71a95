package platform

import ads.ui.BottomAdSection
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ads.DeviceScreen
import app.ads.DeviceType

/** The home list's ad item (ActionButtonContent.HOME_DEVICE_ITEM): the screen's bottom ad slot. */
@Composable
fun HomeScreenAds(deviceType: DeviceType, screen: DeviceScreen, modifier: Modifier = Modifier) {
    BottomAdSection(deviceType, screen, modifier, null, currentComposer, 0, 8)
}
