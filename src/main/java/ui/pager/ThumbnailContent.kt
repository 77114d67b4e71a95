package ui.pager

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.util.ComposeHelpers
import viewer.PdfToolButton

/**
 * Renders a thumbnail button for the pager, choosing the button look by [style].
 */
@Composable
fun ThumbnailContent(
    icon: ImageVector,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    style: Int,
) {
    // Only style 0 uses PdfToolButton; every other value, negative included, uses the generic
    // action button.
    when (style) {
        0 -> {
            // Tool button look
            PdfToolButton(icon = icon, label = label, selected = selected, onClick = onClick)
        }
        else -> {
            // Generic action button look
            ComposeHelpers.renderActionButton(label = label, icon = icon, selected = selected, onClick = onClick)
        }
    }
}
