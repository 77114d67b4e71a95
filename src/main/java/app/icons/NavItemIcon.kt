package app.icons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** A bottom-bar item's icon, described by its label. kind is the R8 group's variant; 2 is this one. */
class NavItemIcon(private val icon: ImageVector, private val label: String, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(icon, contentDescription = label)
    }
}
