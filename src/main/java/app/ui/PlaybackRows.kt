// App composables TransferScreenLambda's bodies call under invented holder names: PlaybackBar (the
// TV playback's progress row) and ItemSummary (the "N items - size" summary row).
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import w.callComposable
import w.rawColor

object PlaybackBar {
    /** The played time beside a bar of [progress] (0..1), in [color]. */
    @JvmStatic
    fun progressRow(positionMs: Long, progress: Float, color: Long, composer: Composer, changed: Int) =
        composer.callComposable {
            val tint = rawColor(color)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                val seconds = positionMs / 1000
                Text("%d:%02d".format(seconds / 60, seconds % 60), color = tint, fontSize = 11.sp)
                LinearProgressIndicator(progress = { progress }, modifier = Modifier.weight(1f), color = tint, trackColor = tint.copy(alpha = 0.2f))
            }
        }
}

object ItemSummary {
    /** [icon] and [text] in [color]. */
    @JvmStatic
    fun summaryRow(text: String, icon: ImageVector, color: Long, modifier: Modifier?, composer: Composer, changed: Int) =
        composer.callComposable {
            val tint = rawColor(color)
            Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, null, Modifier.size(16.dp), tint = tint)
                Text(text, color = tint, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }
        }
}
