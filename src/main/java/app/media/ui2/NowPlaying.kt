/*
 * Two composables fill the mini player area, and both take loosely typed states and read them into
 * typed values. NowPlayingDetails collects speed, pairing and sleep-timer flows from the view
 * model. It then builds its action row from MediaRowLazyLambda, which receives those values plus
 * the shared device and TV states, and runs it inside a LazyRow. MiniPlayerControls collects the
 * current media item and draws a progress bar from a state kept within 0..1. It sends play/pause
 * to browseState, while the icon follows the separate isPlaying state.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.remote.MediaViewModel
import app.remote.TvPlaybackState
import com.example.domain.model.MediaItem

/**
 * The now-playing details over the mini player (HistoryItemContent): the item's title and line, then
 * its action row (MediaRowLazyLambda: Play on TV while a TV is paired, the TV's state while it plays
 * something, speed, sleep timer, library, favourite). [deviceName] and [deviceFallback] make the
 * Play on TV label; [tvState] holds what the TV plays, null when nothing.
 */
@Composable
fun NowPlayingDetails(
    mediaItem: MediaItem,
    accentColor: Color,
    deviceName: MutableState<*>,
    deviceFallback: MutableState<*>,
    tvState: MutableState<*>,
    viewModel: MediaViewModel,
    isTv: Boolean,
    context: Context,
) {
    // collectAsState without an initial value reads a StateFlow, so each new emission recomposes
    // this details block.
    val speed by viewModel.browseState.speed.collectAsState()
    val paired by viewModel.isConnected.collectAsState()
    val sleepLeft by viewModel.sleepTimer.collectAsState()
    // The remembered holder survives recompositions, and its value is overwritten with the latest
    // timer value on every pass, so the action row gets a MutableState instead of a plain Long.
    val sleepState = remember { mutableStateOf(0L) }.also { it.value = sleepLeft }
    // Taken once here and used for the title, while the subtitle uses the caller's accentColor.
    val color = MaterialTheme.colorScheme.onSurface
    Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.surface) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(mediaItem.title, color = color, fontSize = 15.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(formatSubtitle(mediaItem), color = accentColor, fontSize = 11.sp, maxLines = 1)
            // Play on TV is offered only when paired and this device is not itself a TV: paired
            // true with isTv true gives false. The second flag is true whenever tvState holds any
            // non-null value. The media item is passed in two argument positions.
            @Suppress("UNCHECKED_CAST")
            val actions = MediaRowLazyLambda(
                paired && !isTv, tvState.value != null, speed, mediaItem,
                deviceName as MutableState<String>, deviceFallback as MutableState<String>, viewModel, mediaItem, context,
                tvState as MutableState<TvPlaybackState?>, sleepState,
            )
            // The lambda is an extension on LazyListScope, so calling it with this adds its items
            // to the row.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) { actions(this) }
        }
    }
}

/**
 * The mini player's bar (HistoryItemContent): how far the item played ([playbackProgress], 0..1),
 * its title, and play/pause, which the player's controller toggles.
 */
@Composable
fun MiniPlayerControls(playbackProgress: MutableState<*>, accentColor: Color, isPlaying: MutableState<*>, viewModel: MediaViewModel) {
    // currentMedia may be null, in which case the title falls back to an empty string below.
    val item by viewModel.browseState.currentMedia.collectAsState()
    val color = MaterialTheme.colorScheme.onSurface
    Column(Modifier.fillMaxSize()) {
        // The progress lambda reads the state at draw time. A null or non-Float value shows 0, and
        // 1.4f is clamped to 1.
        LinearProgressIndicator(
            progress = { (playbackProgress.value as? Float ?: 0f).coerceIn(0f, 1f) },
            modifier = Modifier.fillMaxWidth().height(2.dp),
            color = accentColor,
        )
        // The title's weight(1f) takes the spare width, pushing the button to the end and
        // ellipsizing long titles.
        Row(Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(item?.title.orEmpty(), color = color, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
            // Only an exact Boolean true counts as playing, so null or any other value shows Play.
            val playing = isPlaying.value == true
            // The click only toggles the controller, and the icon changes once isPlaying is
            // updated elsewhere.
            IconButton(onClick = { viewModel.browseState.togglePlayback() }) {
                Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, if (playing) "Pause" else "Play", tint = accentColor)
            }
        }
    }
}
