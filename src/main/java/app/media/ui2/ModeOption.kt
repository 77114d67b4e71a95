package app.media.ui2

import androidx.compose.ui.graphics.vector.ImageVector

/** One entertainment mode in the home list: its label, icon, whether it is on, and how to turn it on or off. */
data class ModeOption(
    val label: String,
    val icon: ImageVector,
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
)
