package app.media.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CropSquare
import androidx.compose.material.icons.rounded.DocumentScanner
import androidx.compose.material.icons.rounded.Highlight
import androidx.compose.material.icons.rounded.Lens
import androidx.compose.material.icons.rounded.Mouse
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.remote.MediaViewModel
import app.remote.PresenterCommand

// The pieces the phone remote's document panel (DocumentToolsPanel) and its tool hint
// (ToolHintContent) call: the tool icons (the ones the panel's tool chips show), its buttons and
// sliders, and the controller that turns each control into the TV's document commands.

internal val ScanStorageIcon: ImageVector get() = Icons.Rounded.DocumentScanner
internal val SpotlightToolIcon: ImageVector get() = Icons.Rounded.Lens
internal val HighlightToolIcon: ImageVector get() = Icons.Rounded.Highlight
internal val BoxToolIcon: ImageVector get() = Icons.Rounded.CropSquare
internal val CursorToolIcon: ImageVector get() = Icons.Rounded.Mouse

/** A small labelled icon button of the panel's rows. */
@Composable
internal fun SmallIconButton(icon: ImageVector, label: String, color: Color, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, contentDescription = label, Modifier.size(20.dp), tint = color)
            Text(label, color = color.copy(alpha = 0.78f), fontSize = 9.sp)
        }
    }
}

/** A tile of the panel's header row (zoom, rotation, mode): the TV section's StatTile. */
@Composable
internal fun StatTile(label: String, value: String, icon: ImageVector, color: Color, modifier: Modifier) =
    app.ui.StatTile(color, modifier, label, value, icon)

/** A presenter tool's slider with its label and the shown value; [onChange] gets every value. */
@Composable
internal fun LabeledSlider(label: String, value: Float, valueLabel: String, range: ClosedFloatingPointRange<Float>, color: Color, onChange: (Float) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, color = color.copy(alpha = 0.62f), fontSize = 10.sp)
            Text(valueLabel, color = color, fontSize = 10.sp)
        }
        Slider(value = value, onValueChange = onChange, valueRange = range)
    }
}

/**
 * What the document panel's controls send to the TV, through the remote's command ([command],
 * the view model's sendTvControl): the page, pan and view keys (DocumentActionInvoker) and the
 * presenter tools (PresenterModeAction over the remote's tool state [mode]); the tools' sizes
 * (pointer, spotlight, highlight, box border: [sizes]) go through SettingWriterAction.
 */
class DocumentRemoteController(private val viewModel: MediaViewModel, private val command: PresenterCommand, private val mode: MutableState<Any?>, private val sizes: List<MutableFloatState>) {
    private fun tool(code: Int) = PresenterModeAction(mode, command, code).invoke()

    /** Play or pause the TV's auto scroll, from what the TV last reported. */
    fun togglePlayback() {
        val state = viewModel.playbackState.value
        sendCommand(if (state.documentAutoScrollPlaying || state.documentSlideshowPlaying) "document_pause" else "document_play")
    }

    /** [index] counts from 0; the TV takes a page number from 1. */
    fun goToPage(index: Int) = viewModel.jump(index + 1)
    fun sendCommand(name: String) { command(name, "") }
    fun sendViewCommand(name: String) = sendCommand(name)
    fun panUp() = DocumentActionInvoker(command, 3).invoke()
    fun panLeft() = DocumentActionInvoker(command, 4).invoke()
    fun recenter() = DocumentActionInvoker(command, 5).invoke()
    fun panRight() = DocumentActionInvoker(command, 6).invoke()
    fun panDown() = DocumentActionInvoker(command, 7).invoke()
    fun rotate() = DocumentActionInvoker(command, 8).invoke()
    fun close() = DocumentActionInvoker(command, 9).invoke()
    fun clearDrawing() = DocumentActionInvoker(command, 2).invoke()
    fun setAutoScroll(enabled: Boolean) = sendCommand(if (enabled) "document_play" else "document_pause")

    /** The speed (8..72) as the TV's auto-scroll delay: faster is a shorter delay (15 s down to 1.7 s). */
    fun setAutoScrollSpeed(speed: Float) { command("document_auto_scroll_delay", (120_000f / speed).toLong().toString()) }

    fun selectTool(name: String) = when (name) {
        "pointer" -> tool(9)
        "spotlight" -> tool(10)
        "highlight" -> tool(11)
        "box" -> tool(0)
        else -> tool(1)
    }

    /** Ends a highlight or box drawing. */
    fun exitDrawing() = tool(2)
    fun setPointerSize(value: Float) = SettingWriterAction(sizes[0], command, 0).invoke(value)
    fun setSpotlightSize(value: Float) = SettingWriterAction(sizes[1], command, 1).invoke(value)
    fun setHighlightWidth(value: Float) = SettingWriterAction(sizes[2], command, 2).invoke(value)
    fun setBoxBorder(value: Float) = SettingWriterAction(sizes[3], command, 3).invoke(value)

    /** A tap on the touch pad: shows the pointer while hidden, or marks a highlight or box there. */
    fun tapTrackpad(name: String) {
        if (name == "highlight" || name == "box") {
            command("document_presenter_draw_start", "")
            tool(2)
        } else {
            tool(4)
        }
    }

    fun moveCursorUp(name: String) = tool(5)
    fun moveCursorLeft(name: String) = tool(6)
    fun moveCursorRight(name: String) = tool(7)
    fun moveCursorDown(name: String) = tool(8)

    /** A drag on the touch pad moves the cursor by the drag's share of the pad (px / 500). */
    fun drag(dx: Float, dy: Float) { command("document_presenter_move", "${dx / 500f},${dy / 500f}") }
}
