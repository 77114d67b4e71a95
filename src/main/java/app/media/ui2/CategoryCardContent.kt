/*
 * Draws the body of a category card as a column-scope composable: a small faded label above a bold
 * count of the items it was given. The integer kind picks the wording, so one class serves both
 * the movies and the music card.
 */
package app.media.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import w.callComposable

class CategoryCardContent(
    private val kind: Int,
    private val color: Color,
    private val items: List<Any>
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Unit = composer.callComposable {
        // Kind 0 gives the movies card; every other value, negative ones included, falls through
        // to the music card.
        when (this.kind) {
            0 -> {
                // MOVIES card
                Column(modifier = Modifier.padding(12.dp)) {
                    // The label reuses the card colour at half alpha, so it reads weaker than the
                    // count below it.
                    Text(
                        text = "MOVIES",
                        color = color.copy(alpha = 0.5f),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The count is the list size whatever the element type: three items show "3
                    // files", an empty list shows "0 files".
                    Text(
                        text = "${items.size} files",
                        color = color,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Black
                    )
                }
            }
            else -> {
                // MUSIC card
                Column(modifier = Modifier.padding(12.dp)) {
                    Text(
                        text = "MUSIC",
                        color = color.copy(alpha = 0.5f),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Same layout as the movies branch; only the label and the unit word "tracks"
                    // differ.
                    Text(
                        text = "${items.size} tracks",
                        color = color,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Black
                    )
                }
            }
        }
    }
}
