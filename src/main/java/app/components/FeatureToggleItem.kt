package app.components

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A feature chip of a row of features (TvSlidesItem's "TV Slides"): [icon] in [accentColor] and
 * [title] in [contentColor]; [highlighted] (the row's only entry) fills it with the accent. A tap runs
 * [onClick].
 */
@Composable
fun FeatureToggleItem(title: String, icon: ImageVector, highlighted: Boolean, contentColor: Color, accentColor: Color, onClick: () -> Unit) {
    Row(
        Modifier
            .background(accentColor.copy(alpha = if (highlighted) 0.28f else 0.14f), RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(16.dp), tint = accentColor)
        Text(title, color = contentColor, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}
