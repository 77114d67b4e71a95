/*
 * Draws the phone's TV section pieces: a tappable chip for the connected TV, a section title, stat
 * tiles, a pair button and a playback control panel. Each piece takes its colour as a raw Long,
 * turns it into a Color with rawColor, and makes its fainter shades by copying that tint at a
 * lower alpha instead of taking more colours. Taps go out unchanged through onClick, onPair or
 * send, and drags go through onDrag. Apart from the panel's draggable state, these composables
 * remember no state of their own.
 */
package app.telrovik.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.remote.TvPlaybackState
import w.rawColor
import w.uncheckedCast

// The phone's TV section pieces that TvBrowseSectionContent's kinds place (the holders' composer-passing
// members call these).

/**
 * The TV chip (kind 2): the connected TV's name ([title] while it has none) and whether the session is
 * up; a tap opens the remote.
 */
@Composable
internal fun TvChip(deviceName: String, connected: Boolean, title: String, color: Long, onClick: () -> Unit, modifier: Modifier) {
    val tint = rawColor(color)
    // Modifier order matters here. The background is drawn before the padding, so it fills the
    // inset too. Clickable also sits outside the padding, so the whole chip takes taps, not only
    // its content.
    Row(
        modifier.fillMaxWidth().background(tint.copy(alpha = 0.08f), RoundedCornerShape(14.dp)).clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp).testTag("home_tv_chip"),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.Tv, null, Modifier.size(20.dp), tint = tint)
        // weight(1f) gives the text column whatever width the icon and dot leave. A long name is
        // then cut with an ellipsis instead of pushing the dot off the row.
        Column(Modifier.weight(1f)) {
            // ifBlank treats an empty or whitespace-only name as missing, so a device named "  "
            // shows title instead.
            Text(deviceName.ifBlank { title }, color = tint, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(if (connected) "Connected" else "Not connected", color = tint.copy(alpha = 0.6f), fontSize = 11.sp)
        }
        // The status dot is a fixed green while connected and the faded tint otherwise.
        Box(Modifier.size(8.dp).background(if (connected) rawColor(0xFF10B981) else tint.copy(alpha = 0.3f), CircleShape))
    }
}

/** A section's title line (the Synced Collections header). */
@Composable
internal fun SectionTitle(title: String, color: Long) {
    Text(title, color = rawColor(color), fontSize = 15.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(bottom = 8.dp))
}

/** A tile of the Synced Collections row: [icon], the figure [value] and its [label]. */
@Composable
internal fun StatTile(color: Long, modifier: Modifier, label: String, value: String, icon: ImageVector) {
    val tint = rawColor(color)
    // The caller's modifier is applied first, so any weight or size it sets bounds the tile before
    // the background and padding are added.
    Column(modifier.background(tint.copy(alpha = 0.06f), RoundedCornerShape(12.dp)).padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Icon(icon, null, Modifier.size(18.dp), tint = tint.copy(alpha = 0.8f))
        // Value and label are each held to one line, so a long figure or label cannot make the
        // tile taller.
        Text(value, color = tint, fontSize = 16.sp, fontWeight = FontWeight.Bold, maxLines = 1)
        Text(label, color = tint.copy(alpha = 0.6f), fontSize = 11.sp, maxLines = 1)
    }
}

/** The pair row (kind 1): pairs with the typed code. */
@Composable
internal fun PairActionRow(color: Long, onPair: () -> Unit) {
    // Only the container colour is overridden. The label keeps the ButtonDefaults content colour
    // for that container.
    Button(
        onClick = onPair,
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = rawColor(color)),
        shape = RoundedCornerShape(12.dp),
    ) { Text("Pair TV", fontWeight = FontWeight.SemiBold) }
}

/**
 * The TV control panel (kind 4): what the TV plays, with previous, play/pause and next sent through
 * [send]; a vertical drag scrolls the list through [onDrag].
 */
@Composable
internal fun TvControlPanel(state: TvPlaybackState, color: Long, send: (String, String) -> Any?, onDrag: Function1<*, *>) {
    val tint = rawColor(color)
    // onDrag arrives untyped and is cast once. The draggable state then passes it each vertical
    // drag delta, in pixels, as it happens.
    val drag = onDrag.uncheckedCast<(Any) -> Any>()
    // draggable comes before padding, so drags that start on the card's padded edge also move the
    // list.
    Column(
        Modifier.fillMaxWidth().background(tint.copy(alpha = 0.06f), RoundedCornerShape(14.dp))
            .draggable(rememberDraggableState { drag(it) }, Orientation.Vertical).padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // A blank title shows the placeholder text, so the line never renders empty.
        Text(state.title.ifBlank { "Nothing playing on TV" }, color = tint, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Each button sends a command name with an empty second argument, and send's return
            // value is ignored.
            IconButton(onClick = { send("previous", "") }) { Icon(Icons.Filled.SkipPrevious, "Previous", tint = tint) }
            // Only the icon follows isPlaying. The same "play_pause" command is sent in both
            // cases, so the receiving side decides whether it pauses or resumes.
            IconButton(onClick = { send("play_pause", "") }) { Icon(if (state.isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, "Play or pause", tint = tint) }
            IconButton(onClick = { send("next", "") }) { Icon(Icons.Filled.SkipNext, "Next", tint = tint) }
        }
    }
}
