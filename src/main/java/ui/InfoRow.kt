package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import w.callComposable
import w.isDefault
import w.rawColor

/**
 * A line of the share's Connection Info (ConnectionInfoLambda mode 0): [icon] and [label] dimmed,
 * [value] on the right in [valueColor], or in [textColor] when the caller leaves it out (bit 4 of
 * [defaults]). Colours are packed.
 */
fun InfoRow(icon: ImageVector, label: String, value: String, textColor: Long, valueColor: Long, composer: Composer, changed: Int, defaults: Int) =
    composer.callComposable {
        val color = rawColor(textColor)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Icon(icon, null, Modifier.size(15.dp), tint = color.copy(alpha = 0.6f))
            Text(label, color = color.copy(alpha = 0.6f), fontSize = 11.sp, modifier = Modifier.weight(1f))
            Text(
                value, color = if (defaults.isDefault(4)) color else rawColor(valueColor), fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
        }
    }

/** The paired phone's name as the Connection Info shows it (the share's displayPeerName). */
fun displayDeviceName(name: String): String = app.transfer.displayPeerName(name)
