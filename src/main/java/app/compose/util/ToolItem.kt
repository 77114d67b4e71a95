/*
 * Draws one toolbar entry as an icon above a small label, both in the same tint. Whether it can be
 * clicked and whether it is dimmed both follow [enabled].
 */
package app.compose.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A toolbar item (TransferContentLambda kinds 2 and 3): its icon over its label in [color], dimmed and not clickable unless [enabled]. */
@Composable
fun ToolItem(label: String, icon: ImageVector, enabled: Boolean, color: Color, onClick: () -> Unit) {
    // A disabled item keeps the colour's hue but drops to 40% alpha.
    val tint = if (enabled) color else color.copy(alpha = 0.4f)
    // clickable comes before padding, so the padded area also counts as part of the touch target.
    Column(
        Modifier.clickable(enabled = enabled, onClick = onClick).padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(3.dp),
    ) {
        Icon(icon, null, Modifier.size(20.dp), tint = tint)
        // The label uses the same tint as the icon, so both dim together when the item is
        // disabled.
        Text(label, color = tint, fontSize = 10.sp)
    }
}
