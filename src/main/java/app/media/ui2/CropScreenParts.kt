package app.media.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import android.graphics.BitmapFactory
import android.net.Uri
import com.example.domain.model.MediaItem
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// CropScreenContent's helpers ("Adjust crop"). Its holders, by what the photo viewer keeps in
// them: the editor's crop step (ratio index, crop undo and redo, straighten, flips, quarter turns,
// grid, frame), the screen's open flag and ratio choice, the editor's mode and revision, and the
// screen's zoom, pan (x, y) and straighten angle.

/** The crop screen's slots: EditorIconContent's crop icons and labels, and the apply label. */
internal object CropEditorSlots {
    val closeIcon: @Composable () -> Unit = { EditorIconContent(7)() }
    val applyLabel: @Composable RowScope.() -> Unit = { Text("Apply") }
    val posterPlaceholder: @Composable BoxScope.() -> Unit = { EditorIconContent(9)() }
    val resetLabel: @Composable () -> Unit = { EditorIconContent(11)() }
    val resetIcon: @Composable () -> Unit = { EditorIconContent(12)() }
    val zoomInLabel: @Composable () -> Unit = { EditorIconContent(13)() }
    val zoomInIcon: @Composable () -> Unit = { EditorIconContent(14)() }
    val zoomOutLabel: @Composable () -> Unit = { EditorIconContent(15)() }
    val zoomOutIcon: @Composable () -> Unit = { EditorIconContent(16)() }
}

/** Closes the crop screen without applying it. */
internal fun dismissCropEditor(open: MutableState<Any?>) {
    open.value = false
}

/**
 * Apply: the screen's ratio becomes the editor's, as one crop step that undo can take back; the
 * screen closes on the crop tools and the crop is fitted again (revision).
 */
internal fun applyCropEdit(
    undo: SnapshotStateList<Any?>, redo: SnapshotStateList<Any?>, straighten: MutableFloatState, flipHorizontal: MutableState<Any?>,
    turns: MutableFloatState, flipVertical: MutableState<Any?>, grid: MutableState<Any?>, frame: MutableState<Any?>,
    ratioIndex: MutableIntState, ratioSelection: MutableIntState, open: MutableState<Any?>, mode: MutableState<Any?>,
    revision: MutableIntState,
) {
    undo.add(cropStep(ratioIndex, straighten, flipHorizontal.held(), turns, flipVertical.held(), grid.held(), frame.held()))
    redo.clear()
    ratioIndex.intValue = ratioSelection.intValue
    mode.value = EditMode.CROP
    open.value = false
    revision.intValue++
}

/** Pinch zooms (1x to 5x) and drag pans the image in the frame; the rotation of the pinch is not kept. */
internal fun transformCrop(
    zoom: MutableFloatState, panX: MutableFloatState, panY: MutableFloatState, revision: MutableIntState,
    zoomChange: Float, panChange: Offset, rotationChange: Float,
) {
    zoom.floatValue = (zoom.floatValue * zoomChange).coerceIn(MIN_ZOOM, MAX_ZOOM)
    panX.floatValue += panChange.x
    panY.floatValue += panChange.y
    revision.intValue++
}

/** The image in the frame: zoomed, panned and turned by the straighten angle. */
internal fun GraphicsLayerScope.applyCropLayer(zoom: MutableFloatState, panX: MutableFloatState, panY: MutableFloatState, angle: MutableFloatState) {
    scaleX = zoom.floatValue
    scaleY = zoom.floatValue
    translationX = panX.floatValue
    translationY = panY.floatValue
    rotationZ = angle.floatValue
}

internal fun resetCropTransform(zoom: MutableFloatState, panX: MutableFloatState, panY: MutableFloatState) {
    zoom.floatValue = 1f
    panX.floatValue = 0f
    panY.floatValue = 0f
}

internal fun zoomInCrop(zoom: MutableFloatState) {
    zoom.floatValue = (zoom.floatValue + ZOOM_STEP).coerceIn(MIN_ZOOM, MAX_ZOOM)
}

internal fun zoomOutCrop(zoom: MutableFloatState) {
    zoom.floatValue = (zoom.floatValue - ZOOM_STEP).coerceIn(MIN_ZOOM, MAX_ZOOM)
}

/** The rule-of-thirds lines over the frame. */
internal fun DrawScope.drawCropGuides() {
    val line = Color.White.copy(alpha = 0.35f)
    for (i in 1..2) {
        val x = size.width * i / 3f
        val y = size.height * i / 3f
        drawLine(line, Offset(x, 0f), Offset(x, size.height), 1f)
        drawLine(line, Offset(0f, y), Offset(size.width, y), 1f)
    }
}

/** The screen's ratio chips ([ratios]: label and width/height, null for free). */
internal fun LazyListScope.ratioChipItems(ratios: List<Pair<String, Float?>>, selection: MutableIntState, revision: MutableIntState) {
    items(ratios.size, key = { ratios[it].first }) { index ->
        FilterChip(
            selected = selection.intValue == index,
            onClick = {
                selection.intValue = index
                revision.intValue++
            },
            label = { Text(ratios[index].first) },
        )
    }
}

/** Rotate left/right and flip chips; each is a crop step that undo can take back. */
internal fun LazyListScope.editOptionItems(
    ratioIndex: MutableIntState, undo: SnapshotStateList<Any?>, redo: SnapshotStateList<Any?>, straighten: MutableFloatState,
    flipHorizontal: MutableState<Any?>, turns: MutableFloatState, flipVertical: MutableState<Any?>, grid: MutableState<Any?>,
    frame: MutableState<Any?>,
) {
    // Label and icon slots of EditorIconContent, with the change each makes.
    val options = listOf<Triple<Int, Int, () -> Unit>>(
        Triple(17, 19) { turns.floatValue = (turns.floatValue + 270f) % 360f },
        Triple(20, 21) { turns.floatValue = (turns.floatValue + 90f) % 360f },
        Triple(22, 23) { flipHorizontal.value = flipHorizontal.value != true },
        Triple(24, 25) { flipVertical.value = flipVertical.value != true },
    )
    items(options.size) { index ->
        val (label, icon, change) = options[index]
        AssistChip(
            onClick = {
                undo.add(cropStep(ratioIndex, straighten, flipHorizontal.held(), turns, flipVertical.held(), grid.held(), frame.held()))
                redo.clear()
                change()
            },
            label = { EditorIconContent(label)() },
            leadingIcon = { EditorIconContent(icon)() },
        )
    }
}

/** The image decoded in the background; [placeholder] (none for the thumbnails) shows until it is ready or when it cannot be read. */
@Composable
internal fun MediaPoster(
    item: MediaItem, modifier: Modifier, contentScale: ContentScale, placeholder: @Composable BoxScope.() -> Unit = {},
    description: String? = item.title,
) {
    val context = LocalContext.current
    val bitmap by produceState<android.graphics.Bitmap?>(null, item.id) {
        value = withContext(Dispatchers.IO) {
            runCatching {
                val stream = if (item.path.startsWith("content://", true)) context.contentResolver.openInputStream(Uri.parse(item.path))
                else FileInputStream(File(item.path.removePrefix("file://")))
                stream?.use { BitmapFactory.decodeStream(it) }
            }.getOrNull()
        }
    }
    val shown = bitmap
    if (shown != null) Image(shown.asImageBitmap(), description, modifier, contentScale = contentScale)
    else Box(modifier, content = placeholder)
}

private const val MIN_ZOOM = 1f
private const val MAX_ZOOM = 5f
private const val ZOOM_STEP = 0.25f
