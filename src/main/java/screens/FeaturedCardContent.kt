/*
 * Draws a featured media card's body from values captured when the card is built, and routes its
 * buttons to three callbacks. The accent colour tints the label and the play button; item decides
 * the title and whether the two item buttons appear, and a null item still leaves the label,
 * counts and play button. invoke is the one entry point: it receives the scope, composer and
 * changed mask untyped, checks whether it may skip, and otherwise composes the column through
 * callComposable.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.domain.model.MediaItem
import viewmodel.MediaCallback
import w.callComposable

/**
 * The body of ComposeHelpers.featuredMediaCard: the label, the item's title, the four counts, a play
 * button (onPlayFeatured) and the item's two actions (onAction, onSecondaryAction). Compact cards use
 * a smaller title.
 */
class FeaturedCardContent(
    private val item: MediaItem?,
    private val compact: Boolean,
    private val accentColor: Long,
    private val isPlaying: Boolean,
    private val label: String?,
    private val firstStat: Int,
    private val secondStat: Int,
    private val thirdStat: Int,
    private val fourthStat: Int,
    private val onAction: MediaCallback,
    private val onPlayFeatured: () -> Any?,
    private val onSecondaryAction: MediaCallback,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        composer as Composer
        // Only when the tested bits of the mask equal 16 and the composer allows skipping is the
        // body skipped and its last output kept; for example changed 0x10 gives 0x10 and 0x51 = 16
        // and may skip, while 0x11 gives 0x11 and composes.
        if (((changed as Int) and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // accentColor holds a Color's packed bits as a Long; toULong reinterprets them unchanged,
        // so the same colour is rebuilt.
        val accent = Color(accentColor.toULong())
        composer.callComposable {
            Column(
                modifier = Modifier.fillMaxSize().padding(18.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // A null label leaves out the line entirely rather than drawing an empty one.
                if (label != null) {
                    Text(label, color = accent, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                }
                // A null item gives an empty title; long titles stop at two lines with an
                // ellipsis.
                Text(
                    text = item?.title.orEmpty(),
                    color = Color.White,
                    fontSize = if (compact) 20.sp else 24.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The four counts appear as bare numbers in constructor order with no labels,
                    // so 0 is shown as "0".
                    listOf(firstStat, secondStat, thirdStat, fourthStat).forEach { count ->
                        Text(count.toString(), color = Color.White.copy(alpha = 0.72f), fontSize = 12.sp)
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // The play button always calls onPlayFeatured; isPlaying only changes its text
                    // between "Play" and "Playing".
                    Button(
                        onClick = { onPlayFeatured() },
                        colors = ButtonDefaults.buttonColors(containerColor = accent),
                    ) {
                        Text(if (isPlaying) "Playing" else "Play")
                    }
                    // Both item buttons receive the same non-null item, so the two callbacks are
                    // never called with null; with no item neither button exists.
                    if (item != null) {
                        OutlinedButton(onClick = { onAction(item) }) { Text("Open") }
                        OutlinedButton(onClick = { onSecondaryAction(item) }) { Text("More") }
                    }
                }
            }
        }
    }
}
