/*
 * Composable content that draws a single light-weight "X" at 30sp in one fixed color.
 */
package app.ads

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.ui.Text
import font.FontWeight

val PlaceholderTextContent: @Composable () -> Unit = {
    Text(
        text = "X",
        color = Color(0xFF1F2937),
        fontSize = 30.sp,
        fontWeight = FontWeight.Light,
    )
}
