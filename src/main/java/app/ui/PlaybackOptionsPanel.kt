package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.player.AdvancedPlayerPreferences
import app.player.PlaybackController
import app.player.RepeatMode
import w.rawColor

/**
 * The playback options (PlaybackOptionsContent), shown while [visible]: [title] with Close
 * ([onClose]), then speed, repeat, shuffle and sleep timer as [state] holds them. Tapping one steps
 * it to its next choice and hands the changed options to [onOptionChange]; a new speed also plays at
 * once ([controller]).
 */
@Composable
fun PlaybackOptionsPanel(
    accentColor: Long,
    state: AdvancedPlayerPreferences,
    controller: PlaybackController,
    title: String,
    visible: Boolean,
    onOptionChange: (Any?) -> Unit,
    onClose: () -> Unit,
) {
    if (!visible) return
    val accent = rawColor(accentColor)
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            TextButton(onClick = onClose) { Text("Close", color = accent) }
        }
        val speeds = listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f)
        OptionRow("Speed", "${state.playbackSpeed}x") {
            val next = speeds[(speeds.indexOf(state.playbackSpeed) + 1) % speeds.size]
            controller.setSpeed(next)
            onOptionChange(state.copy(playbackSpeed = next))
        }
        OptionRow("Repeat", state.repeatMode.label) {
            onOptionChange(state.copy(repeatMode = RepeatMode.entries[(state.repeatMode.ordinal + 1) % RepeatMode.entries.size]))
        }
        OptionRow("Shuffle", if (state.shuffle) "On" else "Off") { onOptionChange(state.copy(shuffle = !state.shuffle)) }
        val timers = listOf(0, 15, 30, 60)
        OptionRow("Sleep timer", if (state.sleepTimerMinutes > 0) "${state.sleepTimerMinutes} min" else "Off") {
            onOptionChange(state.copy(sleepTimerMinutes = timers[(timers.indexOf(state.sleepTimerMinutes) + 1) % timers.size]))
        }
    }
}

@Composable
private fun OptionRow(label: String, value: String, onClick: () -> Unit) {
    val color = MaterialTheme.colorScheme.onSurface
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp)) {
        Text(label, color = color, fontSize = 13.sp, modifier = Modifier.weight(1f))
        Text(value, color = color.copy(alpha = 0.7f), fontSize = 13.sp)
    }
}
