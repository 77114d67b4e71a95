// The composables that ContentLambda's kinds call under R8 names (U3.b_2.d, U0.o_2.a) and the
// content of its slots (the photo page's placeholders, a media card's badge, the update card's and
// the dropdown's labels).
package ui.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The player's brightness or volume indicator (ContentLambda kind 3): [icon], a vertical bar filled
 * to [level] (0..1), the percentage and [label].
 */
@Composable
fun LevelIndicator(icon: ImageVector, level: Float, label: String, modifier: Modifier) {
    val value = level.coerceIn(0f, 1f)
    Column(
        modifier.clip(RoundedCornerShape(16.dp)).background(Color.Black.copy(alpha = 0.6f)).padding(horizontal = 10.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, label, Modifier.size(22.dp), tint = Color.White)
        Box(Modifier.width(6.dp).height(120.dp).clip(RoundedCornerShape(3.dp)).background(Color.White.copy(alpha = 0.25f)), contentAlignment = Alignment.BottomCenter) {
            Box(Modifier.width(6.dp).height((120 * value).dp).background(Color.White))
        }
        Text("${(value * 100).toInt()}%", color = Color.White, fontSize = 12.sp)
        Text(label, color = Color.White.copy(alpha = 0.7f), fontSize = 10.sp)
    }
}

/** A settings row that switches a mode (ContentLambda kind 7): [icon], [label] in [color] and a switch at [checked]. */
@Composable
fun ModeSwitchRow(label: String, icon: ImageVector, checked: Boolean, color: Color, onToggle: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(22.dp), tint = color)
        Text(label, color = color, fontSize = 14.sp, modifier = Modifier.weight(1f))
        Switch(checked, onToggle, colors = SwitchDefaults.colors(checkedTrackColor = Color(0xFF3B82F6)))
    }
}
