// The cached backing field of the material icon Filled.Edit (androidx.compose.material.icons), which R8
// moved into this holder; the app's inlined icon builder fills it.
package app.editicons

import androidx.compose.ui.graphics.vector.ImageVector

object EditIcons {
    /** Cache of the Filled.Edit vector built in ContentSlot. */
    @JvmField var editIcon: ImageVector? = null
}
