/*
 * Renders a resume card for one watch-history entry from values the caller has already computed.
 * The progress fraction and the remaining time are only displayed here, never derived. The only
 * interaction is the button, which forwards to [onClick]. Most tints are alpha variants of
 * [textColor] or [accentColor].
 */
package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.domain.model.WatchHistory
import app.compose.util.MediaUiUtils

// Content of the resume card: icon and label row, title, progress bar, position text and a resume button.
class ResumeCardContent(
    val history: WatchHistory,
    val textColor: Color,
    val progressFraction: Float,
    val accentColor: Color,
    val leftMs: Long,
    val onClick: () -> Unit,
    val image: ImageVector,
) {
    @Composable
    operator fun invoke(card: ColumnScope) {
        // Fills the card and spaces all five children 7 dp apart inside 11 dp of padding.
        Column(Modifier.fillMaxSize().padding(11.dp), verticalArrangement = Arrangement.spacedBy(7.dp)) {
            Row(
                Modifier,
                horizontalArrangement = Arrangement.spacedBy(7.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 30 dp rounded badge, tinted with the accent at 18% alpha, sits behind a 17 dp
                // icon.
                Box(
                    Modifier.size(30.dp)
                        .background(accentColor.copy(alpha = 0.18f), RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon has no content description, so screen readers get only the RESUME
                    // label beside it.
                    Icon(image, null, Modifier.size(17.dp), accentColor)
                }
                Text("RESUME", color = accentColor, fontSize = 9.sp, fontWeight = FontWeight.Black)
            }
            // Titles wrap to at most two lines and are ellipsized beyond that.
            Text(
                history.media.title,
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Black,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // LinearProgressIndicator takes its progress as a lambda; keying remember on
            // progressFraction reuses one lambda until the fraction changes. The fraction is
            // passed through unchanged, with no clamping here.
            val progress = remember(progressFraction) { { progressFraction } }
            LinearProgressIndicator(
                progress,
                Modifier.fillMaxWidth().height(3.dp).clip(RoundedCornerShape(2.dp)),
                accentColor,
                textColor.copy(alpha = 0.12f)
            )
            // When leftMs is above zero, both the played position and the remaining time are
            // shown; at zero or below, only the stored position is shown, after "Left off at".
            Text(
                if (leftMs > 0L) "${MediaUiUtils.formatDuration(history.lastPlayedPosition)} played - " +
                    "${MediaUiUtils.formatDuration(leftMs)} left"
                else "Left off at ".plus(MediaUiUtils.formatDuration(history.lastPlayedPosition)),
                color = textColor.copy(alpha = 0.56f),
                fontSize = 9.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // A full-width, 30 dp tall button with small content padding.
            Button(
                onClick,
                Modifier.fillMaxWidth().height(30.dp),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 3.dp)
            ) {
                Text("Resume")
            }
        }
    }
}
