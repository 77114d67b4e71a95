/*
 * Draws the message popup's body as a composable lambda. When it is invoked with a composer and
 * change flags, it either skips or emits a padded box with a dark translucent rounded background
 * and the message inside.
 */
package callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import w.callComposable

/**
 * The body of the message popup (ComposeHelpers.messagePopup): the message in [textColor] on a dark
 * rounded panel. kind is the R8 group's variant; 4 is this one.
 */
class PopupTextContent(private val kind: Int, private val message: String, private val textColor: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the change bits report no changed inputs and the composer allows skipping, the
        // output from the earlier composition is kept.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.callComposable {
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .background(Color(0xE6111827), RoundedCornerShape(14.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                // textColor holds a Color's raw packed value as a Long, and toULong restores the
                // bits that Color wraps.
                Text(text = message, color = Color(textColor.toULong()), fontSize = 13.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}
