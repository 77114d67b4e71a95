package app.media.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A library tab card on the home route: the tab it opens (also its list key), its label, how many
 * items it holds, its icon and its accent colour. Written from its callers.
 */
data class HomeLibraryTabCard(
    val tab: String,
    val label: String,
    val count: Int,
    val iconKey: ImageVector,
    val accent: Color,
)
