/*
 * Draws a one-row card for the document shown on the TV. A weighted text column holds the title
 * and a type-and-page line, followed by three buttons wired straight to onRemote, onPause and
 * onClose. The card is tinted faintly from accent, and its text takes the theme's onBackground
 * colour.
 */
package app.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.ui2.PauseTvDocumentIcon
import app.media.ui2.StopTvDocumentIcon
import app.media.ui2.sendToTvContent

/**
 * The document the TV shows (DocumentItemContent): its [title], [type] and page ([currentPage] from
 * 0, of [pageCount]) on a card tinted by [accent], with the way to the remote, pause and close.
 */
@Composable
fun DocumentControls(
    title: String,
    type: String,
    currentPage: Int,
    pageCount: Int,
    accent: Color,
    onRemote: () -> Unit,
    onPause: () -> Unit,
    onClose: () -> Unit,
) {
    val color = MaterialTheme.colorScheme.onBackground
    // The rounded background is applied before padding, so the 12 dp inset lies inside the tinted
    // card rather than around it.
    Row(
        Modifier.fillMaxWidth().background(accent.copy(alpha = 0.08f), RoundedCornerShape(14.dp)).padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text whatever space is left once the three buttons are measured, so
        // a long title ellipsizes instead of pushing the buttons off the row.
        Column(Modifier.weight(1f)) {
            Text(title, color = color, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // currentPage counts from zero, so it is shown plus one, and pageCount is raised to at
            // least 1. For example, page 0 of 0 pages reads "1/1" and page 2 of 10 reads "3/10".
            Text("$type - ${currentPage + 1}/${pageCount.coerceAtLeast(1)}", color = color.copy(alpha = 0.6f), fontSize = 11.sp)
        }
        TextButton(onClick = onRemote, content = sendToTvContent)
        IconButton(onClick = onPause) { PauseTvDocumentIcon() }
        IconButton(onClick = onClose) { StopTvDocumentIcon() }
    }
}
