/*
 * Renders a 10sp text label in one of two styles chosen by variant. The colour, and in variant 0
 * also the weight, change with the selected flag.
 */
package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.transfer.TransferColors as ThemeColors

private class LabelLambda(
    @JvmField val variant: Int,
    @JvmField val selected: Boolean,
    val color: Color,
    @JvmField val text: String
) {
    @Composable
    operator fun invoke() {
        // Variant 0 is centred, padded only vertically, and bold-weighted when selected. Any other
        // value gets both horizontal and vertical padding and always uses the N0.k_2.C weight.
        when (variant) {
            0 -> Text(
                text = text,
                modifier = Modifier.padding(vertical = 9.dp),
                color = if (selected) MaterialTheme.colorScheme.primary else color.copy(alpha = 0.68f),
                fontSize = 10.sp,
                fontWeight = if (selected) N0.k_2.E else N0.k_2.C,
                textAlign = TextAlign.Center
            )
            else -> Text(
                text = text,
                modifier = Modifier.padding(horizontal = 11.dp, vertical = 8.dp),
                color = if (selected) ThemeColors.accentColor else color.copy(alpha = 0.74f),
                fontSize = 10.sp,
                fontWeight = N0.k_2.C
            )
        }
    }
}
