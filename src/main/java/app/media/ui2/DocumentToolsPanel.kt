/*
 * Builds a Compose remote panel that shows the state of a document open on the TV and sends each
 * user action to a DocumentRemoteController. The TvPlaybackState supplies the current title, zoom,
 * rotation and flags. The controller receives commands and never feeds values back into this panel
 * directly. The caller owns all the MutableState and MutableFloatState holders, such as page
 * slider, page text, scroll speed, tool sizes and selected tool, so their values outlive
 * recomposition and are shared with the caller. The panel writes these holders first for immediate
 * feedback and then forwards the value. The autoScroll flag gates the page navigation and
 * auto-scroll sections. The selectedTool string decides which chip is highlighted, which size
 * slider appears, and what trackpad taps and cursor moves send.
 */
package app.media.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CenterFocusStrong
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.CropSquare
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Description
import androidx.compose.material.icons.rounded.ExitToApp
import androidx.compose.material.icons.rounded.FirstPage
import androidx.compose.material.icons.rounded.Fullscreen
import androidx.compose.material.icons.rounded.FullscreenExit
import androidx.compose.material.icons.rounded.Highlight
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material.icons.rounded.LastPage
import androidx.compose.material.icons.rounded.Lens
import androidx.compose.material.icons.rounded.Mouse
import androidx.compose.material.icons.rounded.NavigateBefore
import androidx.compose.material.icons.rounded.NavigateNext
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.RestartAlt
import androidx.compose.material.icons.rounded.RotateRight
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.material.icons.rounded.ZoomIn
import androidx.compose.material.icons.rounded.ZoomOut
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.remote.TvPlaybackState
import kotlin.math.roundToInt

/**
 * Extension on ColumnScope, so it can only be called from inside a Column. pageIndex is zero-based
 * and is shown as pageIndex + 1. Every control either updates one of the caller-owned state
 * holders or calls the controller. Nothing here changes the document state itself: labels such as
 * Play/Pause, the mode tile, the auto-scroll switch and the fullscreen icon change only when the
 * caller passes in a new TvPlaybackState.
 */
@Composable
fun ColumnScope.DocumentToolsPanel(
    autoScroll: Boolean,
    contentColor: Color,
    pointerSize: MutableFloatState,
    controller: DocumentRemoteController,
    spotlightSize: MutableFloatState,
    highlightWidth: MutableFloatState,
    boxBorder: MutableFloatState,
    selectedTool: MutableState<String>,
    onTrackpadDrag: (Offset) -> Unit,
    document: TvPlaybackState,
    pageIndex: Int,
    pageCount: Int,
    pageSlider: MutableFloatState,
    pageInput: MutableState<String>,
    canRotate: Boolean,
    scrollSpeed: MutableFloatState,
) {
    // One vertical stack with 12 dp between sections and 14 dp inset on every side.
    Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Surface(
                Modifier.size(42.dp),
                shape = CircleShape,
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.12f),
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Icon(Icons.Rounded.Description, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                }
            }
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                // A blank or whitespace-only title falls back to "Document", and a blank type
                // label falls back to "DOCUMENT", so the header never shows empty text.
                val title = document.title.ifBlank { "Document" }
                Text(title, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                val type = document.typeLabel.ifBlank { "DOCUMENT" }
                // The zoom factor becomes a percentage truncated toward zero. For example, a zoom
                // of 1.255 gives 125.5, which shows as 125%.
                Text(
                    "$type • Page ${pageIndex + 1}/$pageCount • ${(document.zoom * 100).toInt()}%",
                    color = contentColor.copy(alpha = 0.62f),
                    fontSize = 10.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The label and icon come from document.isPlaying, not from the click. After
            // togglePlayback the chip keeps its old label until updated state arrives.
            AssistChip(
                onClick = { controller.togglePlayback() },
                label = { Text(if (document.isPlaying) "Pause" else "Play") },
                leadingIcon = {
                    Icon(if (document.isPlaying) Icons.Rounded.Pause else Icons.Rounded.PlayArrow, contentDescription = null)
                },
            )
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            StatTile("Zoom", "${(document.zoom * 100).toInt()}%", Icons.Rounded.ZoomIn, contentColor, Modifier.weight(1f))
            StatTile("Rotate", "${document.rotationDegrees}°", Icons.Rounded.RotateRight, contentColor, Modifier.weight(1f))
            // Auto-scrolling takes precedence over playing. Only when both flags are false does
            // the tile read "View" with the Visibility icon. Both other modes use the PlayArrow
            // icon.
            val modeLabel = if (document.isAutoScrolling) "Auto" else if (document.isPlaying) "Playing" else "View"
            val modeIcon = if (!document.isAutoScrolling && !document.isPlaying) Icons.Rounded.Visibility else Icons.Rounded.PlayArrow
            StatTile("Mode", modeLabel, modeIcon, contentColor, Modifier.weight(1f))
        }
        // The page slider, jump field and first/prev/next/last buttons exist only when autoScroll
        // is true.
        if (autoScroll) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text("${pageIndex + 1}", color = contentColor, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
                    // The slider works in zero-based page indices, while pageInput holds the
                    // one-based number. Dragging to 3.6 rounds to 4 and writes "5" into the field.
                    // steps = pageCount − 2 gives one stop per page: 10 pages give a range of 0..9
                    // with 8 inner steps, which is 10 positions. goToPage is sent only once the
                    // drag ends, with the rounded index, so intermediate positions are never sent.
                    Slider(
                        value = pageSlider.floatValue,
                        onValueChange = { value ->
                            pageSlider.floatValue = value
                            pageInput.value = (value.roundToInt() + 1).toString()
                        },
                        modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                        valueRange = 0f..(pageCount - 1).toFloat(),
                        steps = (pageCount - 2).coerceAtLeast(0),
                        onValueChangeFinished = { controller.goToPage(pageSlider.floatValue.roundToInt()) },
                    )
                    // The right-hand label is the page count, matching the one-based number shown
                    // on the left.
                    Text("$pageCount", color = contentColor, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
                }
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The field accepts any text. Validation happens only in the Jump button's
                    // enabled check and its toIntOrNull parse.
                    OutlinedTextField(
                        value = pageInput.value,
                        onValueChange = { pageInput.value = it },
                        modifier = Modifier.weight(1f).heightIn(min = 52.dp),
                        label = { Text("Page") },
                        singleLine = true,
                    )
                    // Converts the typed one-based page to a zero-based index and clamps it into
                    // 0..pageCount−1. For example, "0" becomes −1 and is clamped to 0, and "99" in
                    // a 10-page document becomes 98 and is clamped to 9. The upper bound is
                    // applied first, so even when pageCount is 0 the result ends at 0. Unparseable
                    // text sends nothing, and the button is disabled in that case anyway.
                    Button(
                        onClick = {
                            pageInput.value.toIntOrNull()?.let { page ->
                                controller.goToPage((page - 1).coerceAtMost(pageCount - 1).coerceAtLeast(0))
                            }
                        },
                        modifier = Modifier.height(44.dp),
                        enabled = pageInput.value.toIntOrNull() != null,
                        shape = RoundedCornerShape(8.dp),
                    ) {
                        Text("JUMP")
                    }
                }
            }
            Text("PAGE / SLIDE", color = contentColor.copy(alpha = 0.62f), fontSize = 9.sp, fontWeight = FontWeight.SemiBold)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // Each triple pairs an icon, a visible label and the command string passed
                // verbatim to sendCommand. The strings must match what the receiving side expects.
                listOf(
                    Triple(Icons.Rounded.FirstPage, "First", "document_first"),
                    Triple(Icons.Rounded.NavigateBefore, "Prev", "document_previous"),
                    Triple(Icons.Rounded.NavigateNext, "Next", "document_next"),
                    Triple(Icons.Rounded.LastPage, "Last", "document_last"),
                ).forEach { (icon, label, command) ->
                    SmallIconButton(icon, label, contentColor) { controller.sendCommand(command) }
                }
            }
        }
        // Panning is always available, whatever the autoScroll flag, laid out as a cross with the
        // recenter button in the middle.
        Text("PAN / SCROLL CURRENT VIEW", color = contentColor.copy(alpha = 0.62f), fontSize = 9.sp, fontWeight = FontWeight.SemiBold)
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SmallIconButton(Icons.Rounded.KeyboardArrowUp, "Up", contentColor) { controller.panUp() }
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SmallIconButton(Icons.Rounded.KeyboardArrowLeft, "Left", contentColor) { controller.panLeft() }
                // The centre circle is a clickable Surface rather than a SmallIconButton, so it
                // has no text label; tapping it calls recenter.
                Surface(
                    Modifier.size(48.dp).clickable { controller.recenter() },
                    shape = CircleShape,
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.16f),
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Icon(Icons.Rounded.CenterFocusStrong, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                    }
                }
                SmallIconButton(Icons.Rounded.KeyboardArrowRight, "Right", contentColor) { controller.panRight() }
            }
            SmallIconButton(Icons.Rounded.KeyboardArrowDown, "Down", contentColor) { controller.panDown() }
        }
        Text("VIEW TOOLS", color = contentColor.copy(alpha = 0.62f), fontSize = 9.sp, fontWeight = FontWeight.SemiBold)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Only the icon depends on isFullscreen. The same "document_fullscreen" command is
            // sent in both states.
            val fullscreenIcon = if (document.isFullscreen) Icons.Rounded.FullscreenExit else Icons.Rounded.Fullscreen
            // These four go through sendViewCommand, unlike the page commands above, which use
            // sendCommand.
            listOf(
                Triple(Icons.Rounded.ZoomOut, "Zoom -", "document_zoom_out"),
                Triple(Icons.Rounded.RestartAlt, "Reset", "document_reset_zoom"),
                Triple(Icons.Rounded.ZoomIn, "Zoom +", "document_zoom_in"),
                Triple(fullscreenIcon, "Full", "document_fullscreen"),
            ).forEach { (icon, label, command) ->
                SmallIconButton(icon, label, contentColor) { controller.sendViewCommand(command) }
            }
        }
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Rotate is shown only when canRotate is true. With SpaceBetween, a lone Close button
            // then sits at the start of the row.
            if (canRotate) {
                SmallIconButton(Icons.Rounded.RotateRight, "Rotate", contentColor) { controller.rotate() }
            }
            SmallIconButton(Icons.Rounded.Close, "Close", contentColor) { controller.close() }
        }
        if (autoScroll) {
            Text("AUTO SCROLL", color = contentColor.copy(alpha = 0.62f), fontSize = 9.sp, fontWeight = FontWeight.SemiBold)
            Surface(
                shape = RoundedCornerShape(10.dp),
                color = contentColor.copy(alpha = 0.04f),
                border = BorderStroke(1.dp, contentColor.copy(alpha = 0.07f)),
            ) {
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The switch shows the TV's isAutoScrolling, not a local value. Toggling it
                    // only asks the controller, so the switch moves when new state arrives.
                    Switch(checked = document.isAutoScrolling, onCheckedChange = { controller.setAutoScroll(it) })
                    Spacer(Modifier.width(10.dp))
                    // The speed slider is continuous over 8..72 with no steps. The value is stored
                    // locally while dragging and sent once when the drag finishes. The number
                    // beside it is truncated, so 23.9 reads 23.
                    Slider(
                        value = scrollSpeed.floatValue,
                        onValueChange = { scrollSpeed.floatValue = it },
                        modifier = Modifier.weight(1f),
                        valueRange = 8f..72f,
                        onValueChangeFinished = { controller.setAutoScrollSpeed(scrollSpeed.floatValue) },
                    )
                    Text("${scrollSpeed.floatValue.toInt()}", color = contentColor, fontSize = 12.sp)
                }
            }
        }
        Text("PRESENTER TOOLS", color = contentColor.copy(alpha = 0.62f), fontSize = 9.sp, fontWeight = FontWeight.SemiBold)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each tool chip sets the local selectedTool before calling selectTool with the same
            // string. These strings must match the when branches below and the values that the
            // trackpad and cursor buttons pass on.
            FilterChip(
                selected = selectedTool.value == "pointer",
                onClick = {
                    selectedTool.value = "pointer"
                    controller.selectTool("pointer")
                },
                label = { Text("Pointer") },
                leadingIcon = { Icon(Icons.Rounded.Mouse, contentDescription = null) },
            )
            FilterChip(
                selected = selectedTool.value == "spotlight",
                onClick = {
                    selectedTool.value = "spotlight"
                    controller.selectTool("spotlight")
                },
                label = { Text("Spotlight") },
                leadingIcon = { Icon(Icons.Rounded.Lens, contentDescription = null) },
            )
            FilterChip(
                selected = selectedTool.value == "highlight",
                onClick = {
                    selectedTool.value = "highlight"
                    controller.selectTool("highlight")
                },
                label = { Text("Highlight") },
                leadingIcon = { Icon(Icons.Rounded.Highlight, contentDescription = null) },
            )
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(
                selected = selectedTool.value == "box",
                onClick = {
                    selectedTool.value = "box"
                    controller.selectTool("box")
                },
                label = { Text("Box") },
                leadingIcon = { Icon(Icons.Rounded.CropSquare, contentDescription = null) },
            )
            // Clear and Exit are actions, not tools. They never appear selected and leave
            // selectedTool unchanged.
            FilterChip(
                selected = false,
                onClick = { controller.clearDrawing() },
                label = { Text("Clear") },
                leadingIcon = { Icon(Icons.Rounded.Delete, contentDescription = null) },
            )
            FilterChip(
                selected = false,
                onClick = { controller.exitDrawing() },
                label = { Text("Exit") },
                leadingIcon = { Icon(Icons.Rounded.ExitToApp, contentDescription = null) },
            )
            // "hidden" has no branch in the slider selection below, so choosing it removes the
            // size slider.
            FilterChip(
                selected = selectedTool.value == "hidden",
                onClick = {
                    selectedTool.value = "hidden"
                    controller.selectTool("hidden")
                },
                label = { Text("Hidden") },
                leadingIcon = { Icon(Icons.Rounded.VisibilityOff, contentDescription = null) },
            )
        }
        // Only the active tool's size slider is shown. Each one writes the local holder and then
        // forwards the value. Spotlight (0.12..0.45) and pointer (0.65..2.2) are fractions
        // displayed as truncated percentages, so 0.3 reads 30% and 1.5 reads 150%. Highlight width
        // and box border are shown as truncated pixel counts.
        when (selectedTool.value) {
            "spotlight" -> LabeledSlider(
                "Circle size",
                spotlightSize.floatValue,
                "${(spotlightSize.floatValue * 100).toInt()}%",
                0.12f..0.45f,
                contentColor,
            ) { value ->
                spotlightSize.floatValue = value
                // Forwarded on every callback from LabeledSlider, right after the local holder is
                // updated.
                controller.setSpotlightSize(value)
            }
            "highlight" -> LabeledSlider(
                "Draw width",
                highlightWidth.floatValue,
                "${highlightWidth.floatValue.toInt()} px",
                6f..42f,
                contentColor,
            ) { value ->
                highlightWidth.floatValue = value
                // Uses the same pattern for the highlight stroke width, within 6..42.
                controller.setHighlightWidth(value)
            }
            "pointer" -> LabeledSlider(
                "Pointer size",
                pointerSize.floatValue,
                "${(pointerSize.floatValue * 100).toInt()}%",
                0.65f..2.2f,
                contentColor,
            ) { value ->
                pointerSize.floatValue = value
                // Uses the same pattern for the pointer scale, within 0.65..2.2.
                controller.setPointerSize(value)
            }
            "box" -> LabeledSlider(
                "Box border",
                boxBorder.floatValue,
                "${boxBorder.floatValue.toInt()} px",
                2f..16f,
                contentColor,
            ) { value ->
                boxBorder.floatValue = value
                // Uses the same pattern for the box border thickness, within 2..16.
                controller.setBoxBorder(value)
            }
            else -> Unit
        }
        // Touch pad: drags move the presenter cursor, taps act with the selected tool
        Surface(
            modifier = Modifier.fillMaxWidth().height(188.dp)
                .pointerInput(selectedTool.value) {
                    // pointerInput is keyed on the selected tool, so the drag detector restarts
                    // whenever the tool changes. Each drag delta is consumed so other pointer
                    // handlers do not also act on it, and it is passed as a raw pixel Offset to
                    // onTrackpadDrag. A tap without a drag reaches the clickable below, which
                    // sends the current tool with tapTrackpad.
                    detectDragGestures { change, dragAmount ->
                        change.consume()
                        onTrackpadDrag(dragAmount)
                    }
                }
                .clickable { controller.tapTrackpad(selectedTool.value) },
            shape = RoundedCornerShape(16.dp),
            color = contentColor.copy(alpha = 0.04f),
            border = BorderStroke(1.dp, contentColor.copy(alpha = 0.08f)),
        ) {
            Box(contentAlignment = Alignment.Center) {
                // Shows the active tool name in capitals, for example "SPOTLIGHT", as the only
                // label on the pad.
                Text(selectedTool.value.uppercase(), color = contentColor.copy(alpha = 0.5f))
            }
        }
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // These step buttons pass the current tool with each move, so the receiver can treat
            // the step according to that tool.
            SmallIconButton(Icons.Rounded.KeyboardArrowUp, "Cursor Up", contentColor) { controller.moveCursorUp(selectedTool.value) }
            SmallIconButton(Icons.Rounded.KeyboardArrowLeft, "Left", contentColor) { controller.moveCursorLeft(selectedTool.value) }
            SmallIconButton(Icons.Rounded.KeyboardArrowRight, "Right", contentColor) { controller.moveCursorRight(selectedTool.value) }
            SmallIconButton(Icons.Rounded.KeyboardArrowDown, "Down", contentColor) { controller.moveCursorDown(selectedTool.value) }
        }
        // Static hint text that only informs the user. It does not itself hide anything.
        Text(
            "Document remote auto-hides when the TV closes this document.",
            Modifier.fillMaxWidth(),
            color = contentColor.copy(alpha = 0.52f),
            fontSize = 9.sp,
            textAlign = TextAlign.Center,
        )
    }
}
