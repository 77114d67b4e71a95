// The cached backing field of the material icon Filled.BrokenImage (androidx.compose.material.icons), which R8
// moved into this holder; the app's inlined icon builder fills it.
package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

object IconCache {
    /** Cache of the Filled.BrokenImage vector built in MediaItemContent2. */
    @JvmField var brokenImage: ImageVector? = null
}
