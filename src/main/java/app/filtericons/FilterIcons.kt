// An R8-merged holder: androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use, and the cached backing field that the app's inlined icon builder fills.
package app.filtericons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoFilter
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.ui.graphics.vector.ImageVector

object FilterIcons {
    /** Cache of the Filled.Circle vector built in ContentSlot. */
    @JvmField var circleIcon: ImageVector? = null

    /** The text tool, labelled with its text. */
    @JvmStatic fun textIcon(): ImageVector = Icons.Filled.TextFields

    /** "Filters". */
    @JvmStatic fun filtersIcon(): ImageVector = Icons.Filled.PhotoFilter
}
