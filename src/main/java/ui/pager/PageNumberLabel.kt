/*
 * Draws a bold page label that turns a zero-based index into one-based text.
 */
package ui.pager

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.util.packInt
import app.compose.ColorPalette

@Composable
internal fun PageNumberLabel(pageIndex: Int, pageCount: Int) {
    // With pageIndex 0 and pageCount 0 this reads "Page 1 of 1", because the count is raised to at
    // least one; the index itself is not clamped.
    Text(
        text = "Page ${pageIndex + 1} of ${pageCount.coerceAtLeast(1)}",
        color = ColorPalette.textColor,
        fontSize = 13.packInt,
        fontWeight = FontWeight.Black,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp)
    )
}
