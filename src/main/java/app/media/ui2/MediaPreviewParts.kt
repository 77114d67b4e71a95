package app.media.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import app.editor.history.DeleteSelectedLayerAction
import app.editor.history.EditorHistory
import app.editor.model.EditorLayer
import app.editor.model.ImageEditorDocument
import app.editor.model.Sticker
import app.editor.model.Text as TextLayer
import app.editor.model.TextAlignment
import com.example.domain.model.MediaItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import w.uncheckedCast
import g0.a
import g0.e
import g0.f
import w.callComposable

// The preview's pieces (MediaPreviewContent) under the names and forms that file calls them: its
// gesture handlers, draw blocks and layer actions.

/**
 * pointerInput as the decompiled preview builds it: the keys and the handler in its compiled form
 * (a suspend block over the PointerInputScope); [mask] is the constructor's defaults (key1, key2).
 */
internal fun SuspendPointerInputElement(key1: Any?, key2: Any?, keys: Array<*>?, handler: Function2<*, *, *>, mask: Int): Modifier =
    Modifier.pointerInput(*(keys ?: arrayOf(key1, key2))) {
        val block = handler.uncheckedCast<Function2<PointerInputScope, Continuation<Unit>, Any?>>()
        suspendCoroutineUninterceptedOrReturn<Unit> { block(this, it) }
    }

/**
 * A pointer input block in the compiled form the preview hands on (a suspend block over the
 * PointerInputScope, as Function2 with its continuation): [handle] is the block.
 */
internal abstract class PointerBlock : Function2<PointerInputScope, Continuation<Unit>, Any?> {
    abstract suspend fun handle(scope: PointerInputScope)

    override fun invoke(scope: PointerInputScope, continuation: Continuation<Unit>): Any? =
        suspend { handle(scope) }.uncheckedCast<(Continuation<Unit>) -> Any?>()(continuation)
}

/** The preview box's size callback (kind 5): the size it is laid out at goes to [state] (an IntSize). */
internal class StateCallback(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        state.uncheckedCast<MutableState<Any?>>().value = size as IntSize
    }
}

/**
 * The image's view transform: its zoom ([scale]), its pan (the Offset in [offsetX] for x and
 * [offsetY] for y) and its turn ([rotation]); Show original (compare) shows it untransformed.
 */
internal class TransformLayerBlock(
    private val showOriginal: MutableState<Boolean>, private val scale: State<*>, private val offsetX: MutableState<*>,
    private val offsetY: MutableState<*>, private val zoomScale: MutableState<*>, private val baseZoom: MutableFloatState,
    private val rotation: MutableFloatState,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        if (showOriginal.value) return
        val zoom = (scale.value as Number).toFloat()
        layer.scaleX = zoom
        layer.scaleY = zoom
        // At 1x the image sits in place whatever pan is left from before.
        if (zoom > 1.01f) {
            layer.translationX = (offsetX.value as Offset).x
            layer.translationY = (offsetY.value as Offset).y
        }
        layer.rotationZ = rotation.floatValue
    }
}

/**
 * Taps on the image outside edit mode: a tap shows or hides the viewer's bars ([barsVisible]), a
 * double tap zooms to 2.5x at the tapped point or back to 1x ([zoomLevel]; the pan, [zoomScale],
 * reset); [lastTapOffset] keeps the point.
 */
internal class TapGestureHandler(
    private val zoomLevel: MutableFloatState, private val zoomScale: MutableState<*>, private val containerSize: MutableState<*>,
    private val barsVisible: MutableState<Boolean>, private val lastTapOffset: MutableState<*>, private val isEditing: MutableState<Boolean>,
    private val continuation: Continuation<*>?,
) : PointerBlock() {
    override suspend fun handle(scope: PointerInputScope) {
        if (isEditing.value) return
        scope.detectTapGestures(
            onTap = { barsVisible.value = !barsVisible.value },
            onDoubleTap = { at ->
                val zoom = if (zoomLevel.floatValue > 1.01f) 1f else DOUBLE_TAP_ZOOM
                zoomLevel.floatValue = zoom
                zoomScale.uncheckedCast<MutableState<Any?>>().value = Offset.Zero
                lastTapOffset.uncheckedCast<MutableState<Any?>>().value = at
            },
        )
    }
}

/**
 * Drags on the image, as the first commit's PlaybackStateCollector runs them (this is its form as
 * MediaPreviewContent builds it): zoomed in, a drag pans; at 1x a horizontal swipe takes the next
 * or the previous page, a vertical drag sets the window's brightness.
 */
internal class DragGestureHandler(
    private val dragStart: MutableState<*>, private val strokes: SnapshotStateList<*>, private val redoStrokes: SnapshotStateList<*>,
    private val zoomLevel: MutableFloatState, private val zoomScale: MutableState<*>, private val baseZoom: MutableFloatState,
    private val offsetX: MutableState<*>, private val offsetY: MutableState<*>, private val fitMode: MutableState<String>,
    private val pageIndex: MutableIntState, private val mediaList: List<*>, private val brushColor: MutableState<*>,
    private val context: Context, private val containerSize: MutableState<*>, private val nextLayerIndex: MutableIntState,
    private val continuation: Continuation<*>?,
) : PointerBlock() {
    override suspend fun handle(scope: PointerInputScope) = PlaybackStateCollector(
        dragStart.held(), strokes.held(), redoStrokes.held(), zoomLevel, zoomScale.held(), baseZoom, offsetX.held(), offsetY.held(),
        fitMode.held(), pageIndex, mediaList.uncheckedCast<List<Any?>>(), brushColor.held(), context, containerSize.held(), nextLayerIndex,
    )(scope)
}

/** What the preview shows until the picture is read (kind 4): a dark area. */
internal class MediaItemLambda(private val item: MediaItem, private val kind: Int) : (BoxScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: androidx.compose.runtime.Composer, changed: Int) = composer.callComposable {
        Box(Modifier.fillMaxSize().background(Color(0xFF20242B)))
    }
}

/**
 * A layer waiting to be placed ([pending]): a tap puts it at the tapped point as a new layer, one
 * undo step, and the overlay shows it. Without one the overlay leaves touches to what is below.
 */
internal class OverlayGestureHandler(
    private val pending: MutableState<EditorLayer?>, private val offset: MutableState<*>, private val nextLayerIndex: MutableIntState,
    private val history: EditorHistory, private val scale: MutableFloatState, private val colorIndex: MutableIntState,
    private val overlayState: MutableState<ImageEditorDocument>, private val continuation: Continuation<*>?,
) : PointerBlock() {
    override suspend fun handle(scope: PointerInputScope) {
        val layer = pending.value ?: return
        scope.detectTapGestures { at ->
            val x = at.x / scope.size.width
            val y = at.y / scope.size.height
            val placed = when (layer) {
                is TextLayer -> layer.copy(x = x, y = y)
                is Sticker -> layer.copy(x = x, y = y)
                else -> layer
            }
            overlayState.value = history.applyEdit { it.copy(layers = it.layers + placed, selectedLayerId = placed.id) }
            offset.uncheckedCast<MutableState<Any?>>().value = at
            pending.value = null
            nextLayerIndex.intValue++
        }
    }
}

/** Text layer [kind] 0 selects it and records the undo step its move or pinch makes; 1 deletes it. */
internal fun TextLayerAction(history: EditorHistory, layer: TextLayer, overlayState: MutableState<ImageEditorDocument>, kind: Int): () -> Unit = {
    if (kind == 0) {
        LayerCommitAction(history, layer, overlayState)
    } else {
        LayerUpdateAction(history, layer, overlayState)
        overlayState.value = history.applyEdit(DeleteSelectedLayerAction)
    }
}

/** Sticker [kind] 0 selects it (LayerUpdateAction2) and records the undo step its move makes; 1 deletes it. */
internal fun StickerLayerAction(history: EditorHistory, layer: Sticker, overlayState: MutableState<ImageEditorDocument>, kind: Int): () -> Unit = {
    LayerUpdateAction2(history, layer, overlayState, kind == 1).invoke()
    if (kind == 0) overlayState.value = history.commit(app.editor.history.HistoryEntryKind.DOCUMENT_CHANGE)
}

/** Clears the selection (text layers [kind] 0, stickers 1): no layer shows its frame. */
internal fun LayerDeselectAction(history: EditorHistory, overlayState: MutableState<ImageEditorDocument>, kind: Int): () -> Unit = {
    history.current = history.current.copy(selectedLayerId = null)
    overlayState.value = history.current
}

/**
 * A layer's move, pinch and turn (pan in pixels, zoom, degrees): StickerPanelLambda's kind 2 for
 * text layers and 3 for stickers, over the preview's size in [containerSize].
 */
internal fun LayerTransformAction(
    history: EditorHistory, layer: EditorLayer, containerSize: MutableState<*>, overlayState: MutableState<ImageEditorDocument>,
    revision: MutableIntState, kind: Int,
) = StickerPanelLambda(history, layer, containerSize.uncheckedCast(), overlayState.uncheckedCast(), revision, kind)

/** A text layer as the preview shows it, at its base size (26 sp for a size of 0.065; the layer box scales it). */
internal class TextLayerContent(private val layer: TextLayer, private val kind: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) = composer.callComposable {
        Text(
            layer.value,
            color = Color(layer.colorArgb),
            fontSize = 26.sp,
            fontWeight = if (layer.bold) FontWeight.Bold else FontWeight.Normal,
            fontStyle = if (layer.italic) FontStyle.Italic else FontStyle.Normal,
            textDecoration = if (layer.underline) TextDecoration.Underline else null,
            textAlign = when (layer.alignment) {
                TextAlignment.LEFT -> TextAlign.Left
                TextAlignment.RIGHT -> TextAlign.Right
                else -> TextAlign.Center
            },
            modifier = layer.backgroundArgb?.let { Modifier.background(Color(it)) } ?: Modifier,
        )
    }
}

/** The crop frame's drag: the handles and edges of the crop rectangle (HistorySyncCollector). */
internal fun CropDragHandler(
    left: MutableFloatState, top: MutableFloatState, right: MutableFloatState, bottom: MutableFloatState, continuation: Continuation<*>?,
): PointerBlock = object : PointerBlock() {
    override suspend fun handle(scope: PointerInputScope) = HistorySyncCollector(left, right, top, bottom).invoke(scope)
}

/** The crop frame: the image outside the crop rectangle dimmed, its border and its thirds. */
internal class CropFrameDrawer(
    private val left: MutableFloatState, private val right: MutableFloatState, private val top: MutableFloatState,
    private val bottom: MutableFloatState, private val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val l = left.floatValue * size.width
        val r = right.floatValue * size.width
        val t = top.floatValue * size.height
        val b = bottom.floatValue * size.height
        clipRect(l, t, r, b, ClipOp.Difference) { drawRect(Color.Black.copy(alpha = 0.5f)) }
        for (i in 1..2) {
            drawLine(Color.White.copy(alpha = 0.45f), Offset(l + (r - l) * i / 3f, t), Offset(l + (r - l) * i / 3f, b), 1f)
            drawLine(Color.White.copy(alpha = 0.45f), Offset(l, t + (b - t) * i / 3f), Offset(r, t + (b - t) * i / 3f), 1f)
        }
        drawRect(Color.White, Offset(l, t), androidx.compose.ui.geometry.Size(r - l, b - t), style = Stroke(2f))
    }
}

/** Moves, pinches and turns a layer box: the pan of [event] in the box's own (scaled, turned) space, back on the screen. */
internal fun screenPan(pan: Offset, scale: Float, degrees: Float): Offset {
    val radians = Math.toRadians(degrees.toDouble())
    val x = pan.x * scale
    val y = pan.y * scale
    return Offset((x * Math.cos(radians) - y * Math.sin(radians)).toFloat(), (x * Math.sin(radians) + y * Math.cos(radians)).toFloat())
}

/**
 * The gesture of a layer box: the first touch selects the layer ([onSelect], which records the undo
 * step), a tap on a selected layer clears the selection ([onDeselect]), and each move, pinch and turn
 * goes to [onTransform] (pan on the screen, zoom, degrees).
 */
internal suspend fun PointerInputScope.transformLayer(
    selected: () -> Boolean, scale: () -> Float, degrees: () -> Float, onSelect: () -> Unit, onDeselect: () -> Unit,
    onTransform: Function3<*, *, *, *>,
) {
    val transform = onTransform.uncheckedCast<Function3<Any?, Any?, Any?, Any?>>()
    awaitEachGesture {
        awaitFirstDown()
        val wasSelected = selected()
        var moved = false
        do {
            val event = awaitPointerEvent()
            val pan = event.calculatePan()
            val zoom = event.calculateZoom()
            val turn = event.calculateRotation()
            if (pan != Offset.Zero || zoom != 1f || turn != 0f) {
                if (!moved) onSelect()
                moved = true
                transform(screenPan(pan, scale(), degrees()), zoom, turn)
                event.changes.forEach { if (it.positionChanged()) it.consume() }
            }
        } while (event.changes.any { it.pressed })
        if (!moved) if (wasSelected) onDeselect() else onSelect()
    }
}

/**
 * A text layer or sticker over the preview: drawn at ([x], [y]) of the area, [scale] times its base
 * size (a base size fits 0.0025 of the area's shorter side per sp) and turned by [angle] degrees
 * (ScaledOffsetLayer), framed while [selected], with a remove button then; its touches go to
 * [transformLayer].
 */
@Composable
internal fun LayerBox(
    selected: Boolean, x: Float, y: Float, scale: Float, angle: Float, size: Long, onSelect: () -> Unit, onRemove: () -> Unit,
    onDeselect: () -> Unit, onTransform: Function3<*, *, *, *>, content: @Composable () -> Unit,
) {
    val area = IntSize(size.shr(32).toInt(), size.toInt())
    val spPx = with(androidx.compose.ui.platform.LocalDensity.current) { 1.sp.toPx() }
    val shown = scale * minOf(area.width, area.height) * 0.0025f / spPx
    val current = androidx.compose.runtime.rememberUpdatedState(Triple(selected, shown, angle))
    val actions = androidx.compose.runtime.rememberUpdatedState(Triple(onSelect, onDeselect, onTransform))
    Box(Modifier.fillMaxSize(), contentAlignment = androidx.compose.ui.Alignment.Center) {
        Box(
            Modifier
                .graphicsLayer(ScaledOffsetLayer(x, y, shown, angle, size))
                .then(if (selected) Modifier.border(1.dp, Color.White.copy(alpha = 0.9f)) else Modifier)
                .pointerInput(Unit) {
                    transformLayer(
                        { current.value.first }, { current.value.second }, { current.value.third },
                        { actions.value.first() }, { actions.value.second() }, actions.value.third,
                    )
                },
        ) {
            content()
            if (selected) {
                androidx.compose.material3.Icon(
                    androidx.compose.material.icons.Icons.Filled.Close, "Remove layer", tint = Color.White,
                    modifier = Modifier.align(androidx.compose.ui.Alignment.TopEnd).size(10.dp).clickable(onClick = onRemove),
                )
            }
        }
    }
}

/**
 * The preview's colour filter: the adjustments (brightness, contrast, saturation, warmth; 0 is
 * neutral) and the filter preset at its strength, as the saved copy applies them; null for none.
 */
internal fun previewColorFilter(brightness: Float, contrast: Float, saturation: Float, warmth: Float, filter: String?, strength: Float) =
    editorColorMatrix(brightness, contrast, saturation, warmth, filter, strength)?.let {
        androidx.compose.ui.graphics.ColorFilter.colorMatrix(androidx.compose.ui.graphics.ColorMatrix(it.array))
    }

internal const val DOUBLE_TAP_ZOOM = 2.5f
private const val SWIPE_PX = 80f
