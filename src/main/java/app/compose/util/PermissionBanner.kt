/*
 * Draws a rounded card with a faint amber fill, a bold title, a dimmer message and one button, all
 * stacked with 8dp gaps. The caller supplies the text colour and the button's action.
 */
package app.compose.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Why a list cannot show yet (a permission, a failed load), with the button that fixes it. */
@Composable
fun PermissionBanner(title: String, message: String, action: String, color: Color, onAction: () -> Unit) {
    // The amber fill is fixed at 8% alpha and ignores [color], so only the text follows the
    // caller's colour.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF59E0B).copy(alpha = 0.08f), RoundedCornerShape(10.dp))
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(title, color = color, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        // The message uses the same colour at 66% alpha so that the title stands out above it.
        Text(message, color = color.copy(alpha = 0.66f), fontSize = 11.sp, lineHeight = 15.sp)
        // [onAction] is handed to the button unchanged, so a click runs exactly what the caller
        // passed.
        Button(onClick = onAction, shape = RoundedCornerShape(8.dp)) { Text(action) }
    }
}
