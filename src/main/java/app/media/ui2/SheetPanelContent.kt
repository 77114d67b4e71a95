/*
 * Draws a row with a label on the left and a dimmer monospaced subtitle on the right, above a
 * slider bound to fraction over sliderRange.
 */
package app.media.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

@Composable
internal fun ColumnScope.SheetPanelContent(
    fraction: Float,
    sliderRange: ClosedFloatingPointRange<Float>,
    onChange: (Float) -> Unit,
    content: String,
    subtitle: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is limited to one ellipsized line, so long text cannot wrap and grow the row.
        Text(text = content, color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Medium, overflow = TextOverflow.Ellipsis, maxLines = 1)
        Text(text = subtitle, color = Color.White.copy(alpha = 0.7f), fontSize = 10.sp, fontFamily = FontFamily.Monospace)
    }
    Slider(
        value = fraction.coerceIn(sliderRange.start, sliderRange.endInclusive),
        onValueChange = onChange,
        valueRange = sliderRange
    )
}
