// An R8-merged holder, PlayerUi: its library member is the androidx.compose.material.icons getter
// Icons.Filled.Stop. Its device composable (deviceContent, a screen's bottom ad slot) is the app's
// own code.
package app.player

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Stop
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import ads.ui.BottomAdSection
import app.ads.AdUiState
import app.ads.DeviceScreen
import app.ads.DeviceType

object PlayerUi {
    /** "Stop" (while streaming). */
    @JvmStatic fun stopIcon(): ImageVector = Icons.Filled.Stop

    /** BottomAdSection: the bottom ad of a screen (the playlist screen's). */
    @JvmStatic
    fun deviceContent(
        platform: DeviceType,
        screen: DeviceScreen,
        modifier: Modifier?,
        adState: AdUiState?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = BottomAdSection(platform, screen, modifier, adState, composer, changed, default)
}
