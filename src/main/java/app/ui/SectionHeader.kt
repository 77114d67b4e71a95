package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A home section's title, in [color]. */
@Composable
fun SectionHeader(title: String, color: Color) {
    Text(
        title,
        color = color,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
    )
}

/** The title line of a share summary item (app.transfer.SummaryItemContent): a section header. */
@Composable
fun SectionTitle(title: String, color: Color) = SectionHeader(title, color)
