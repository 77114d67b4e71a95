/*
 * Draws the player's control-row buttons and passes the favourite heart icon through from app.ui.
 * ControlButton stacks an icon over a one-line label in a clickable rounded chip.
 */
package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The player's button row helpers (PlayerControlRow calls them through this holder). */
object KeyMapper {
    /** One button of the row: the icon over its label, on a dark rounded chip. */
    @Composable
    @JvmStatic
    fun ControlButton(icon: ImageVector, label: String, modifier: Modifier?, onClick: () -> Unit) {
        // Clip comes before background and clickable, so the tint and the ripple stay inside the
        // 14 dp corners. Padding comes last, so the tap area includes it. A null modifier falls
        // back to a plain Modifier.
        Column(
            (modifier ?: Modifier)
                .widthIn(min = 58.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(Color.White.copy(alpha = 0.10f))
                .clickable(onClick = onClick)
                .padding(horizontal = 10.dp, vertical = 7.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The label is also the icon's content description, so a screen reader speaks the same
            // text that is shown.
            Icon(icon, contentDescription = label, modifier = Modifier.size(20.dp), tint = Color.White)
            // A long label is cut to one line with an ellipsis instead of widening the chip past
            // its content.
            Text(label, color = Color.White.copy(alpha = 0.86f), fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }

    /** The heart: app.ui.favoriteIcon. */
    @JvmStatic
    fun favoriteIcon(favorite: Boolean) = app.ui.favoriteIcon(favorite)
}
