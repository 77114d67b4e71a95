/*
 * Draws the bottom editing panel of a media editor as Compose UI that reads and writes state
 * handles the caller owns. The class receives every MutableState, list and service through its
 * constructor and keeps no state of its own, so each slider, toggle and swatch writes straight
 * into those handles and recomposition redraws from them. Calling the instance like a function
 * builds one column: at most one tool panel, chosen by editMode and toolName, then a tool row, a
 * mode row that is always shown, and for markup or mosaic an action row. Building rows, committing
 * text and undoing crops are delegated to helper functions, which receive the same handles.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Redo
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.FormatBold
import androidx.compose.material.icons.filled.FormatItalic
import androidx.compose.material.icons.filled.FormatUnderlined
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editor.history.EditorHistory
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem
import kotlinx.coroutines.CoroutineScope

/**
 * Nothing here is copied or cached: every field is a handle or a plain value supplied by the
 * caller, and reads go through .value, .intValue or .floatValue at composition time. The same
 * handle can therefore drive several controls, and a write from any of them is seen by all on the
 * next recomposition. Several constructor parameters are only forwarded to helper functions and
 * are never read in this class itself.
 */
class EditorOverlay(
    private val editorState: MutableIntState,
    private val editMode: MutableState<EditMode>,
    private val toolName: MutableState<String>,
    private val textValue: MutableState<String>,
    private val history: EditorHistory,
    private val selectedColor: MutableIntState,
    private val brightnessState: MutableState<Boolean>,
    private val contrastState: MutableState<Boolean>,
    private val brightnessValue: MutableFloatState,
    private val saturationState: MutableState<Boolean>,
    private val warmthState: MutableState<Boolean>,
    private val tintState: MutableState<Boolean>,
    private val vignetteState: MutableState<Boolean>,
    private val filterState: MutableState<Boolean>,
    private val brightnessSlider: MutableFloatState,
    private val contrastSlider: MutableFloatState,
    private val saturationSlider: MutableFloatState,
    private val warmthSlider: MutableFloatState,
    private val filterSelection: MutableState<Boolean>,
    private val filterStrength: MutableFloatState,
    private val mediaItem: MediaItem,
    private val filterIndex: MutableIntState,
    private val markupStrength: MutableFloatState,
    private val colorOptions: List<Int>,
    private val colorIndex: MutableIntState,
    private val cropRatioState: SnapshotStateList<Any>,
    private val cropAngleState: SnapshotStateList<Any>,
    private val rotationValue: MutableFloatState,
    private val cropMode: MutableState<Boolean>,
    private val straightenValue: MutableFloatState,
    private val cropLeftState: MutableState<Boolean>,
    private val cropTopState: MutableState<Boolean>,
    private val cropRightState: MutableState<Boolean>,
    private val rotationSlider: MutableFloatState,
    private val straightenSlider: MutableFloatState,
    private val cropBottomState: MutableFloatState,
    private val cropWidthState: MutableFloatState,
    private val cropHeightState: MutableFloatState,
    private val aspectState: MutableFloatState,
    private val flipState: MutableFloatState,
    private val rotateState: MutableFloatState,
    private val panelVisible: MutableState<Boolean>,
    private val toolList: List<String>,
    private val dividerState: MutableState<Boolean>,
    private val undoState: MutableState<Boolean>,
    private val redoState: MutableState<Boolean>,
    private val overlayAlpha: MutableFloatState,
    private val overlayColor: MutableIntState,
    private val markupWidth: MutableState<Boolean>,
    private val markupHeight: MutableState<Boolean>,
    private val mosaicState: MutableState<Boolean>,
    private val mosaicSize: MutableState<Boolean>,
    private val strokeColor: MutableIntState,
    private val strokeWidth: MutableState<Boolean>,
    private val textSizeState: MutableState<Boolean>,
    private val editorScope: CoroutineScope,
    private val appContext: Context,
    private val previewController: MediaViewModel,
    private val saveState: MutableState<Boolean>
) {
    // As an operator invoke, the caller draws the panel with overlay(scope) inside a composition.
    // The body reads state every time it recomposes, so whatever a control writes decides which
    // panels appear on the next pass.
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // The order of the children sets the vertical stacking: the selected tool panel first,
        // then the tool row, the mode row, and the markup action row last. All of them share the
        // translucent black background and the 8.dp spacing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                // Consumes taps on the panel so they do not reach the canvas below
                .pointerInput(Unit) { detectTapGestures { } }
                .background(Color.Black.copy(alpha = 0.74f))
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The five panel conditions exclude one another. The two CREATE panels need different
            // tool names, the two EDIT panels likewise, and CROP ignores the tool name, so only
            // one tool panel shows at a time. Tool names are compared as exact lowercase strings.
            if (editMode.value == EditMode.CREATE && toolName.value == "text") {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Typed text reaches textValue only through the
                        // StateUpdater(textValue.held(), 3) call, not by direct assignment. The
                        // field shows textValue.value, so it only updates once that call has
                        // written the state. singleLine keeps input to a single line inside the
                        // fixed 54.dp height.
                        BasicTextField(
                            value = textValue.value,
                            onValueChange = { StateUpdater(textValue.held(), 3)(it) },
                            modifier = Modifier
                                .weight(1f)
                                .height(54.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .background(Color.White.copy(alpha = 0.12f))
                                .border(1.dp, Color.White.copy(alpha = 0.16f), RoundedCornerShape(12.dp))
                                .padding(horizontal = 14.dp, vertical = 15.dp),
                            textStyle = LocalTextStyle.current.copy(color = Color.White, fontSize = 15.sp),
                            singleLine = true,
                            cursorBrush = SolidColor(Color.White),
                            decorationBox = { innerTextField ->
                                Box(contentAlignment = Alignment.CenterStart) {
                                    innerTextField()
                                }
                            }
                        )
                        // The Check button is disabled when textValue is empty or holds only
                        // whitespace, because isNotBlank is false in both cases. Pressing it hands
                        // the text, the colour and the style flags to addText together with
                        // history.
                        IconButton(
                            onClick = {
                                addText(
                                    history, textValue, selectedColor, brightnessState, contrastState,
                                    brightnessValue, saturationState, warmthState, tintState, vignetteState,
                                    filterState
                                )
                            },
                            enabled = textValue.value.isNotBlank()
                        ) {
                            Icon(Icons.Default.Check, contentDescription = null, tint = Color.White)
                        }
                        // The three style toggles share one pattern. Each flips a Boolean handle,
                        // and its icon is fully white when the flag is true and half transparent
                        // when it is false. This one flips saturationState.
                        IconButton(onClick = { saturationState.value = !saturationState.value }) {
                            Icon(
                                Icons.Default.FormatBold,
                                contentDescription = null,
                                tint = if (saturationState.value) Color.White else Color.White.copy(alpha = 0.5f)
                            )
                        }
                        // Same toggle pattern, applied to warmthState.
                        IconButton(onClick = { warmthState.value = !warmthState.value }) {
                            Icon(
                                Icons.Default.FormatItalic,
                                contentDescription = null,
                                tint = if (warmthState.value) Color.White else Color.White.copy(alpha = 0.5f)
                            )
                        }
                        // Same toggle pattern, applied to tintState.
                        IconButton(onClick = { tintState.value = !tintState.value }) {
                            Icon(
                                Icons.Default.FormatUnderlined,
                                contentDescription = null,
                                tint = if (tintState.value) Color.White else Color.White.copy(alpha = 0.5f)
                            )
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            "Size",
                            modifier = Modifier.width(42.dp),
                            color = Color.White.copy(alpha = 0.72f),
                            fontSize = 11.sp
                        )
                        // The text Size slider writes brightnessValue and keeps it within 0.025 to
                        // 0.22. The same handle is also passed to addText above, so the committed
                        // text picks up the current value.
                        Slider(
                            value = brightnessValue.floatValue,
                            onValueChange = { brightnessValue.floatValue = it },
                            modifier = Modifier.weight(1f),
                            valueRange = 0.025f..0.22f
                        )
                        // The readout multiplies the value by 1000 and truncates it. The range
                        // therefore shows 25 to 220, and a value of 0.1234 displays as 123.
                        Text(
                            (brightnessValue.floatValue * 1000).toInt().toString(),
                            modifier = Modifier.width(34.dp),
                            color = Color.White,
                            fontSize = 10.sp,
                            textAlign = TextAlign.End
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "Text",
                            modifier = Modifier.width(34.dp),
                            color = Color.White.copy(alpha = 0.72f),
                            fontSize = 10.sp
                        )
                        // There are eight fixed swatches, and each Int is passed to Color(Int),
                        // which reads it as a packed ARGB value. A swatch gets the thick 3.dp ring
                        // only when selectedColor equals its exact Int. If selectedColor holds any
                        // other value, every swatch shows the thin ring.
                        for (color in listOf(-1, -51108, -26624, -10752, -13318311, -14575885, -6543440, -16777216)) {
                            Box(
                                modifier = Modifier
                                    .size(26.dp)
                                    .background(Color(color), CircleShape)
                                    .border(
                                        if (selectedColor.intValue == color) 3.dp else 1.dp,
                                        Color.White,
                                        CircleShape
                                    )
                                    .clickable { selectedColor.intValue = color }
                            )
                        }
                    }
                    // fontOptions runs inside the LazyRow content block, so it adds items to this
                    // row's LazyListScope.
                    LazyRow(
                        horizontalArrangement = Arrangement.spacedBy(9.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        fontOptions(brightnessState, filterState, history)
                    }
                    // textStyleOptions also adds items to a LazyListScope. It is given
                    // contrastState, history, filterState and vignetteState.
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(9.dp)) {
                        textStyleOptions(contrastState, history, filterState, vignetteState)
                    }
                }
            }
            // The adjust panel shows only in EDIT mode with the tool named "adjust". It draws one
            // fixed-height row for each entry in adjustLabels.
            if (editMode.value == EditMode.EDIT && toolName.value == "adjust") {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(1.dp)
                ) {
                    // The list order sets the on-screen row order. Each label is paired with the
                    // handle its slider writes, so adding a row only needs another pair here.
                    val adjustLabels = listOf("Brightness" to brightnessSlider, "Contrast" to contrastSlider, "Saturation" to saturationSlider, "Warmth" to warmthSlider)
                    for ((label, sliderState) in adjustLabels) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(34.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The value is read once per row and used for both the slider and the
                            // readout, so the two always show the same number within a
                            // recomposition.
                            val value = sliderState.floatValue
                            Text(
                                label,
                                modifier = Modifier.width(72.dp),
                                color = Color.White.copy(alpha = 0.78f),
                                fontSize = 10.sp
                            )
                            // All four sliders share the range -1 to 1. Moving one writes only its
                            // own handle.
                            Slider(
                                value = value,
                                onValueChange = { sliderState.floatValue = it },
                                modifier = Modifier.weight(1f),
                                valueRange = -1f..1f
                            )
                            // The readout multiplies by 100 and truncates toward zero, so values
                            // span -100 to 100. For example, -0.557 displays as -55 and 0.999 as
                            // 99.
                            Text(
                                (value * 100).toInt().toString(),
                                modifier = Modifier.width(30.dp),
                                color = Color.White,
                                fontSize = 9.sp,
                                textAlign = TextAlign.End
                            )
                        }
                    }
                }
            }
            // The filter panel shows only in EDIT mode with the tool named "filter". It stacks the
            // filter choices above a single strength slider.
            if (editMode.value == EditMode.EDIT && toolName.value == "filter") {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(9.dp)
                    ) {
                        // filterOptions adds the filter items to this row. It receives
                        // filterSelection, mediaItem and filterStrength, so it can use the same
                        // strength the slider below writes.
                        filterOptions(filterSelection, mediaItem, filterStrength)
                    }
                    // The strength slider writes filterStrength within 0 to 1 and spans the full
                    // width, with 20.dp of padding on each side.
                    Slider(
                        value = filterStrength.floatValue,
                        onValueChange = { filterStrength.floatValue = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        valueRange = 0f..1f
                    )
                }
            }
            // The markup and mosaic tools share this panel. It shows whenever the mode is CREATE
            // and the tool is either name.
            if (editMode.value == EditMode.CREATE && (toolName.value == "markup" || toolName.value == "mosaic")) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "Color",
                            modifier = Modifier.width(38.dp),
                            color = Color.White.copy(alpha = 0.72f),
                            fontSize = 10.sp
                        )
                        // There are eight fixed swatches, read by Color(Int) as ARGB. A click
                        // stores the swatch's Int itself in filterIndex, not its position in the
                        // list. The ring test and the preview dot below both use that stored Int.
                        for (color in listOf(-15658735, -1, -52904, -26624, -10752, -14498466, -13058568, -6543440)) {
                            Box(
                                modifier = Modifier
                                    .size(27.dp)
                                    .background(Color(color), CircleShape)
                                    .border(
                                        if (filterIndex.intValue == color) 3.dp else 1.dp,
                                        Color.White,
                                        CircleShape
                                    )
                                    .clickable { filterIndex.intValue = color }
                            )
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            "Size",
                            modifier = Modifier.width(42.dp),
                            color = Color.White.copy(alpha = 0.72f),
                            fontSize = 10.sp
                        )
                        // The stroke size slider writes markupStrength within 0.004 to 0.05. The
                        // preview dot's diameter is markupStrength * 280 + 8 dp, which gives 0.004
                        // * 280 + 8 = 9.12 dp at the low end and 0.05 * 280 + 8 = 22 dp at the
                        // high end.
                        Slider(
                            value = markupStrength.floatValue,
                            onValueChange = { markupStrength.floatValue = it },
                            modifier = Modifier.weight(1f),
                            valueRange = 0.004f..0.05f
                        )
                        // Preview dot scaled with the current stroke size
                        Box(
                            modifier = Modifier
                                .size((markupStrength.floatValue * 280 + 8).dp)
                                .background(Color(filterIndex.intValue), CircleShape)
                        )
                    }
                }
            }
            // The crop panel depends only on editMode being CROP. Any toolName left over from
            // another mode has no effect here.
            if (editMode.value == EditMode.CROP) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // cropRatioOptions adds the ratio items to this row. It gets colorIndex
                        // together with the crop handles, and the undo and redo calls below take
                        // the same handles.
                        cropRatioOptions(
                            colorOptions, colorIndex, cropRatioState, cropAngleState, rotationValue, cropMode,
                            straightenValue, cropLeftState, cropTopState, cropRightState
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Undo and redo receive the same nine crop handles, without colorOptions,
                        // and they act on those handles directly.
                        IconButton(onClick = {
                            undoCrop(
                                colorIndex, cropRatioState, cropAngleState, rotationValue, cropMode,
                                straightenValue, cropLeftState, cropTopState, cropRightState
                            )
                        }) {
                            Icon(Icons.AutoMirrored.Filled.Undo, contentDescription = null, tint = Color.White)
                        }
                        IconButton(onClick = {
                            redoCrop(
                                colorIndex, cropRatioState, cropAngleState, rotationValue, cropMode,
                                straightenValue, cropLeftState, cropTopState, cropRightState
                            )
                        }) {
                            Icon(Icons.AutoMirrored.Filled.Redo, contentDescription = null, tint = Color.White)
                        }
                        // The angle label truncates toward zero and adds a degree sign, so -12.8
                        // shows as -12° and 44.9 as 44°.
                        Text(
                            "${rotationSlider.floatValue.toInt()}\u00b0",
                            modifier = Modifier.width(34.dp),
                            color = Color.White,
                            fontSize = 11.sp,
                            textAlign = TextAlign.Center
                        )
                        // The rotation slider writes rotationSlider within -45 to 45 degrees. The
                        // label to its left reads the same handle.
                        Slider(
                            value = rotationSlider.floatValue,
                            onValueChange = { rotationSlider.floatValue = it },
                            modifier = Modifier.weight(1f),
                            valueRange = -45f..45f
                        )
                        // Reset is given a different set of handles from undo and redo:
                        // rotationSlider, straightenSlider and the size, aspect, flip and rotate
                        // floats, together with colorIndex.
                        IconButton(onClick = {
                            resetCrop(
                                rotationSlider, colorIndex, straightenSlider, cropBottomState, cropWidthState,
                                cropHeightState, aspectState, flipState, rotateState
                            )
                        }) {
                            Icon(Icons.Default.Refresh, contentDescription = null, tint = Color.White)
                        }
                    }
                }
            }
            // The tool row is drawn only while panelVisible is false. toolItems fills it from
            // toolList and is also given dividerState.
            if (!panelVisible.value) {
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    toolItems(toolList, dividerState)
                }
            }
            // The mode row has no condition, so every mode and tool shows it. editModeItems is
            // given editMode, toolName, undoState and editorState.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                editModeItems(editMode, toolName, undoState, editorState)
            }
            // This repeats the markup and mosaic condition used for the panel above, so the stroke
            // controls and this action row always appear and disappear together.
            if (editMode.value == EditMode.CREATE && (toolName.value == "markup" || toolName.value == "mosaic")) {
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // markupActionItems receives nearly every handle the overlay holds, among them
                    // the crop, adjust, filter and history state, editorScope, appContext and
                    // previewController. Its arguments are positional, so their order must match
                    // its parameter list exactly.
                    markupActionItems(
                        toolList, editMode, redoState, overlayAlpha, overlayColor, markupWidth, markupHeight,
                        cropRatioState, cropAngleState, colorIndex, rotationValue, cropMode, straightenValue,
                        cropLeftState, cropTopState, cropRightState, mosaicState, mosaicSize, history, strokeColor,
                        strokeWidth, brightnessSlider, contrastSlider, saturationSlider, warmthSlider,
                        filterSelection, filterStrength, filterState, undoState, textSizeState, editorScope,
                        appContext, mediaItem, colorOptions, rotationSlider, straightenSlider, cropBottomState,
                        cropWidthState, cropHeightState, aspectState, flipState, rotateState, previewController,
                        panelVisible, toolName, editorState, markupStrength, saveState
                    )
                }
            }
        }
    }
}
