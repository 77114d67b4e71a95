/*
 * Lays out one card row with an icon badge, a title over a description that fills the middle, and
 * a trailing button or icon chosen from whether an action and its label are given. Because it
 * extends ColumnScope, it can only be called inside a Column's content.
 */
package app.media.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.DeviceIconBadge
import app.ui.icons.OpenIcon
import app.ui.icons.TrailingIcon

@Composable
fun ColumnScope.DeviceCardContent(icon: ImageVector, iconTint: Color, actionLabel: String?, onAction: (() -> Unit)?, textColor: Color, title: String, description: String) {
  Row(modifier = Modifier.padding(11.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
    DeviceIconBadge(icon, iconTint)
    // weight(1f) gives the text whatever width the badge and trailing element leave, so long text
    // is ellipsized rather than pushing the trailing control out of the row.
    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
      Text(title, color = textColor, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, overflow = TextOverflow.Ellipsis, maxLines = 1)
      // Drawn at 62% of the title colour's alpha and capped at three lines, so the description
      // reads as secondary and the card height stays bounded.
      Text(description, color = textColor.copy(alpha = 0.62f), fontSize = 11.sp, lineHeight = 15.sp, overflow = TextOverflow.Ellipsis, maxLines = 3)
    }
    // A labelled action shows a button, an unlabelled one an "Open" icon, no action a plain trailing icon.
    if (actionLabel != null && onAction != null) {
      TextButton(onClick = onAction) {
        Text(actionLabel)
      }
    } else if (onAction != null) {
      // The "Open" text is the icon's accessibility description, and the icon is drawn at 48%
      // alpha.
      Icon(OpenIcon, "Open", tint = textColor.copy(alpha = 0.48f))
    } else {
      // A null content description marks the icon as decorative, and it reuses the badge tint so
      // the two match.
      Icon(TrailingIcon, null, tint = iconTint)
    }
  }
}
