/*
 * Renders a single line of text as a pill, and the text color and the fill both come from the one
 * color argument.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A small rounded tag naming a feature ("QR / code pairing"), in [color] on a faint fill. */
@Composable
fun FeatureTag(text: String, color: Color) {
    // The background comes before the padding, so the faint fill spans the 9.dp by 5.dp inset. The
    // 99.dp corners round the ends fully, and maxLines = 1 stops long text from making the tag
    // taller.
    Text(
        text,
        modifier = Modifier
            .background(color.copy(alpha = 0.1f), RoundedCornerShape(99.dp))
            .padding(horizontal = 9.dp, vertical = 5.dp),
        color = color,
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
        maxLines = 1,
    )
}
