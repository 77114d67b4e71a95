/*
 * Draws the inner content of a transfer card: an icon plus two or three single-line texts, in one
 * of three layouts chosen by mode. Mode 0 is a compact row with a circular badge. Mode 1 is a
 * full-width row with a fixed "No active transfer" heading. Any other value gives a narrow centred
 * column. Every icon passes a null contentDescription, so accessibility services treat it as
 * decorative.
 */
package app.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TransferCardContent(
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val titleColor: Color,
    val mode: Int,
) {
    /**
     * Reorders the arguments to lead with the icon and colour, and fixes mode to 1, the "No active
     * transfer" layout.
     */
    constructor(
        icon: ImageVector,
        titleColor: Color,
        title: String,
        subtitle: String,
    ) : this(title, subtitle, icon, titleColor, 1)

    @Composable
    operator fun invoke() {
        when (mode) {
            // In this compact layout the badge takes its colours from accentColor and errorColor,
            // and the subtitle uses dividerColor, so only the title follows titleColor.
            0 -> Row(
                Modifier.padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The badge background is accentColor with alpha set to 0.16, so the 17dp icon
                // sits on a faint 34dp disc.
                Box(
                    Modifier
                        .size(34.dp)
                        .clip(CircleShape)
                        .background(accentColor.copy(alpha = 0.16f)),
                    contentAlignment = Alignment.Center,
                ) { Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(17.dp), tint = errorColor) }
                // weight(1f) gives the text column whatever width the badge leaves, which lets
                // Ellipsis shorten long titles instead of widening the row.
                Column(Modifier.weight(1f)) {
                    Text(title, color = titleColor, fontSize = 10.sp, fontWeight = FontWeight.Black, overflow = TextOverflow.Ellipsis, maxLines = 1)
                    Text(subtitle, color = dividerColor, fontSize = 8.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                }
            }
            1 -> {
                Row(
                    Modifier.fillMaxWidth().padding(11.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        Modifier
                            .size(36.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)),
                        contentAlignment = Alignment.Center,
                    ) { Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(19.dp), tint = MaterialTheme.colorScheme.primary) }
                    Column(Modifier.weight(1f)) {
                        // The heading is fixed text. Title and subtitle follow in titleColor at
                        // alpha 0.7 and 0.46, each line dimmer than the one above.
                        Text("No active transfer", color = titleColor, fontSize = 11.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)
                        Text(title, color = titleColor.copy(alpha = 0.7f), fontSize = 10.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                        Text(subtitle, color = titleColor.copy(alpha = 0.46f), fontSize = 9.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                    }
                }
            }
            else -> Column(Modifier.padding(vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // This layout sets maxLines = 1 with no overflow mode, so long text is clipped
                // rather than ellipsised.
                Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(15.dp), tint = MaterialTheme.colorScheme.primary)
                Text(title, color = titleColor, fontSize = 11.sp, fontWeight = FontWeight.Black, maxLines = 1)
                Text(subtitle, color = titleColor.copy(alpha = 0.55f), fontSize = 8.sp, maxLines = 1)
            }
        }
    }

}
