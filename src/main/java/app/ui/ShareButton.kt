/*
 * Draws a Material 3 button in the share accent colour with white content: a bold one-line label,
 * a 6 dp gap, then an 18 dp icon, on a 46 dp tall body with 8 dp rounded corners.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.transfer.ShareColors

/** The share screens' accent button: a label with its icon after it (the picker's Send). */
@Composable
fun ShareButton(text: String, icon: ImageVector, modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {
    // When enabled is false, the button ignores clicks and Material draws it in its disabled
    // colours, not the accent.
    Button(
        onClick = onClick,
        modifier = modifier.height(46.dp),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(containerColor = ShareColors.accent, contentColor = Color.White),
    ) {
        // maxLines = 1 keeps a long label on a single line so the icon stays beside it.
        Text(text, fontWeight = FontWeight.Bold, maxLines = 1)
        Spacer(Modifier.width(6.dp))
        // The null content description leaves the label as the only text accessibility services
        // read.
        Icon(icon, null, Modifier.size(18.dp))
    }
}
