/*
 * Draws one entertainment mode's card as a column holding a small icon, its label and a switch, on
 * a faintly tinted rounded background. The card keeps no state of its own. The switch shows
 * option.checked and reports each flip through option.onCheckedChange, so whether the mode is on
 * is decided by the caller's ModeOption.
 */
package app.modes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.ui2.ModeOption

/** An entertainment mode's card: its icon and label over a switch that turns it on or off. */
@Composable
fun ModeToggleCard(option: ModeOption, contentColor: Color, modifier: Modifier = Modifier) {
    // Background comes before padding, so the tint also fills the 12 dp inset.
    Column(
        modifier = modifier
            .background(contentColor.copy(alpha = 0.06f), RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The icon has no content description because the label below already names the mode.
        Icon(option.icon, contentDescription = null, tint = contentColor, modifier = Modifier.size(20.dp))
        Text(option.label, color = contentColor, fontSize = 12.sp, fontWeight = FontWeight.Medium)
        Switch(checked = option.checked, onCheckedChange = option.onCheckedChange)
    }
}
