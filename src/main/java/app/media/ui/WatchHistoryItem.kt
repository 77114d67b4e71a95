/*
 * Draws one watch history entry as a single tappable row, with everything it shows taken from the
 * WatchHistory passed in and the two callbacks, and nothing remembered between recompositions. The
 * played fraction for the bar is worked out from the entry's own length or, when that is unset,
 * from the media's length.
 */
package app.media.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.util.MediaUiUtils
import com.example.domain.model.WatchHistory
import w.rawColor

/**
 * A watch history row: the kind's [icon] in [accentColor], the title, how far it was played, a bar of
 * the progress; a tap resumes it ([onPlay]), the close button takes it out of the history ([onRemove]).
 */
@Composable
fun WatchHistoryItem(item: WatchHistory, textColor: Long, accentColor: Long, icon: ImageVector, onPlay: () -> Unit, onRemove: () -> Unit) {
    val accent = rawColor(accentColor)
    val color = MaterialTheme.colorScheme.onBackground
    // An entry length of zero or less falls back to the media's length; if both are zero the bar
    // stays empty instead of dividing by zero.
    val duration = item.duration.takeIf { it > 0L } ?: item.media.duration
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onPlay).padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The accent is used at 18% alpha for the tile behind the icon and at full strength for
        // the icon itself and the progress bar.
        Box(Modifier.size(36.dp).background(accent.copy(alpha = 0.18f), RoundedCornerShape(8.dp)), contentAlignment = Alignment.Center) {
            Icon(icon, null, Modifier.size(20.dp), tint = accent)
        }
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(item.media.title, color = color, fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The text shows the saved position alone, not the total length.
            Text("Left off at " + MediaUiUtils.formatDuration(item.lastPlayedPosition), color = color.copy(alpha = 0.56f), fontSize = 10.sp)
            // The progress is passed as a lambda and is clamped to 0..1, so a saved position past
            // the end shows a full bar: 90,000 of 180,000 gives 0.5, and 200,000 of 180,000 gives
            // 1.
            LinearProgressIndicator(
                { if (duration > 0L) (item.lastPlayedPosition.toFloat() / duration).coerceIn(0f, 1f) else 0f },
                Modifier.fillMaxWidth().height(3.dp),
                accent,
                color.copy(alpha = 0.12f),
            )
        }
        // This button has its own click handler, so pressing it calls onRemove and not the row's
        // onPlay.
        IconButton(onClick = onRemove) { Icon(Icons.Filled.Close, "Remove", tint = color.copy(alpha = 0.6f)) }
    }
}
