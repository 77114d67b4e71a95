package app.media.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SettingsRemote
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem

// SlideshowPanel's pieces: its slider's moves, its key row, and its media overlay (variant 0).

/** The slide timer moved (SlideshowPanel's slider): [interval] follows, and [label] shows its whole seconds. */
class SlideIntervalChange(
    private val label: MutableState<String>,
    private val interval: MutableFloatState,
    private val kind: Int,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        interval.floatValue = value
        label.value = "${value.toInt()}s"
    }
}

/** One row of the card's keys (its ActionButtonRow draws it as the remote's key rows). */
internal fun List<RemoteCommand>.toActionList(): List<List<RemoteCommand>> = listOf(this)

/** Two labels joined, blank ones left out. */
internal fun combineLabels(first: String, second: String): String = listOf(first, second).filter { it.isNotBlank() }.joinToString(" · ")

/** The overlay's remote key: opens the controller. */
class TvSlideshowCallback(private val viewModel: MediaViewModel, private val compact: Boolean, private val context: Context) : () -> Unit {
    override fun invoke() = viewModel.navigateTo("remote")
}

/** What the TV shows ([title], playing or not, [label]) over [item], with close, play/pause and remote keys. */
@Composable
internal fun TvControlsPanel(
    item: MediaItem, title: String, isPlaying: Boolean, label: String, color: Color,
    onClose: () -> Unit, onToggle: () -> Unit, onRemote: () -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(10.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Column(Modifier.weight(1f)) {
            Text(title.ifBlank { item.title }, color = color, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(label, color = color.copy(alpha = 0.6f), fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        IconButton(onClick = onToggle) { Icon(if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, if (isPlaying) "Pause" else "Play", tint = color) }
        IconButton(onClick = onRemote) { Icon(Icons.Filled.SettingsRemote, "Remote", tint = color) }
        IconButton(onClick = onClose) { Icon(Icons.Filled.Close, "Close", tint = color) }
    }
}
