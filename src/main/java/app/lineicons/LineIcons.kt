// The cached backing field of the material icon Filled.HorizontalRule (androidx.compose.material.icons), which R8
// moved into this holder; the app's inlined icon builder fills it.
package app.lineicons

import androidx.compose.ui.graphics.vector.ImageVector

object LineIcons {
    /** Cache of the Filled.HorizontalRule vector built in ContentSlot. */
    @JvmField var horizontalRuleIcon: ImageVector? = null
}
