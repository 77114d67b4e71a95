/*
 * Draws a titled card's row when Compose calls it with a scope, a composer and change flags, and
 * skips all drawing when those flags allow. The two colours arrive as packed Longs and are turned
 * back into Colors on each call. A 40dp square tinted with the accent holds the icon, a weighted
 * column holds the title over the subtitle, and any trailing content goes last.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import w.callComposable
import w.uncheckedCast

/**
 * The body of ComposeHelpers.titledCard: the icon on an accent-tinted square, the title in valueColor
 * over the subtitle, and the optional trailing content at the end of the row.
 */
class TitledCardContent(
    private val accentColor: Long,
    private val trailing: W.b_2?,
    private val icon: ImageVector,
    private val title: String,
    private val valueColor: Long,
    private val subtitle: String,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        composer as Composer
        // Only the masked change bits equal to 16 together with a composer that reports skipping
        // lets the row be left as drawn.
        if (((changed as Int) and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The Long holds Color's packed bits, so toULong rebuilds the colour: ScreenColors stores
        // Color(0xFF1F2937).value.toLong(), which comes back here unchanged.
        val accent = Color(accentColor.toULong())
        composer.callComposable {
            Row(
                modifier = Modifier.fillMaxWidth().padding(14.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The square's background is the accent at 16% alpha, while the icon inside keeps
                // the full accent.
                Box(
                    modifier = Modifier.size(40.dp).background(accent.copy(alpha = 0.16f), RoundedCornerShape(12.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(icon, contentDescription = null, tint = accent, modifier = Modifier.size(22.dp))
                }
                // weight(1f) gives the text all width left over, which pushes any trailing content
                // to the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(title, color = Color(valueColor.toULong()), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    // The subtitle reuses valueColor at 66% alpha, so it stays in the title's hue.
                    Text(subtitle, fontSize = 12.sp, color = Color(valueColor.toULong()).copy(alpha = 0.66f))
                }
                // A null trailing draws nothing after the text.
                trailing?.uncheckedCast<@Composable () -> Unit>()?.invoke()
            }
        }
    }
}
