package app.media.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import app.editor.history.EditorHistory
import app.editor.model.ImageEditorDocument
import app.editor.model.Text as TextLayer
import app.editor.model.TextAlignment
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem
import kotlinx.coroutines.CoroutineScope
import android.content.Context

// The EditorOverlay's helpers. The overlay declares its state holders under erased types; each
// helper says what the photo viewer (PhotoViewer.kt) keeps in the holders it reads.

/** The states' declared types are erased: the value held is what the viewer keeps there. */
@Suppress("UNCHECKED_CAST")
internal fun <T> MutableState<*>.held(): MutableState<T> = this as MutableState<T>

/** A state list under the element type a piece declares (the pieces' list types are erased). */
@Suppress("UNCHECKED_CAST")
internal fun <T> SnapshotStateList<*>.held(): SnapshotStateList<T> = this as SnapshotStateList<T>

/** The crop ratios: label and width/height (null: free). */
internal val cropRatios: List<Pair<String, Float?>> = listOf(
    "Free" to null, "1:1" to 1f, "4:5" to 0.8f, "3:4" to 0.75f, "9:16" to 0.5625f, "16:9" to 1.7777778f, "3:2" to 1.5f,
)

/**
 * Adds the text layer from the text tool (AddTextLayerLambda): the colour, box, outline, size,
 * bold, italic, underline and alignment states, then the document state it publishes to.
 */
internal fun addText(
    history: EditorHistory, text: MutableState<String>, color: MutableIntState, background: MutableState<Boolean>,
    outline: MutableState<Boolean>, size: MutableFloatState, bold: MutableState<Boolean>, italic: MutableState<Boolean>,
    underline: MutableState<Boolean>, alignment: MutableState<Boolean>, document: MutableState<Boolean>,
) {
    if (text.value.isBlank()) return
    AddTextLayerLambda(
        history, text.held(), color, background.held(), outline.held(), size, bold.held(), italic.held(), underline.held(),
        alignment.held(), document.held(),
    ).invoke()
}

/** Applies [change] to the selected text layer, if one is selected, as one undo step. */
private fun restyleSelectedText(history: EditorHistory, document: MutableState<Boolean>, change: (TextLayer) -> TextLayer) {
    app.media.ui.selectMatchingItem(history, document.held()) { change(it as TextLayer) }
}

/** The text box choices (none, dark, light): the box colour held in [background] (Int?). */
internal fun LazyListScope.fontOptions(background: MutableState<Boolean>, document: MutableState<Boolean>, history: EditorHistory) {
    val boxes = listOf<Pair<String, Int?>>("No box" to null, "Dark box" to 0xCC000000.toInt(), "Light box" to 0xCCFFFFFF.toInt())
    items(boxes, key = { it.first }) { (label, box) ->
        val held = background.held<Int?>()
        FilterChip(
            selected = held.value == box,
            onClick = {
                held.value = box
                restyleSelectedText(history, document) { it.copy(backgroundArgb = box) }
            },
            label = { Text(label) },
            colors = editorChipColors(),
        )
    }
}

/** Outline on/off ([outline] holds the outline colour or null) and the alignment ([alignment] holds a TextAlignment). */
internal fun LazyListScope.textStyleOptions(
    outline: MutableState<Boolean>, history: EditorHistory, document: MutableState<Boolean>, alignment: MutableState<Boolean>,
) {
    item(key = "outline") {
        val held = outline.held<Int?>()
        FilterChip(
            selected = held.value != null,
            onClick = {
                val value = if (held.value == null) 0xFF000000.toInt() else null
                held.value = value
                restyleSelectedText(history, document) { it.copy(strokeArgb = value, strokeWidthFraction = if (value == null) 0f else 0.0025f) }
            },
            label = { Text("Outline") },
            colors = editorChipColors(),
        )
    }
    items(TextAlignment.entries, key = { it.name }) { choice ->
        val held = alignment.held<TextAlignment>()
        FilterChip(
            selected = held.value == choice,
            onClick = {
                held.value = choice
                restyleSelectedText(history, document) { it.copy(alignment = choice) }
            },
            label = { Text(choice.name.lowercase().replaceFirstChar { it.uppercase() }) },
            colors = editorChipColors(),
        )
    }
}

/** The filter presets (FilterRowBuilder_2): [selection] holds the filter key. */
internal fun LazyListScope.filterOptions(selection: MutableState<Boolean>, item: MediaItem, strength: MutableFloatState) {
    FilterRowBuilder_2(selection.held(), item, strength).invoke(this)
}

/**
 * One crop step as undo and redo keep it: the ratio index, the straighten angle, the flips, the
 * quarter turns (degrees) and whether the grid shows.
 */
internal data class CropStep(
    val ratioIndex: Int, val straighten: Float, val flipHorizontal: Boolean, val turns: Float,
    val flipVertical: Boolean, val grid: Boolean, val frame: Boolean,
)

internal fun cropStep(
    ratioIndex: MutableIntState, straighten: MutableFloatState, flipHorizontal: MutableState<Boolean>, turns: MutableFloatState,
    flipVertical: MutableState<Boolean>, grid: MutableState<Boolean>, frame: MutableState<Boolean>,
) = CropStep(ratioIndex.intValue, straighten.floatValue, flipHorizontal.value, turns.floatValue, flipVertical.value, grid.value, frame.value)

private fun restoreCrop(
    step: CropStep, ratioIndex: MutableIntState, straighten: MutableFloatState, flipHorizontal: MutableState<Boolean>,
    turns: MutableFloatState, flipVertical: MutableState<Boolean>, grid: MutableState<Boolean>, frame: MutableState<Boolean>,
) {
    ratioIndex.intValue = step.ratioIndex
    straighten.floatValue = step.straighten
    flipHorizontal.value = step.flipHorizontal
    turns.floatValue = step.turns
    flipVertical.value = step.flipVertical
    grid.value = step.grid
    frame.value = step.frame
}

/**
 * A crop step as recordSnapshot takes it: the holders it was read from and their values then.
 * Undo and redo write the values back ([restore]) after recording the values now ([now]).
 */
class HeldCropStep private constructor(private val holders: List<Any>, private val values: List<Any?>) {
    fun now(): HeldCropStep = of(holders)

    @Suppress("UNCHECKED_CAST")
    fun restore() = holders.zip(values).forEach { (holder, value) ->
        when (holder) {
            is MutableFloatState -> holder.floatValue = value as Float
            is MutableIntState -> holder.intValue = value as Int
            is MutableState<*> -> (holder as MutableState<Any?>).value = value
        }
    }

    companion object {
        fun of(holders: List<Any>) = HeldCropStep(holders, holders.map {
            when (it) {
                is MutableFloatState -> it.floatValue
                is MutableIntState -> it.intValue
                is MutableState<*> -> it.value
                else -> null
            }
        })
    }
}

/** The ratio chips: a choice records the crop step before it for undo and clears redo. */
internal fun LazyListScope.cropRatioOptions(
    ratios: List<Int>, ratioIndex: MutableIntState, undo: SnapshotStateList<Any>, redo: SnapshotStateList<Any>,
    straighten: MutableFloatState, flipHorizontal: MutableState<Boolean>, turns: MutableFloatState,
    flipVertical: MutableState<Boolean>, grid: MutableState<Boolean>, frame: MutableState<Boolean>,
) {
    @Suppress("UNCHECKED_CAST")
    val choices = (ratios as List<Any?>).map { it as Pair<String, Float?> }
    items(choices.size, key = { choices[it].first }) { index ->
        FilterChip(
            selected = ratioIndex.intValue == index,
            onClick = {
                if (ratioIndex.intValue != index) {
                    undo.add(cropStep(ratioIndex, straighten, flipHorizontal, turns, flipVertical, grid, frame))
                    redo.clear()
                    ratioIndex.intValue = index
                }
            },
            label = { Text(choices[index].first) },
            colors = editorChipColors(),
        )
    }
}

/** Back to the crop step before the last one recorded. */
internal fun undoCrop(
    ratioIndex: MutableIntState, undo: SnapshotStateList<Any>, redo: SnapshotStateList<Any>, straighten: MutableFloatState,
    flipHorizontal: MutableState<Boolean>, turns: MutableFloatState, flipVertical: MutableState<Boolean>,
    grid: MutableState<Boolean>, frame: MutableState<Boolean>,
) {
    val step = undo.removeLastOrNull() ?: return
    if (step is HeldCropStep) {
        redo.add(step.now())
        step.restore()
        return
    }
    if (step !is CropStep) return
    redo.add(cropStep(ratioIndex, straighten, flipHorizontal, turns, flipVertical, grid, frame))
    restoreCrop(step, ratioIndex, straighten, flipHorizontal, turns, flipVertical, grid, frame)
}

/** Forward to the crop step undone last. */
internal fun redoCrop(
    ratioIndex: MutableIntState, undo: SnapshotStateList<Any>, redo: SnapshotStateList<Any>, straighten: MutableFloatState,
    flipHorizontal: MutableState<Boolean>, turns: MutableFloatState, flipVertical: MutableState<Boolean>,
    grid: MutableState<Boolean>, frame: MutableState<Boolean>,
) {
    val step = redo.removeLastOrNull() ?: return
    if (step is HeldCropStep) {
        undo.add(step.now())
        step.restore()
        return
    }
    if (step !is CropStep) return
    undo.add(cropStep(ratioIndex, straighten, flipHorizontal, turns, flipVertical, grid, frame))
    restoreCrop(step, ratioIndex, straighten, flipHorizontal, turns, flipVertical, grid, frame)
}

/** The crop tools' reset: the first commit's RefreshAction (mode 0) puts the crop's states back to their defaults. */
internal fun resetCrop(
    rotation: MutableFloatState, ratioIndex: MutableIntState, centerX: MutableFloatState, centerY: MutableFloatState,
    scale: MutableFloatState, left: MutableFloatState, top: MutableFloatState, right: MutableFloatState, bottom: MutableFloatState,
) = RefreshAction(rotation, ratioIndex, centerX, centerY, scale, left, top, right, bottom).invoke()

/** The markup brushes ([tools] holds BrushMode names; [selected] holds the chosen one). */
internal fun LazyListScope.toolItems(tools: List<String>, selected: MutableState<Boolean>) {
    items(tools, key = { it }) { tool ->
        val held = selected.held<String>()
        FilterChip(
            selected = held.value == tool,
            onClick = { held.value = tool },
            label = { Text(tool.lowercase().replaceFirstChar { it.uppercase() }) },
            colors = editorChipColors(),
        )
    }
}

/**
 * The editor's tools: the first commit's tool chips (EditToolsLambda kind 0: crop, filter, adjust,
 * text, markup, mosaic; a chip picks the mode and tool it opens and the markup brush, [markupTool]
 * holding the BrushMode), then the sticker tool's chip.
 */
internal fun LazyListScope.editModeItems(mode: MutableState<EditMode>, tool: MutableState<String>, markupTool: MutableState<Boolean>, revision: MutableIntState) {
    items(EDIT_TOOLS.size, key = { EDIT_TOOLS[it] }) { index ->
        EditToolsLambda(EDIT_TOOLS, mode, tool, markupTool, revision, 0).invoke(this, index, currentComposer, 0)
    }
    item(key = "sticker") {
        FilterChip(
            selected = mode.value == EditMode.CREATE && tool.value == "sticker",
            onClick = {
                mode.value = EditMode.CREATE
                tool.value = "sticker"
                markupTool.held<Any?>().value = null
            },
            label = { Text("Stickers") },
            colors = editorChipColors(),
        )
    }
}

private val EDIT_TOOLS = listOf("crop", "filter", "adjust", "text", "markup", "mosaic")

/**
 * The markup tools' row: the first commit's mode sheet (MediaRowContent), which the overlay calls
 * in the markup and mosaic tools, where its CREATE items show: the brushes and shapes, the brush
 * size, the layer actions (undo, redo, duplicate, delete) and Clear layers.
 */
internal fun LazyListScope.markupActionItems(
    tools: List<String>, mode: MutableState<EditMode>, redoState: MutableState<Boolean>, overlayAlpha: MutableFloatState,
    overlayColor: MutableIntState, markupWidth: MutableState<Boolean>, markupHeight: MutableState<Boolean>,
    cropUndo: SnapshotStateList<Any>, cropRedo: SnapshotStateList<Any>, ratioIndex: MutableIntState, straighten: MutableFloatState,
    flipHorizontal: MutableState<Boolean>, turns: MutableFloatState, flipVertical: MutableState<Boolean>,
    grid: MutableState<Boolean>, frame: MutableState<Boolean>, mosaicState: MutableState<Boolean>, mosaicSize: MutableState<Boolean>,
    history: EditorHistory, strokeColor: MutableIntState, strokeWidth: MutableState<Boolean>, brightness: MutableFloatState,
    contrast: MutableFloatState, saturation: MutableFloatState, warmth: MutableFloatState, filter: MutableState<Boolean>,
    filterStrength: MutableFloatState, document: MutableState<Boolean>, layersOpen: MutableState<Boolean>,
    textSize: MutableState<Boolean>, scope: CoroutineScope, context: Context, item: MediaItem, ratios: List<Int>,
    rotation: MutableFloatState, centerX: MutableFloatState, centerY: MutableFloatState, scale: MutableFloatState,
    left: MutableFloatState, top: MutableFloatState, right: MutableFloatState, bottom: MutableFloatState,
    viewModel: MediaViewModel, panelVisible: MutableState<Boolean>, tool: MutableState<String>, revision: MutableIntState,
    markupSize: MutableFloatState, saving: MutableState<Boolean>,
) {
    MediaRowContent(
        tools, mode, redoState.held(), overlayAlpha, overlayColor, markupWidth.held(), markupHeight.held(), cropUndo.held(),
        cropRedo.held(), ratioIndex, straighten, flipHorizontal.held(), turns, flipVertical.held(), grid.held(), frame.held(),
        mosaicState.held(), mosaicSize.held(), history, strokeColor, strokeWidth.held(), brightness, contrast, saturation, warmth,
        filter.held(), filterStrength, document.held(), layersOpen.held(), textSize.held(), scope, context, item, ratios,
        rotation, centerX, centerY, scale, left, top, right, bottom, viewModel, panelVisible.held(), tool.held(), revision,
        markupSize, saving.held(),
    ).invoke(this)
}

@androidx.compose.runtime.Composable
private fun editorChipColors() = FilterChipDefaults.filterChipColors(
    containerColor = Color.White.copy(alpha = 0.07f),
    labelColor = Color.White.copy(alpha = 0.78f),
    selectedContainerColor = Color.White.copy(alpha = 0.96f),
    selectedLabelColor = Color.Black,
)

/** The key the editor saves an image's filter under. */
internal fun mediaItemImageKey(item: MediaItem): String = "image:" + item.id
