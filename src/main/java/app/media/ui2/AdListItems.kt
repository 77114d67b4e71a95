// The ad items the phone lists place by key: the home library's ad ("ad_home_library"), the
// controller screen's ad ("unpaired_controller_setup_ad") and the settings list's bottom ad
// ("settings_ad_bottom").
package app.media.ui2

import ads.ui.BottomAdSection
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ads.AdUiState
import app.ads.DeviceScreen
import app.ads.DeviceType

/** The home list's library ad. */
@Composable
fun ConnectionState() {
    BottomAdSection(DeviceType.MOBILE, DeviceScreen.HOME_LIBRARY, Modifier.fillMaxWidth(), null, currentComposer, 0, 8)
}

/** The remote controller screen's ad, as ButtonContent's AppControlAdItem places it. */
@Composable
fun UnpairedControllerSetupAd() {
    BottomAdSection(DeviceType.MOBILE, DeviceScreen.APP_CONTROL, Modifier.fillMaxWidth(), AdUiState(false, 8179), currentComposer, 0, 0)
}

/** The settings list's bottom ad, as ButtonContent's SettingsAdItem places it. */
@Composable
fun AdsSettingsPage() {
    BottomAdSection(DeviceType.MOBILE, DeviceScreen.SETTINGS, Modifier.fillMaxWidth(), null, currentComposer, 0, 8)
}
