package app.compose.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A chip of the library's selection bar ("Add to Playlist", "Delete"): the icon in [containerColor],
 * the label in [tint]. A disabled chip is dimmed and does not react.
 */
@Composable
fun ActionChip(label: String, icon: ImageVector, enabled: Boolean, tint: Color, containerColor: Color, onClick: () -> Unit) {
    Row(
        Modifier
            .alpha(if (enabled) 1f else 0.45f)
            .background(containerColor.copy(alpha = 0.16f), RoundedCornerShape(50))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(16.dp), tint = containerColor)
        Text(label, color = tint, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * The chip in the named-argument form of the "Queue on TV" item (QueueItemContent): the label in the
 * packed [containerColorArgb], the icon and its background in [contentTint].
 */
@Composable
fun ActionChip(text: String, icon: ImageVector, enabled: Boolean, containerColorArgb: Long, contentTint: Color, onClick: () -> Unit) =
    ActionChip(text, icon, enabled, Color(containerColorArgb.toULong()), contentTint, onClick)
