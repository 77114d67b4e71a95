// An R8-merged holder of androidx.compose.material.icons getters (Icons.Filled.*) under the name
// AdjustIcons, chosen from the labels beside each use, and the cached backing field that the app's
// inlined icon builder fills.
package app.adjust

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tune
import androidx.compose.ui.graphics.vector.ImageVector

object AdjustIcons {
    /** Cache of the Filled.LockOpen vector built in ContentSlot. */
    @JvmField var lockOpenIcon: ImageVector? = null

    /** "Adjust" tool. */
    @JvmStatic fun adjustIcon(): ImageVector = Icons.Filled.Tune
}
