/*
 * Draws two list rows that share one look. Each is a full-width tappable row whose first text line
 * uses the unpacked colour and whose second line uses the same colour at 62% alpha, so a single
 * colour value styles both. The first row leads with an icon. The second gives its text column the
 * free width and ends with a separate overflow button.
 */
package app.documents2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.documents.DocumentItem
import w.rawColor

// The documents rows app.ui2.DispatchLambda's variants 0 and 1 draw; colours are packed.

/** [icon], [title] and [subtitle]; a tap runs [onClick] (variant 0). */
@Composable
fun IconActionRow(title: String, subtitle: String, icon: ImageVector, color: Long, onClick: () -> Unit) {
    // This one Color tints the icon and both texts; copy changes only its alpha.
    val tint = rawColor(color)
    // clickable comes before padding, so the 10 dp vertical padding lies inside the tap area.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(22.dp), tint = tint)
        Column {
            Text(title, color = tint, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = tint.copy(alpha = 0.62f), fontSize = 11.sp)
        }
    }
}

/** A document's name over [text]; a tap opens it ([onOpen]), the trailing button runs [onMore] (variant 1). */
@Composable
fun DocumentActionRow(item: DocumentItem, text: String, color: Long, onOpen: () -> Unit, onMore: () -> Unit) {
    val tint = rawColor(color)
    Row(Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text column whatever width the button leaves, so a long name is
        // shortened with an ellipsis instead of pushing the button off the row.
        Column(Modifier.weight(1f)) {
            Text(item.displayName, color = tint, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // This line is capped at one line but has no ellipsis set, so long text is cut off.
            Text(text, color = tint.copy(alpha = 0.62f), fontSize = 11.sp, maxLines = 1)
        }
        // IconButton handles its own tap, so pressing it runs onMore and not the row's onOpen.
        IconButton(onClick = onMore) { Icon(Icons.Filled.MoreVert, null, tint = tint) }
    }
}
