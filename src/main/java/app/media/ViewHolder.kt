/*
 * Shows a single full-width bottom ad section, set for a mobile device on the home screen, by
 * calling BottomAdSection with the current composer.
 */
package app.media

import ads.ui.BottomAdSection
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ads.DeviceScreen
import app.ads.DeviceType

/** The home list's bottom ad (item "ad_home_bottom"). */
@Composable
fun ViewHolder() {
    BottomAdSection(DeviceType.MOBILE, DeviceScreen.HOME, Modifier.fillMaxWidth(), null, currentComposer, 0, 8)
}
