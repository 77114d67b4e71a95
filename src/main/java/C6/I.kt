// An R8-merged holder of androidx.compose.material.icons getters (Icons.Filled.*), chosen from the labels
// and content descriptions beside each use, merged with the app's ad slot g.
package C6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.ui.graphics.vector.ImageVector

object I {
    /** "+10s". */
    @JvmStatic fun r(): ImageVector = Icons.Filled.Forward10

    /** "Home". */
    @JvmStatic fun s(): ImageVector = Icons.Filled.Home

    /** "More". */
    @JvmStatic fun v(): ImageVector = Icons.Filled.MoreVert

    /** "Pause". */
    @JvmStatic fun x(): ImageVector = Icons.Filled.Pause

    /** "Refresh", "Refresh TVs". */
    @JvmStatic fun y(): ImageVector = Icons.Filled.Refresh

    /** The granted-permission badge. */
    @JvmStatic fun z(): ImageVector = Icons.Filled.VerifiedUser

    /**
     * The ad slot under a slideshow (ContentLambda kind 8): the screen's bottom ad (BottomAdSection).
     * The flag and [durationMs], how long the slide above it shows, do not change the slot.
     */
    @JvmStatic
    fun g(
        platform: app.ads.DeviceType, screen: app.ads.DeviceScreen, flag: Boolean, durationMs: Long,
        modifier: androidx.compose.ui.Modifier?, adState: app.ads.AdUiState?, composer: androidx.compose.runtime.Composer,
        changed: Int, default: Int,
    ) = ads.ui.BottomAdSection(platform, screen, modifier, adState, composer, 0, 0)
}
