package app.remote.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.media.ui2.BrightnessSync
import app.media.ui2.PlayerControlsContent5
import app.media.ui2.SlideshowPanel
import app.media.ui2.ProgressUpdater
import app.media.ui2.VolumeSync
import app.remote.MediaViewModel
import app.remote.TvPlaybackState
import kotlinx.coroutines.CoroutineScope

/**
 * The remote's controls card, the first commit's PlayerControlsContent5 (the D-pad, the TV's page,
 * Back/Home/Menu, volume and brightness keys, playback and skip keys, the player's options and the
 * seek, volume and brightness sliders), with the states it takes. The TV's reports move the sliders
 * (ProgressUpdater, VolumeSync, BrightnessSync) except while the user holds one.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun RemoteControlsCard(viewModel: MediaViewModel, compact: Boolean, color: Color, connected: Boolean) {
    val context = LocalContext.current
    val reported by viewModel.playbackState.collectAsState()
    val playbackState = remember { mutableStateOf(reported) }
    playbackState.value = reported
    val speedIndex = remember { mutableIntStateOf(1) }
    val aspectRatioIndex = remember { mutableIntStateOf(0) }
    val repeatModeIndex = remember { mutableIntStateOf(0) }
    val shuffleEnabled = remember { mutableStateOf(false) }
    val sleepTimerIndex = remember { mutableIntStateOf(0) }
    val seekPosition = remember { mutableFloatStateOf(0f) }
    val seekEnabled = remember { mutableStateOf(connected) }
    seekEnabled.value = connected
    val seekDragging = remember { mutableStateOf(false) }
    val volume = remember { mutableFloatStateOf(reported.volume) }
    val volumeDragging = remember { mutableStateOf(false) }
    val brightness = remember { mutableFloatStateOf(reported.brightness) }
    val brightnessDragging = remember { mutableStateOf(false) }
    val brightnessSetAt = remember { mutableLongStateOf(0L) }
    LaunchedEffect(reported.positionMs, seekDragging.value, block = ProgressUpdater(seekDragging, playbackState, seekPosition, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(reported.volume, volumeDragging.value, block = VolumeSync(volumeDragging, playbackState, volume, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(reported.brightness, brightnessDragging.value, block = BrightnessSync(brightnessDragging, brightnessSetAt, playbackState, brightness, null) as suspend CoroutineScope.() -> Unit)
    val controls = remember(viewModel, compact, color) {
        PlayerControlsContent5(
            compact, color, viewModel, playbackState as MutableState<TvPlaybackState>, speedIndex, context, aspectRatioIndex, repeatModeIndex,
            shuffleEnabled, sleepTimerIndex, seekPosition, seekEnabled, seekDragging, volume, volumeDragging, brightness, brightnessDragging,
            brightnessSetAt,
        )
    }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerLow),
        border = BorderStroke(1.dp, color.copy(alpha = 0.1f)),
    ) { controls(this) }
}

/**
 * The remote's slideshow card while the TV shows a photo, the first commit's SlideshowPanel in the
 * card MediaComposeContent's kind 1 lays it in: the TV's previous, play/pause and next, the slide
 * timer (2 to 30 s) and its reset.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun RemoteSlideshowCard(viewModel: MediaViewModel, compact: Boolean, color: Color, connected: Boolean) {
    val context = LocalContext.current
    val reported by viewModel.playbackState.collectAsState()
    val playbackState = remember { mutableStateOf(reported) }
    playbackState.value = reported
    val interval = remember { mutableFloatStateOf((reported.photoSlideshowDelayMs / 1000f).coerceIn(2f, 30f)) }
    val intervalLabel = remember { mutableStateOf("${interval.floatValue.toInt()}s") }
    val timerEnabled = remember { mutableStateOf(connected) }
    timerEnabled.value = connected
    val panel = remember(viewModel, compact, color) {
        SlideshowPanel(compact, color, playbackState as MutableState<TvPlaybackState>, interval, viewModel, timerEnabled, intervalLabel, context)
    }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerLow),
        border = BorderStroke(1.dp, color.copy(alpha = 0.1f)),
        content = panel as @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
    )
}
