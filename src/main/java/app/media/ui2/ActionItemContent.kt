/*
 * Renders one action chip chosen by kind: 0 gives Add to Playlist in blue, and any other value
 * gives Delete in red. Both share the tint and click handler and are disabled while count is zero
 * or below.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.compose.util.ActionChip

@Composable
internal fun ActionItemContent(
    kind: Int,
    count: Int,
    tint: Color,
    onClick: () -> Unit,
) {
    when (kind) {
        0 -> {
            ActionChip(
                label = "Add to Playlist",
                icon = PlaylistAddIcon,
                enabled = count > 0,
                tint = tint,
                containerColor = Color(0xFF38BDF8),
                onClick = onClick,
            )
        }
        else -> {
            ActionChip(
                label = "Delete",
                icon = DeleteOutlineIcon,
                enabled = count > 0,
                tint = tint,
                containerColor = Color(0xFFEF4444),
                onClick = onClick,
            )
        }
    }
}
