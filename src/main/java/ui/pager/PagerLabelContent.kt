package ui.pager

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.transfer.ThemeColors

/**
 * Renders the icon of a pager action in one of several visual variants,
 * selected by [style].
 */
@Composable
fun PagerLabelContent(
    icon: ImageVector,
    label: String,
    style: Int
) {
    // Any style other than 0, 1 or 2, negative values included, falls through to the boxed variant
    // tinted with the primary color.
    when(style) {
        0 -> {
            // Icon with the label as content description
            Icon(imageVector = icon, contentDescription = label, modifier = Modifier.size(19.dp))
        }
        1 -> {
            // Compact row: small icon + label to the right
            Row(modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The icon has no content description because the label text beside it already
                // names the action.
                Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color(ThemeColors.accentColor.toULong()))
                Spacer(modifier = Modifier.width(5.dp))
                // A single line with an ellipsis keeps long labels from wrapping and growing the
                // row.
                Text(text = label, color = Color(ThemeColors.dividerColor.toULong()), fontSize = 9.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
        }
        2 -> {
            // Slightly larger icon
            Icon(imageVector = icon, contentDescription = label, modifier = Modifier.size(21.dp))
        }
        else -> {
            // Boxed icon tinted with the theme's primary color
            Box(contentAlignment = Alignment.Center) {
                Icon(imageVector = icon, contentDescription = label, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.primary)
            }
        }
    }
}
