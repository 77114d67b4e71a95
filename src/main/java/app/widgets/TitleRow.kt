/*
 * Lays out one clickable row: an icon, a title over a dimmer subtitle in a weighted column, and
 * the start-end span at the right end, all tinted with the one colour passed in. combinedClickable
 * on the whole row sends taps and long presses to the two callbacks.
 */
package app.widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A title row of the remote (TitleContent restarts it): [icon], [title] and [subtitle], and the
 * span [startIndex]-[endIndex] on the right; a tap runs [onClick], a long press [onLongClick].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TitleRow(
    title: String, subtitle: String, startIndex: Int, endIndex: Int, color: Color, icon: ImageVector,
    onClick: () -> Unit, onLongClick: () -> Unit,
) {
    // The click modifier comes before the padding, so the 8dp inset is part of the touch area.
    Row(
        Modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null content description, accessibility services skip the icon.
        Icon(icon, null, tint = color)
        // Weight 1 gives the texts whatever width the icon and the span leave, so a long title is
        // cut with an ellipsis instead of pushing the span off the row.
        Column(Modifier.weight(1f)) {
            Text(title, color = color, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(subtitle, color = color.copy(alpha = 0.6f), fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // The span is printed as given: startIndex 3 and endIndex 7 show "3-7", and nothing orders
        // or checks the two values.
        Text("$startIndex-$endIndex", color = color.copy(alpha = 0.6f), fontSize = 11.sp)
    }
}
