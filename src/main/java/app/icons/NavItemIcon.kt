package app.icons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** A bottom-bar item's icon, described by its label. kind is the R8 group's variant; 2 is this one. */
@Suppress("UNUSED_PARAMETER")
fun NavItemIcon(icon: ImageVector, label: String, kind: Int): @Composable () -> Unit = {
    Icon(icon, contentDescription = label)
}
