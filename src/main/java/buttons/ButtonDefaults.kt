// androidx.compose.material.icons getters under the name buttons.ButtonDefaults: the document viewer's
// "Back to Documents" icon and the red "Clear all transfer activity" icon.
package buttons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.ui.graphics.vector.ImageVector

object ButtonDefaults {
    /** "Back to Documents". */
    @JvmStatic fun backToListIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** "Clear all transfer activity". */
    @JvmStatic fun clearIcon(): ImageVector = Icons.Filled.DeleteSweep
}
