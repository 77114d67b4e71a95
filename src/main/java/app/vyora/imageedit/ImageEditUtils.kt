// An R8-merged holder, ImageEditUtils: its library members are an androidx.compose.material.icons getter
// (Icons.AutoMirrored.Filled.ArrowForward) and the cached backing field that the app's inlined icon
// builder fills. The interstitial-ad members of the bin are the app's own code.
package app.vyora.imageedit

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.ui.graphics.vector.ImageVector

object ImageEditUtils {
    /** Cache of the Filled.Phonelink vector built in TransferListItems. */
    @JvmField var phonelinkIcon: ImageVector? = null

    /** The transfer-history row's trailing arrow. */
    @JvmStatic fun arrowForwardIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward
}
