// An R8-merged holder, AdsComposeUtils: its library members are androidx.compose.material.icons getters
// (Icons.Filled.*), chosen from the labels beside each use, and the cached backing field that the app's
// inlined icon builder fills. The ad slots of the bin (PauseAd, AdSection, InlineAdsInList,
// InlineAdSection) are the app's own code.
package ads.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Sync
import androidx.compose.ui.graphics.vector.ImageVector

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
}
