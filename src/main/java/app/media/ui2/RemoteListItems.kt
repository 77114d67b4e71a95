@file:Suppress("UNCHECKED_CAST")
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.remote.MediaViewModel
import app.remote.TvPlaybackState
import app.transfer.SettingsRowLambda
import app.transfer.SyncStatusContent
import com.example.domain.model.DlnaMediaServer
import com.example.domain.model.MediaItem
import kotlinx.coroutines.CoroutineScope

// The remote controller's rows as its list (LazyListContentLambda) calls them; each draws the first
// commit's piece for it. [color] is the packed accent colour.

/** The TV controller card (DlnaServerItem): the paired TV, or the nearby TVs with refresh, QR scan and connect. */
@Composable
fun LazyItemScope.HeaderCardItem(
    title: String, color: Long, viewModel: MediaViewModel, scan: CameraPermissionRequest, connected: MutableState<Any?>,
    address: MutableState<Any?>, name: MutableState<Any?>, mac: MutableState<Any?>, devices: MutableState<Any?>,
    selected: MutableState<Any?>, searching: MutableState<Any?>, context: Context,
) = DlnaServerItem(
    title, color, viewModel, scan, connected as MutableState<Boolean>, address as MutableState<String>, name as MutableState<String>,
    mac as MutableState<String>, devices as MutableState<List<DlnaMediaServer>>, selected as MutableState<DlnaMediaServer?>,
    searching as MutableState<Boolean>, context,
).invoke(this)

/** Pairing without a TV (SyncStatusContent's pairing branch): the short code with Go, Find Nearby and Scan TV QR. */
@Composable
fun LazyItemScope.SettingsRowContent(
    color: Long, scan: CameraPermissionRequest, viewModel: MediaViewModel, code: MutableState<Any?>, busy: MutableState<Any?>, context: Context,
) = SyncStatusContent(color, scan, viewModel, code, busy, context).invoke(this, currentComposer, 0)

/** The Modes section (SettingsRowLambda's modes kind); [modes] holds the EntertainmentModes. */
@Composable
fun LazyItemScope.SettingsLambda(color: Long, viewModel: MediaViewModel, modes: MutableState<Any?>) =
    SettingsRowLambda(color, viewModel, modes as O.a0_2, 3).invoke(this, currentComposer, 0)

/** What the TV plays: [item] (the phone's copy, or the TV's title), how far it is and the TV's volume. */
@Composable
fun MediaItemSummary(item: MediaItem, color: Long, playback: MutableState<Any?>) {
    val state = playback.value as TvPlaybackState
    val tint = Color(color.toULong())
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("Now playing: " + item.title, color = tint, fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (state.durationMs > 0) LinearProgressIndicator(progress = { state.progress }, modifier = Modifier.fillMaxWidth())
        Text(
            (if (state.isPlaying) "Playing" else "Paused") + " - volume " + (state.volume * 100).toInt() + "%",
            color = tint.copy(alpha = 0.56f), fontSize = 11.sp,
        )
    }
}

/** The slideshow card while the TV shows a photo: SlideshowPanel in a card of [containerColor]. */
@Composable
fun SetupSectionContent(
    color: Long, containerColor: State<Any?>, compact: Boolean, playback: MutableState<Any?>, interval: MutableFloatState,
    viewModel: MediaViewModel, timerEnabled: MutableState<Any?>, intervalLabel: MutableState<Any?>, context: Context,
) {
    val tint = Color(color.toULong())
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor.value as Color),
        border = BorderStroke(1.dp, tint.copy(alpha = 0.1f)),
        content = SlideshowPanel(
            compact, tint, playback as MutableState<TvPlaybackState>, interval, viewModel, timerEnabled as MutableState<Boolean>,
            intervalLabel as MutableState<String>, context,
        ) as @Composable ColumnScope.() -> Unit,
    )
}

/** While the TV shows a document, the remote's document panel takes the controls' place. */
@Composable
fun LoadMediaItemLambda(color: Long, viewModel: MediaViewModel, listState: x.s_2, playback: MutableState<Any?>) =
    app.remote.ui.RemoteDocumentPanel(viewModel, Color(color.toULong()), playback.value as TvPlaybackState)

/**
 * The remote's controls card (PlayerControlsContent5) in a card of [containerColor] whose border, in
 * [borderColor], is thicker while [highlighted]. The TV's reports move the sliders (ProgressUpdater,
 * VolumeSync, BrightnessSync) except while the user holds one.
 */
@Composable
fun SelectionBottomBarContent(
    containerColor: State<Any?>, highlighted: MutableState<Any?>, borderColor: State<Any?>, compact: Boolean, color: Long,
    viewModel: MediaViewModel, playback: MutableState<Any?>, speedIndex: MutableIntState, context: Context,
    aspectRatioIndex: MutableIntState, repeatModeIndex: MutableIntState, shuffleEnabled: MutableState<Any?>,
    sleepTimerIndex: MutableIntState, seekPosition: MutableFloatState, seekEnabled: MutableState<Any?>, seekDragging: MutableState<Any?>,
    volume: MutableFloatState, volumeDragging: MutableState<Any?>, brightness: MutableFloatState, brightnessDragging: MutableState<Any?>,
    brightnessSetAt: MutableLongState,
) {
    val state = playback.value as TvPlaybackState
    val playbackState = playback as MutableState<TvPlaybackState>
    LaunchedEffect(state.positionMs, seekDragging.value, block = ProgressUpdater(seekDragging, playbackState, seekPosition, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(state.volume, volumeDragging.value, block = VolumeSync(volumeDragging, playbackState, volume, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(state.brightness, brightnessDragging.value, block = BrightnessSync(brightnessDragging, brightnessSetAt, playbackState, brightness, null) as suspend CoroutineScope.() -> Unit)
    val controls = PlayerControlsContent5(
        compact, Color(color.toULong()), viewModel, playbackState, speedIndex, context, aspectRatioIndex, repeatModeIndex,
        shuffleEnabled as MutableState<Boolean>, sleepTimerIndex, seekPosition, seekEnabled as MutableState<Boolean>,
        seekDragging as MutableState<Boolean>, volume, volumeDragging as MutableState<Boolean>, brightness,
        brightnessDragging as MutableState<Boolean>, brightnessSetAt,
    )
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor.value as Color),
        border = BorderStroke(if (highlighted.value == true) 2.dp else 1.dp, borderColor.value as Color),
    ) { controls(this) }
}

/** Disconnect (Reset while the link is lost): clears the focus and asks first ([confirm] opens the dialog). */
@Composable
fun DeleteSelectedAction(
    color: Long, connected: Boolean, focusManager: A0.N0_2, confirm: MutableState<Any?>, viewModel: MediaViewModel, context: Context,
) {
    OutlinedButton(
        onClick = { focusManager.clearFocus(); confirm.value = true },
        enabled = connected,
        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
    ) { Text("Disconnect", color = Color(0xFFEF4444)) }
}
