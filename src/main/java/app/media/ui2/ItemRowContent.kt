/*
 * Draws one labelled slider row. A fixed-width caption sits on the left, the slider fills the
 * middle, and a fixed-width value label is right-aligned on the right. The slider is controlled:
 * it shows weight and only reports drags through onWeightChange, so the caller must feed the new
 * value back in for the thumb to move.
 */
package app.media.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ItemRowContent(
    textColor: Color,
    text: String,
    weight: Float,
    onWeightChange: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>,
    label: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The caption is dimmed to 72 percent alpha, while the value label keeps full textColor.
        Text(
            text = text,
            modifier = Modifier.width(78.dp),
            color = textColor.copy(alpha = 0.72f),
            fontSize = 9.sp,
        )

        // Modifier.weight(1f) gives the slider all width left after the 78 dp caption, the 42 dp
        // label and the padding.
        Slider(
            value = weight,
            onValueChange = onWeightChange,
            modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
            valueRange = valueRange,
        )
        // A fixed width keeps sliders in stacked rows aligned even when the labels differ in
        // length.
        Text(
            text = label,
            modifier = Modifier.width(42.dp),
            color = textColor,
            fontSize = 9.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.End,
        )
    }
}
