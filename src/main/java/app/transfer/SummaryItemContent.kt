/*
 * Renders one count line in one of two styles chosen by variant. Variant 0 gives small bold accent
 * text at 68% alpha with top padding; any other value hands the text to SectionTitle.
 */
package app.transfer

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.SectionTitle

@Composable
fun SummaryItemContent(
        variant: Int,
        totalCountText: String,
        accent: Color,
    ) {
        when (variant) {
            0 -> Text(
                text = totalCountText,
                modifier = Modifier.padding(top = 6.dp),
                color = accent.copy(alpha = 0.68f),
                fontSize = 12.sp,
                fontWeight = FontWeight.ExtraBold,
            )
            else -> SectionTitle(totalCountText, accent)
        }
    }
