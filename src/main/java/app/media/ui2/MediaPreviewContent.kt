/*
 * Composes one preview page inside a constraint scope. It first sizes a frame from the page's
 * width-to-height ratio, then fills a box node with an optional sticker row, the media item,
 * overlay text and sticker layers and, while cropping, a crop frame. The media item's modifier
 * chain is applied in this order: colour values from the edit states, a layer block built from
 * scale, offsets, zoom and rotation, transformableState, tap input, then drag input. Most inputs
 * are snapshot states that are also handed to the handlers and actions built here, so editing,
 * zoom, crop and overlay values are shared with them. Several handlers are built only when
 * composer.M returns the marker O.l_2.a or a composer.f check on their inputs is true, and are
 * then passed to composer.g0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media.ui2

import O.*
import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.zIndex
import com.example.domain.model.MediaItem
import com.google.android.gms.internal.ads.ts
import app.editor.history.EditorHistory
import U2.*
import i6.x
import U0.*
import a0.*
import h0.*
import w.*

class MediaPreviewContent(
    val items: List<*>,
    val pageIndex: MutableIntState,
    val fallbackRatio: MutableState<Float?>,
    val isEditing: MutableState<Boolean>,
    val containerSize: MutableState<*>,
    val scale: State<*>,
    val rotation: MutableFloatState,
    val transformableState: t.u,
    val mediaItem: MediaItem,
    val tapEnabled: MutableState<Boolean>,
    val mediaList: List<*>,
    val overlayState: MutableState<U2.b_2>,
    val cropLeft: MutableFloatState,
    val cropTop: MutableFloatState,
    val cropRight: MutableFloatState,
    val cropBottom: MutableFloatState,
    val editMode: MutableState<EditMode>,
    val editTool: MutableState<String>,
    toolOptions: MutableState<*>,
    val editorHistory: EditorHistory,
    selectedTab: MutableIntState,
    textInput: MutableState<*>,
    textColor: MutableState<*>,
    textFont: MutableState<*>,
    textAlign: MutableState<*>,
    textBackground: MutableState<*>,
    stickerQuery: MutableState<*>,
    val fitMode: MutableState<String>,
    val showOriginal: MutableState<Boolean>,
    val brightness: MutableFloatState,
    val contrast: MutableFloatState,
    val saturation: MutableFloatState,
    val warmth: MutableFloatState,
    val filterName: MutableState<String>,
    val filterIntensity: MutableFloatState,
    val offsetX: MutableState<*>,
    val offsetY: MutableState<*>,
    val zoomScale: MutableState<*>,
    val baseZoom: MutableFloatState,
    val zoomLevel: MutableFloatState,
    val lastTapOffset: MutableState<*>,
    val dragStart: MutableState<*>,
    val strokes: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    val redoStrokes: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    val brushColor: MutableState<*>,
    val context: Context,
    val nextLayerIndex: MutableIntState,
    val pendingOverlay: MutableState<U2.g?>,
    val overlayOffset: MutableState<*>,
    val overlayScale: MutableFloatState,
    val overlayColorIndex: MutableIntState,
) : Function3<w.t_2, O.p_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: w.t_2,
        composer: O.p_2,
        changed: Int,
    ) {
        // Skip when the scope is unchanged and the composer allows skipping.
        if (((if ((changed and 0xe) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed) and 0x5b) == 18 && composer.D()) {
            // This line is reached only when the masked value equals 18. Bit 0x2 or 0x4 is added
            // only when changed has no bits in 0xe. For changed = 0x10 with composer.f(scope)
            // false, 0x10 or 0x2 gives 0x12 = 18, and composer.D() decides. With composer.f(scope)
            // true it gives 0x14, masked to 0x10, so the body below runs.
            composer.Q()
        } else {
            // The entry at pageIndex must be an i6.j_2 whose x is a Float or null; an index
            // outside items or another type throws here. A non-null pageRatio also keeps
            // contentScale at x0.i_2.a further down, so fitMode applies only when the page has no
            // ratio of its own.
            val pageRatio = (items[pageIndex.intValue] as i6.j_2<*, *>).x as Float?
            val ratio: Float? = pageRatio ?: fallbackRatio.value
            val base: a0.q_2 = a0.n_2.a
            val sizeModifier: a0.q_2
            // A null, zero or negative ratio skips both ratio branches and uses
            // androidx.compose.foundation.layout.c_2.c as the size modifier.
            if (ratio != null && ratio > 0.0f) {
                val maxWidth = scope.a()
                val constraints = scope.b
                // When U0.a_2.c is false for the constraints, the height is infinite, which makes
                // boxRatio 0, so any positive ratio takes the first branch.
                val maxHeight: Float = if (U0.a_2.c(constraints)) {
                    scope.a.N(U0.a_2.g(constraints))
                } else {
                    Float.POSITIVE_INFINITY
                }
                // The divisor is at least 1.0f, so a height below 1.0f cannot inflate the
                // quotient. Example: width 400 and height 300 give boxRatio 1.333. A ratio of 1.5
                // then picks the c_2.f branch, and a ratio of 0.75 picks c_2.c.
                val boxRatio = maxWidth / (if (maxHeight < 1.0f) 1.0f else maxHeight)
                sizeModifier = if (ratio >= boxRatio) {
                    androidx.compose.foundation.layout.a_2.e(
                        androidx.compose.foundation.layout.c_2.f(base, 1.0f),
                        ratio
                    )
                } else {
                    androidx.compose.foundation.layout.a_2.e(
                        androidx.compose.foundation.layout.c_2.c(base, 1.0f),
                        ratio
                    )
                }
            } else {
                sizeModifier = androidx.compose.foundation.layout.c_2.c
            }
            // The radius passed to C.e_2.b is 0 while editing, 10 on page 0 and 4 on other pages.
            // The outer U0.g.p call below reuses 10 or 4 in the same way.
            val framed = U5.f_2.L0(
                sizeModifier,
                C.e_2.b(if (isEditing.value) 0.0f else if (pageIndex.intValue == 0) 10.0f else 4.0f)
            )
                .k(
                    if (!isEditing.value && pageIndex.intValue != 0) {
                        U0.g.p(base, 2.0f, h0.v_2.c(h0.P_2.d(4294914392L), 0.9f), C.e_2.b(4.0f))
                    } else {
                        base
                    }
                )
                .k(
                    if (!isEditing.value) {
                        U0.g.p(
                            base,
                            1.0f,
                            h0.v_2.c(h0.v_2.f, 0.16f),
                            C.e_2.b(if (pageIndex.intValue == 0) 10.0f else 4.0f)
                        )
                    } else {
                        base
                    }
                )
            composer.W(-320378833)
            // The callback for androidx.compose.ui.layout.a_2.e is created with containerSize only
            // when composer.M returns O.l_2.a, so later passes reuse the stored instance.
            var sizeCallback = composer.M()
            val empty = O.l_2.a
            if (sizeCallback === empty) {
                sizeCallback = StateCallback(containerSize, 5)
                composer.g0(sizeCallback)
            }
            composer.q(false)
            val background = androidx.compose.foundation.a_2.b(
                androidx.compose.ui.layout.a_2.e(framed, sizeCallback as (Any?) -> Unit),
                h0.v_2.b,
                h0.P_2.a
            )

            // Box layout node
            val measurePolicy = w.o_2.e(a0.b_2.A, false)
            val keyHash = composer.P_3
            val localMap = composer.m()
            val materialized = a0.a_2.c(composer, background)
            val factory = z0.j_2.b
            composer.a0()
            // composer.O_3 chooses between composer.l(factory) and composer.j0(). Either way, the
            // three O.d_2.b0 calls and the key hash step follow in this order.
            if (composer.O_3) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            O.d_2.b0(composer, measurePolicy, z0.j_2.f)
            O.d_2.b0(composer, localMap, z0.j_2.e)
            val setKeyHash = z0.j_2.g
            // The key hash goes through ts.r only when composer.O_3 is true or composer.M differs
            // from composer.P_3.
            if (composer.O_3 || composer.M() != keyHash) {
                ts.r(keyHash, composer, keyHash, setKeyHash)
            }
            O.d_2.b0(composer, materialized, z0.j_2.d)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            composer.W(1650976876)
            composer.q(false)

            // Sticker picker row
            composer.W(1650980322)
            // The row appears only in CREATE mode with the tool string exactly "sticker";
            // isEditing is not checked. The O7.c_2 value built from editorHistory and overlayState
            // is what U0.l_2.h receives.
            if (editMode.value == EditMode.CREATE && editTool.value == "sticker") {
                val rowPadding = androidx.compose.foundation.layout.a_2.b(12.0f, 0.0f, 2)
                // At the top over the image, which comes after it here, so that its stickers show and take taps.
                U0.l_2.h(
                    with(boxScope) { androidx.compose.ui.Modifier.zIndex(1f).align(androidx.compose.ui.Alignment.TopCenter) },
                    null,
                    rowPadding,
                    w.g(10.0f),
                    null,
                    null,
                    false,
                    O7.c_2(editorHistory, 17, overlayState),
                    composer,
                    24960,
                    235
                )
            }
            composer.q(false)

            // Example: with no page ratio and fitMode "width", contentScale becomes x0.i_2.d.
            // "crop", or any page with its own ratio, keeps x0.i_2.a. An unknown fitMode string
            // gives x0.i_2.b.
            var contentScale: x0.j_2 = x0.i_2.a
            if (pageRatio == null) {
                when (fitMode.value) {
                    "actual" -> contentScale = x0.i_2.f
                    "height" -> contentScale = x0.i_2.c
                    "crop" -> {}
                    "width" -> contentScale = x0.i_2.d
                    else -> contentScale = x0.i_2.b
                }
            }
            val fill: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.c
            // While showOriginal is set, the four adjustments go in as 0.0f and the filter name as
            // "original". filterIntensity is passed unchanged in both cases.
            val colorFilter = U5.f_2.D0(
                if (U5.f_2.m0(showOriginal)) 0.0f else brightness.floatValue,
                if (showOriginal.value) 0.0f else contrast.floatValue,
                if (showOriginal.value) 0.0f else saturation.floatValue,
                if (showOriginal.value) 0.0f else warmth.floatValue,
                if (showOriginal.value) "original" else filterName.value,
                filterIntensity.floatValue
            )
            val filtered = androidx.compose.ui.draw.a_2.c(fill, j6.g(colorFilter, 3))

            composer.W(1650982393)
            // Only scale and rotation are checked with composer.f. A change in showOriginal, the
            // offsets or the zoom states alone does not rebuild TransformLayerBlock.
            val scaleChanged = composer.f(scale)
            val transformChanged = scaleChanged or composer.f(rotation)
            var layerBlock = composer.M()
            if (transformChanged || layerBlock === empty) {
                layerBlock = TransformLayerBlock(showOriginal, scale, offsetX, offsetY, zoomScale, baseZoom, rotation)
                composer.g0(layerBlock)
            }
            composer.q(false)
            val transformed = androidx.compose.foundation.gestures.a_2.d(
                androidx.compose.ui.graphics.a_2.a(filtered, layerBlock as (Any?) -> Unit),
                transformableState
            )

            // Tap gestures, restarted when the item, zoom level or tap state changes
            val tapKeys = arrayOfNulls<Any>(3)
            tapKeys[0] = mediaItem.id
            tapKeys[1] = zoomLevel.floatValue
            tapKeys[2] = tapEnabled.value
            composer.W(1650983030)
            // The tap handler is rebuilt only when composer.f(tapEnabled) is true. The tap keys
            // also hold the item id and zoom level, so a change in those restarts input with the
            // stored handler.
            val tapChanged = composer.f(tapEnabled)
            var tapHandler = composer.M()
            if (tapChanged || tapHandler === empty) {
                tapHandler = TapGestureHandler(zoomLevel, zoomScale, containerSize, tapEnabled, lastTapOffset, isEditing, null)
                composer.g0(tapHandler)
            }
            composer.q(false)
            val tapModifier = transformed.k(
                SuspendPointerInputElement(null, null, tapKeys, tapHandler as Function2<Any?, Any?, Any?>, 3)
            )

            // Drag gestures, restarted when the item, zoom level or list size changes
            val dragKeys = arrayOfNulls<Any>(3)
            dragKeys[0] = mediaItem.id
            dragKeys[1] = zoomLevel.floatValue
            dragKeys[2] = mediaList.size
            // Unlike the tap handler, a new DragGestureHandler is built on every pass. It is
            // chained after the tap input, with keys for the item id, zoom level and mediaList
            // size.
            val dragHandler = DragGestureHandler(
                dragStart,
                strokes,
                redoStrokes,
                zoomLevel,
                zoomScale,
                baseZoom,
                offsetX,
                offsetY,
                fitMode,
                pageIndex,
                mediaList,
                brushColor,
                context,
                containerSize,
                nextLayerIndex,
                null
            )
            U0.l_2.j(
                mediaItem,
                tapModifier.k(SuspendPointerInputElement(null, null, dragKeys, dragHandler, 3)),
                contentScale,
                W.c_2.b(798012589, MediaItemLambda(mediaItem, 4), composer),
                composer,
                3072,
                0
            )

            // Overlay layers
            composer.W(1650987670)
            // overlayState.value.a must be a Collection here, and a List of U2.f_2 in the loop
            // below; any other type throws on the cast. With no layers and no pendingOverlay, the
            // overlay modifier, the draw block and the layer loop are all skipped.
            val noLayers = (overlayState.value.a as Collection<*>).isEmpty()
            if (!noLayers || pendingOverlay.value != null) {
                val id = mediaItem.id
                val pending = pendingOverlay.value
                // t0.z_2.a gets mediaItem.id and the current pendingOverlay along with an
                // OverlayGestureHandler that shares the overlay states and editorHistory.
                val overlayModifier = t0.z_2.a(
                    fill,
                    id,
                    pending,
                    OverlayGestureHandler(
                        pendingOverlay,
                        overlayOffset,
                        nextLayerIndex,
                        editorHistory,
                        overlayScale,
                        overlayColorIndex,
                        overlayState,
                        null
                    )
                )
                composer.W(1650990803)
                val overlayChanged = composer.f(overlayState)
                var drawBlock = composer.M()
                // The draw block is rebuilt only when composer.f(overlayState) is true. Changes to
                // pendingOverlay, overlayOffset, overlayColorIndex or overlayScale alone do not
                // rebuild it.
                if (overlayChanged || drawBlock === empty) {
                    drawBlock = D.o0_2(overlayState, pendingOverlay, overlayOffset, overlayColorIndex, overlayScale, 6)
                    composer.g0(drawBlock)
                }
                composer.q(false)
                U0.l_2.a(overlayModifier, drawBlock as (Any?) -> Unit, composer, 0)
                // A layer counts as selected when its a field equals overlayState.value.b. Layers
                // other than U2.e_2 and U2.c_2 get only a composer.W and a composer.q call.
                for (layer in overlayState.value.a as List<U2.f_2>) {
                    if (layer is U2.e_2) {
                        composer.W(-1735834731)
                        val selectedId = overlayState.value.b
                        val selected = selectedId == layer.a
                        val x = layer.c
                        // layer.i / 0.065f goes to r0.d_2.n together with 0.35f and 5.0f; for
                        // layer.i = 0.13f, the first argument is 2.0f.
                        val layerScale = r0.d_2.n(layer.i / 0.065f, 0.35f, 5.0f)
                        val size = U5.f_2.i0(containerSize)
                        // Select and remove share the TextLayerAction type and are told apart by
                        // the last argument, 0 or 1. LayerTransformAction gets 2 here and 3 for
                        // stickers.
                        val onSelect = TextLayerAction(editorHistory, layer, overlayState, 0)
                        val onRemove = TextLayerAction(editorHistory, layer, overlayState, 1)
                        val onDeselect = LayerDeselectAction(editorHistory, overlayState, 0)
                        val onTransform = LayerTransformAction(editorHistory, layer, containerSize, overlayState, nextLayerIndex, 2)
                        val content = W.c_2.b(1902792414, TextLayerContent(layer, 0), composer)
                        val angle = layer.j
                        U5.f_2.t0(
                            selected,
                            x,
                            layer.d,
                            layerScale,
                            angle,
                            size,
                            onSelect,
                            onRemove,
                            onDeselect,
                            onTransform,
                            content,
                            composer,
                            6,
                            48
                        )
                        composer.q(false)
                    } else if (layer is U2.c_2) {
                        composer.W(-1735831607)
                        val selectedId = overlayState.value.b
                        val selected = selectedId == layer.a
                        val x = layer.c
                        // Stickers use layer.e / 0.12f with 0.3f and 5.0f instead; layer.e = 0.24f
                        // gives 2.0f.
                        val layerScale = r0.d_2.n(layer.e / 0.12f, 0.3f, 5.0f)
                        val size = U5.f_2.i0(containerSize)
                        // StickerLayerAction uses 0 for select and 1 for remove.
                        // LayerDeselectAction gets 1 here and 0 for text layers.
                        val onSelect = StickerLayerAction(editorHistory, layer, overlayState, 0)
                        val onRemove = StickerLayerAction(editorHistory, layer, overlayState, 1)
                        val onDeselect = LayerDeselectAction(editorHistory, overlayState, 1)
                        val onTransform = LayerTransformAction(editorHistory, layer, containerSize, overlayState, nextLayerIndex, 3)
                        val content = W.c_2.b(-500181419, A0.a_2(layer, 29), composer)
                        val angle = layer.f
                        U5.f_2.t0(
                            selected,
                            x,
                            layer.d,
                            layerScale,
                            angle,
                            size,
                            onSelect,
                            onRemove,
                            onDeselect,
                            onTransform,
                            content,
                            composer,
                            6,
                            48
                        )
                        composer.q(false)
                    } else {
                        composer.W(-1735829643)
                        composer.q(false)
                    }
                }
            }
            composer.q(false)

            // Crop frame
            composer.W(-320355829)
            // The crop frame exists only while editing in CROP mode. pageIndex is passed to
            // t0.z_2.b as cropKey.
            if (isEditing.value && editMode.value == EditMode.CROP) {
                val cropArea = boxScope.b()
                val cropKey: Int = pageIndex.intValue
                composer.W(1650999890)
                val leftChanged = composer.f(cropLeft)
                val topChanged = leftChanged or composer.f(cropTop)
                val rightChanged = topChanged or composer.f(cropRight)
                val cropChanged = rightChanged or composer.f(cropBottom)
                var cropDrag = composer.M()
                // CropDragHandler is rebuilt when composer.f reports a change for any of the four
                // crop states, or when composer.M returns the marker.
                if (cropChanged || cropDrag === empty) {
                    cropDrag = CropDragHandler(cropLeft, cropTop, cropRight, cropBottom, null)
                    composer.g0(cropDrag)
                }
                composer.q(false)
                val cropModifier = t0.z_2.b(cropArea, cropKey, cropDrag as Function2<Any?, Any?, Any?>)
                composer.W(1651001973)
                val frameChanged = composer.f(cropLeft) or composer.f(cropRight) or composer.f(cropTop) or composer.f(cropBottom)
                var frameDraw = composer.M()
                if (frameChanged || frameDraw === empty) {
                    // CropFrameDrawer takes the states in left, right, top, bottom order, unlike
                    // CropDragHandler's left, top, right, bottom order; keep each argument order
                    // as it is when changing either class.
                    val drawer = CropFrameDrawer(cropLeft, cropRight, cropTop, cropBottom, 1)
                    composer.g0(drawer)
                    frameDraw = drawer
                }
                composer.q(false)
                w.o_2.a(androidx.compose.ui.draw.a_2.a(cropModifier, frameDraw as (Any?) -> Unit), composer, 0)
            }
            composer.q(false)
            composer.q(true)
        }
    }
}
