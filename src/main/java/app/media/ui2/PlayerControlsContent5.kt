/*
 * Draws a TV remote-control panel in Compose: a direction pad, a status panel, rows of command
 * buttons, option cyclers, and seek, volume and brightness sliders. The class keeps state objects
 * that the caller owns, plus the view model. On each recomposition, invoke reads that state,
 * builds RemoteCommand rows whose labels follow the current flags and indices, and passes them to
 * PlayerControlsSection. Each button or slider gets a handler object built from the view model and
 * an integer code. Slider drags write directly into the shared float states and set a dragging
 * flag, and the finished-callbacks receive that same state and flag.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BrightnessHigh
import androidx.compose.material.icons.filled.BrightnessLow
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Timelapse
import androidx.compose.material.icons.filled.VolumeDown
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.pager.EditorActionLambda
import app.player.AspectRatio
import app.player.RepeatMode
import app.remote.MediaViewModel
import app.remote.TvControlAction
import app.remote.TvPlaybackState
import app.media.widgets.ControlSlider
import app.media.widgets.MediaSourceCard
import app.media.widgets.PlaybackInfoPanel
import app.media.widgets.PlayerControlsSection
import app.media.widgets.formatTime

/**
 * All Mutable*State parameters are shared with the caller, so writes made here are visible to the
 * caller. The index states must stay inside their lists: speed and aspect ratio 0..4, repeat and
 * sleep 0..3. Any other value makes the list lookups in invoke throw IndexOutOfBoundsException.
 */
internal class PlayerControlsContent5(
    private val compact: Boolean,
    private val accentColor: Color,
    private val playerController: MediaViewModel,
    private val playbackState: MutableState<TvPlaybackState>,
    private val speedIndex: MutableIntState,
    private val context: Context,
    private val aspectRatioIndex: MutableIntState,
    private val repeatModeIndex: MutableIntState,
    private val shuffleEnabled: MutableState<Boolean>,
    private val sleepTimerIndex: MutableIntState,
    private val seekPosition: MutableFloatState,
    private val seekEnabled: MutableState<Boolean>,
    private val seekDragging: MutableState<Boolean>,
    private val volume: MutableFloatState,
    private val volumeDragging: MutableState<Boolean>,
    private val brightness: MutableFloatState,
    private val brightnessDragging: MutableState<Boolean>,
    private val brightnessSetter: O.f0_2
) {
    /**
     * Because this is operator invoke, an instance can be called like a composable function. It
     * reads several states' values, so it recomposes when any of them changes.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // Compact layouts use 10 dp of horizontal padding and others use 14 dp. Sections are
        // spaced 12 dp apart.
        Column (modifier = Modifier.padding(horizontal = (if (compact) 10 else 14).dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("REMOTE NAVIGATION", color = accentColor, fontSize = 11.sp, fontWeight = FontWeight.Black, overflow = TextOverflow.Ellipsis, maxLines = 1)
            // Codes 5, 9, 10, 11 and 12 give the up, down, left, right and OK keys separate
            // handlers. The last argument is passed as null.
            MediaSourceCard(accentColor = accentColor, onUp = TvRemoteActionLambda(playerController, 5), onDown = TvRemoteActionLambda(playerController, 9), onLeft = TvRemoteActionLambda(playerController, 10), onRight = TvRemoteActionLambda(playerController, 11), onOk = TvRemoteActionLambda(playerController, 12), null)
            // The playback state is read once here, so the info panel and the Play/Pause label in
            // this pass come from the same snapshot.
            val state = playbackState.value
            // The status text, value and maximum come straight from the snapshot. Codes 13 and 14
            // give the panel's two callbacks separate handlers.
            PlaybackInfoPanel(state.statusText, state.statusValue, state.statusMax, accentColor, TvRemoteActionLambda(playerController, 13), TvRemoteActionLambda(playerController, 14))
            // A RemoteCommand holds a label, an icon, a flag (set to true only for Play/Pause) and
            // a click handler. TvRemoteActionLambda and TvControlAction each take their own code,
            // so the same number on the two classes need not mean the same action.
            val topRow = listOf (
                RemoteCommand("Back", K4.b_2.K(), false, TvRemoteActionLambda(playerController, 15)),
                RemoteCommand("Home", C6.I.s(), false, TvRemoteActionLambda(playerController, 16)),
                RemoteCommand("Menu", Icons.Filled.Menu, false, TvControlAction(playerController, 25))
            )

            val volumeRow = listOf (
                RemoteCommand("Vol -", Icons.Filled.VolumeDown, false, TvControlAction(playerController, 26)),
                RemoteCommand("Mute", Icons.Filled.VolumeOff, false, TvControlAction(playerController, 27)),
                RemoteCommand("Vol +", l4.a_2.e0(), false, TvControlAction(playerController, 28))
            )
            
            val brightnessRow = listOf (
                RemoteCommand("Bright -", Icons.Filled.BrightnessLow, false, TvControlAction(playerController, 29)),
                RemoteCommand("Normal", r0.d_2.G(), false, TvRemoteActionLambda(playerController, 0)),
                RemoteCommand("Bright +", Icons.Filled.BrightnessHigh, false, TvRemoteActionLambda(playerController, 1))
            )

            // The three rows go in as one list and are drawn in order: navigation keys, volume,
            // then brightness.
            PlayerControlsSection(listOf (topRow, volumeRow, brightnessRow), accentColor)
            Text("PLAYBACK", color = accentColor, fontSize = 11.sp, fontWeight = FontWeight.Black)
            // The middle button's label and icon switch on isPlaying, but it sends code 3 in both
            // states.
            val transportRow = listOf (
                RemoteCommand("Prev", y6.a_2.t(), false, TvRemoteActionLambda(playerController, 2)),
                RemoteCommand(if (state.isPlaying) "Pause" else "Play", if (state.isPlaying) C6.I.x() else y6.a_2.r(), true, TvRemoteActionLambda(playerController, 3)),
                RemoteCommand("Next", r0.d_2.C(), false, TvRemoteActionLambda(playerController, 4))
            )

            val skipRow = listOf (
                RemoteCommand("-10s", Z4.l0_2.t(), false, TvRemoteActionLambda(playerController, 6)),
                RemoteCommand("Skip Intro", n4.d_2.i(), false, TvRemoteActionLambda(playerController, 7)),
                RemoteCommand("+10s", C6.I.r(), false, TvRemoteActionLambda(playerController, 8))
            )

            PlayerControlsSection(listOf (transportRow, skipRow), accentColor)
            // Each index state selects from one of these lists. For example, speedIndex 2 gives
            // the label "Speed 1.25x", and aspectRatioIndex 1 shows the label of CROP.
            val speeds = listOf (0.5f, 1.0f, 1.25f, 1.5f, 2.0f)
            val fits = listOf (AspectRatio.FIT, AspectRatio.CROP, AspectRatio.FILL, AspectRatio.SIXTEEN_NINE, AspectRatio.FOUR_THREE)
            val repeats = listOf (RepeatMode.OFF, RepeatMode.LOOP,  RepeatMode.REPEAT_ONE, RepeatMode.REPEAT_ALL)
            // Zero minutes is shown as "Sleep Off". Index 2, for example, shows "Sleep 30m".
            val sleepMinutes = listOf (0, 15, 30, 60)
            Text("PLAYBACK OPTIONS", color = accentColor, fontSize = 11.sp, fontWeight = FontWeight.Black)
            // Each PlayerOptionCycler receives its option list, the view model, the index state it
            // moves through and a code from 0 to 3 that says which option it cycles.
            val optionsRow = listOf (
                RemoteCommand("Speed ${speeds[speedIndex.value]}x", W1.a_2.u(), false, PlayerOptionCycler(speeds, playerController, speedIndex, context, 0)),
                RemoteCommand(fits[aspectRatioIndex.value].label, K4.b_2.L(), false, PlayerOptionCycler(fits, playerController, aspectRatioIndex, context, 1)),
                RemoteCommand(repeats[repeatModeIndex.value].label, K4.b_2.V(), false, PlayerOptionCycler(repeats, playerController, repeatModeIndex, context, 2))
            )

            // Shuffle uses PlayerActions, which receives the boolean state itself, so the "Shuffle
            // On" label follows that flag. Favorite uses MenuActionHandler with code 8.
            val utilityRow = listOf (
                RemoteCommand(if (shuffleEnabled.value) "Shuffle On" else "Shuffle", n4.d_2.o(), false, PlayerActions(playerController, shuffleEnabled, context, 0)),
                RemoteCommand(if (sleepMinutes[sleepTimerIndex.value] == 0) "Sleep Off" else "Sleep ${sleepMinutes[sleepTimerIndex.value]}m", l4.a_2.R(), false, PlayerOptionCycler(sleepMinutes, playerController, sleepTimerIndex, context, 3)),
                RemoteCommand("Favorite", z4.b_2.v(), false, MenuActionHandler(8, context, playerController))
            )

            PlayerControlsSection(listOf (optionsRow, utilityRow), accentColor)
            // The slider range is in seconds, and it has a floor of 1 so that an unknown duration
            // of 0 ms still gives the non-empty range 0..1. For example, 90500 ms gives 90.5.
            val durationSeconds = (playbackState.value.durationMs.toFloat() / 1000f).coerceAtLeast(1f)
            // The thumb value is clamped into the range, but valueText formats the position
            // without clamping. Seeking is enabled only when seekEnabled is set and the duration
            // is positive. The onValueChange lambda is remembered without keys, so it always
            // writes to the state objects seen at first composition.
            ControlSlider(
                label = "SEEK",
                icon = Icons.Filled.Timelapse,
                value = seekPosition.floatValue.coerceIn(0f, durationSeconds),
                valueText = formatTime((seekPosition.floatValue * 1000).toLong()),
                enabled = seekEnabled.value && playbackState.value.durationMs > 0L,
                accentColor = accentColor,
                contentColor = MaterialTheme.colorScheme.primary,
                onValueChange = remember { { value: Float -> seekDragging.value = true; seekPosition.floatValue = value } },
                onValueChangeFinished = PlaybackCommandSender(playerController, seekPosition, context, seekDragging, 2),
                valueRange = 0f..durationSeconds
            ) {
                // The trailing text shows the time remaining. For example, a 120000 ms duration
                // with the position at 30.5 s gives formatTime(89500) with a minus sign in front.
                Text("-${formatTime(playbackState.value.durationMs - (seekPosition.floatValue * 1000).toLong())}", color = accentColor, fontSize = 11.sp)
            }

            // Volume and brightness sit in their own full-width column with 20 dp spacing. Both
            // are enabled by the same seekEnabled flag as seeking, but they do not depend on the
            // duration.
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(20.dp)) {
                // No valueRange is passed, so the range is whatever ControlSlider uses by default.
                // The percent text truncates, so 0.427 shows as "42%".
                ControlSlider(
                    label = "VOLUME",
                    icon = l4.a_2.e0(),
                    value = volume.floatValue,
                    valueText = "${(volume.floatValue * 100f).toInt()}%",
                    enabled = seekEnabled.value,
                    accentColor = accentColor,
                    contentColor = MaterialTheme.colorScheme.primary,
                    onValueChange = remember { { value: Float -> volumeDragging.value = true; volume.floatValue = value } },
                    onValueChangeFinished = PlaybackCommandSender(playerController, volume, context, volumeDragging, 3),
                )

                // Brightness uses a fixed amber content color. When dragging ends, an
                // EditorActionLambda receives brightnessSetter along with the brightness state,
                // its dragging flag and code 6.
                ControlSlider(
                    label = "BRIGHTNESS",
                    icon = r0.d_2.G(),
                    value = brightness.floatValue,
                    valueText = "${(brightness.floatValue * 100f).toInt()}%",
                    enabled = seekEnabled.value,
                    accentColor = accentColor,
                    contentColor = Color(0xFFF59E0B),
                    onValueChange = remember { { value: Float -> brightnessDragging.value = true; brightness.floatValue = value } },
                    onValueChangeFinished = EditorActionLambda(playerController, brightnessSetter, brightness, context, brightnessDragging, 6),
                )
            }
        }
    }
}
