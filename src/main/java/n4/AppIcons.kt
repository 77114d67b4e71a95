// androidx.compose.material.icons getters under restored names: the file rows' transfer and history icons.
package n4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.ui.graphics.vector.ImageVector

object AppIcons {
    @JvmStatic fun transferIcon(): ImageVector = Icons.Filled.SwapHoriz

    @JvmStatic fun historyIcon(): ImageVector = Icons.Filled.History
}
