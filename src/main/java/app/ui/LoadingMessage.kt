/*
 * Shows an indeterminate spinner above a bold centred title and a fainter subtitle, both texts
 * tinted with the surrounding content colour.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A spinner with a title and a line under it, while something loads. */
@Composable
fun LoadingMessage(title: String, subtitle: String) {
    // Read once so both texts follow whatever LocalContentColor the caller's surface provides; the
    // spinner keeps its own default colour.
    val color = LocalContentColor.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 22.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // No progress value is passed, so the spinner runs indeterminately until the caller stops
        // showing this.
        CircularProgressIndicator(Modifier.size(28.dp), strokeWidth = 3.dp)
        Text(title, color = color, fontSize = 14.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        // Same colour at 0.62 alpha, so the subtitle reads as secondary to the title.
        Text(subtitle, color = color.copy(alpha = 0.62f), fontSize = 11.sp, textAlign = TextAlign.Center)
    }
}
