// The cached backing field of the material icon Filled.ArrowOutward (androidx.compose.material.icons), which R8
// moved into this holder; the app's inlined icon builder fills it.
package app.arrowicons

import androidx.compose.ui.graphics.vector.ImageVector

object ArrowIcons {
    /** Cache of the Filled.ArrowOutward vector built in ContentSlot. */
    @JvmField var arrowOutwardIcon: ImageVector? = null
}
