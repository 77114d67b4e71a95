package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.ui2.IconStyle
import w.callComposable
import w.rawColor

/**
 * A switch row (SettingsRowContent's body): the icon and title of [iconStyle], how long until it
 * times out and how many it counts, and a switch that is on while [on]; [onToggle] flips it.
 * [changed] is the caller's change flags.
 */
fun SettingsRow(on: Boolean, onToggle: () -> Unit, modifier: Modifier, iconStyle: IconStyle, timeoutMillis: Long, composer: Composer, changed: Int, count: Int) =
    composer.callComposable {
        Row(
            modifier.fillMaxWidth().clickable(onClick = onToggle).padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(iconStyle.icon, null, Modifier.size(20.dp), tint = rawColor(iconStyle.tint))
            Column(Modifier.weight(1f)) {
                Text(iconStyle.title, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                if (timeoutMillis > 0L) Text("After ${timeoutMillis / 1000L}s", fontSize = 11.sp)
            }
            if (count > 0) Text(count.toString(), fontSize = 11.sp, fontWeight = FontWeight.Bold)
            Switch(checked = on, onCheckedChange = { onToggle() })
        }
    }

/** A choice of a settings section: its label on a pill, in [accent] while chosen. */
@Composable
fun OptionChip(label: String, selected: Boolean, accent: Color, textColor: Color, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Text(
        label,
        modifier = modifier
            .background(if (selected) accent else textColor.copy(alpha = 0.08f), RoundedCornerShape(99.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 7.dp),
        color = if (selected) Color.White else textColor.copy(alpha = if (enabled) 1f else 0.4f),
        fontSize = 12.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
    )
}
