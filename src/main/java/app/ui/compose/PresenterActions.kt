/*
 * Packs several unrelated callbacks from the presenter and editor screens into one Function1. The
 * branch value picks the behaviour, and up to five captured values sit in the generic argument
 * fields, cast back to their real types at call time. Each branch expects one argument type and
 * specific types in each field, so a mismatch shows up only as a ClassCastException when invoked.
 * The branches draw a text cursor, fill a view-state builder, start a document move, attach a
 * window view, register a result callback, handle a presenter press, draw annotations, add grid
 * items and wire focus neighbours. buildShapePath converts normalized annotation points into a
 * path for the drawing branch.
 */
package app.ui.compose

import android.content.Context
import android.graphics.RectF
import android.net.Uri
import app.ads.NativeAdLoadListener
import app.brush.PaletteHolder
import androidx.compose.ui.graphics.AndroidPath
import app.brush.PathOps
import app.brush.PathShapes
import graphics.*
import androidx.compose.ui.graphics.Brush
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.FloatState
import app.compose.EditorState
import app.compose.StateBox
import app.compose.coords.CoordinateMapper
import app.compose.drawing.CanvasScope
import ui.graphics.drawscope.StrokeStyle
import androidx.compose.ui.focus.FocusRequester
import app.compose.focus.FocusSettings
import app.compose.geometry.Dimens
import app.compose.geometry.PointerOffset
import androidx.compose.ui.geometry.Rect
import app.compose.grid.GridScope
import app.compose.input.InputSession
import app.util.ViewProps
import app.util.ViewStateBuilder
import app.compose.lambda.ComposableBlock
import app.compose.node.LayoutDrawScope
import app.compose.node.NodeLocals
import app.compose.platform.ItemActions
import app.compose.platform.PlatformLocals
import app.compose.text.IndexMapper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.unit.LayoutDirection
import app.compose.util.LibraryUi
import app.compose.window.MediaActionHandler
import androidx.compose.ui.window.PopupProperties
import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.documents.DocumentActions
import app.documents.DocumentRepository
import app.editor.model.ImageEditorDocument as AnnotationDocument
import app.editor.model.BrushPoint as AnnotationPoint
import app.editor.model.BrushMode as AnnotationTool
import app.editor.model.Stroke as StrokeLayer
import app.media.ui2.ControlsCallbacks
import app.media.ui2.DrawModeOrdinals
import app.media.ui2.EditToolsLambda
import app.media.ui2.Function2Holder
import app.media.ui2.KeyExtractor
import app.media.ui2.LazyRowContent3
import app.media.ui2.TvSafeMetrics
import app.results.LauncherEntry
import app.results.Registration
import androidx.activity.result.ActivityResult
import app.results.launcher.ActivityLauncherRef
import app.results.launcher.*
import app.results.registry.ActivityRegistry
import app.results.registry.*
import app.ui2.DocumentMoveTask
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import kotlin.jvm.internal.Ref
import kotlin.math.cos
import kotlin.math.sin
import app.util.*
import O.*
import app.compose.*
import app.compose.drawing.*
import app.compose.node.*
import app.compose.focus.*
import app.compose.geometry.*
import app.compose.grid.*
import app.compose.input.*
import app.compose.text.*
import app.compose.window.*

class PresenterActions(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val fifthArg: Any?,
    @JvmField val branch: Int
) : Function1<Any?, Any?> {

    // Reorders its arguments into the field order branch 1 reads: the session goes to firstArg,
    // the IME options to secondArg and the text value to thirdArg, with branch fixed at 1.
    constructor(
        layout: TextFieldValue,
        session: InputSession,
        mapping: ImeOptions,
        state: SessionState,
        callbacks: SessionCallbacks
    ) : this(session, mapping, layout, state, callbacks, 1)

    // Any branch value other than 0 to 7 falls to the focus-wiring case, so an unexpected branch
    // number is not rejected but casts the fields as a MediaItem and FocusRequesters.
    override fun invoke(arg: Any?): Any? = when (branch) {
        0 -> {
            val scope = arg as LayoutDrawScope
            // Content is drawn first so the cursor line lands on top of it, and it is drawn even
            // when alpha is zero.
            scope.drawContent()
            val props = firstArg as ViewProps
            val alpha = props.alpha.floatValue()
            if (alpha != 0f) {
                val layout = thirdArg as TextFieldValue
                // The page index comes from the upper 32 bits of the packed selection value and is
                // translated through the mapper before the layout is asked for its rectangle.
                val pageIndex = (layout.selection shr 32).toInt()
                val mapper = secondArg as IndexMapper
                val index = mapper.mapIndex(pageIndex)
                val annotations = fourthArg as PageAnnotations
                val proxy = annotations.layoutResult()
                // Without a layout result the cursor falls back to an empty rectangle at the
                // origin, giving a zero-length line near the left edge.
                val rect = if (proxy != null) proxy.layout.rectAt(index) else Rect(0.0f, 0.0f, 0.0f, 0.0f)
                val pad = scope.toPx(ScrollKey.cursorWidth)
                val half = pad / 2
                val right = rect.left + half
                val end = Dimens.width(scope.canvas.size()) - half
                // Clamps the centre so the whole stroke stays inside the canvas: on a 100 px wide
                // canvas with a 2 px cursor, half is 1, a glyph edge at 100 gives 101, which is
                // pulled back to 99. The lower bound is applied last, so on a canvas narrower than
                // the cursor the line sits at half.
                val clampedX = if (right > end) end else right
                val startX = if (clampedX < half) half else clampedX
                val x = LibraryUi.offset(startX, rect.top)
                val y = LibraryUi.offset(startX, rect.bottom)
                val style = fifthArg as Brush
                // Both endpoints share startX, so the line is vertical from the glyph's top to its
                // bottom, drawn with the cursor width as stroke width and the current alpha.
                CanvasScope.drawLine(scope, style, x, y, pad, alpha, 432)
            }
            Unit
        }
        1 -> {
            val builder = arg as ViewStateBuilder
            // If the session has no node, primary, secondary and keyboard are all set to null
            // while the other four fields are still copied.
            val data = (firstArg as InputSession).node
            builder.layout = thirdArg as TextFieldValue
            builder.mapping = secondArg as ImeOptions
            builder.state = fourthArg as SessionState
            builder.callbacks = fifthArg as SessionCallbacks
            builder.primary = data?.primary
            builder.secondary = data?.secondary
            builder.keyboard = if (data != null) NodeLocals.readLocal(data, PlatformLocals.keyboardLocal) else null
            Unit
        }
        2 -> {
            val uri = arg as Uri?
            val pendingState = secondArg as StateBox
            // The pending transfer is read and cleared before the uri is checked, so a cancelled
            // pick with a null uri also drops the pending transfer rather than leaving it for a
            // later result.
            val transfer = pendingState.getValue()
            pendingState.setValue(null)
            if (uri != null && transfer != null) {
                val transferRepository = fourthArg as DocumentRepository
                val host = fifthArg as Context
                val callback = thirdArg as DocumentActions
                val task = DocumentMoveTask(transfer, callback, uri, transferRepository, host, null)
                val coroutineScope = firstArg as TaskScope
                // The move runs as a coroutine on the captured scope; this call does not wait for
                // it.
                CoroutineLauncher.launchTask(coroutineScope, null, task, 3)
            }
            Unit
        }
        3 -> {
            val scope = arg as DisposableEffectScope
            val disposable = firstArg as MediaActionHandler
            val layoutParams = disposable.windowParams
            // The handler view is added to the window manager with its own layout parameters
            // before configure hands it the callback, popup properties, media url and layout
            // direction.
            disposable.windowManager.addView(disposable, layoutParams)
            val mediaUrl = fourthArg as String
            val store = fifthArg as LayoutDirection
            disposable.configure(secondArg as () -> Unit, thirdArg as PopupProperties, mediaUrl, store)
            // An ItemActions wrapping the handler is returned as the effect result.
            ItemActions(disposable, 8)
        }
        4 -> {
            val scope = arg as DisposableEffectScope
            val resultState = fifthArg as StateBox
            val callback = NativeAdLoadListener(resultState, 2)
            val args = fourthArg as LibraryUi
            val registry = secondArg as ActivityRegistry
            val targetClass = thirdArg as String
            // The key is registered and the callback entry stored before pending results are
            // checked, so the entry is in place when a waiting result is handed over.
            registry.registerKey(targetClass)
            val entries = registry.callbacks
            entries.put(targetClass, LauncherEntry(callback, args))
            val byContractName = registry.pendingResults
            // A result already recorded for this key is removed before delivery, so it is passed
            // to the callback once.
            if (byContractName.containsKey(targetClass)) {
                val result = byContractName.get(targetClass)
                byContractName.remove(targetClass)
                callback.accept(result)
            }
            val bundle = registry.pendingBundle
            // A raw ActivityResult saved in the bundle under the same key is converted through
            // args.parseResult with its result code and data. Both sources are checked, so the
            // callback can receive two results in one call.
            val result = bundle.getParcelable<ActivityResult>(targetClass)
            if (result != null) {
                bundle.remove(targetClass)
                callback.accept(args.parseResult(result.resultCode, result.data))
            }
            val registration = Registration(registry, targetClass, args, 1)
            val binding = firstArg as ActivityLauncherRef
            // The binding keeps the registration for this key, and an ItemActions wrapping it is
            // returned as the effect result.
            binding.registration = registration
            ItemActions(binding, 9)
        }
        5 -> {
            val tap = arg as PointerOffset
            val offset = tap.packed
            val touchStartX = firstArg as Ref.FloatRef
            // Each press resets the stored start coordinates to 0 and the stored start position to
            // null.
            touchStartX.element = 0.0f
            val touchStartY = secondArg as Ref.FloatRef
            touchStartY.element = 0.0f
            val touchStartPositionMs = thirdArg as Ref.ObjectRef<Any?>
            touchStartPositionMs.element = null
            val activeToolState = fourthArg as StateBox
            // Modes are compared as strings; a press while the tool is hidden switches it to
            // pointer and reports that mode through sendAction.
            val isHidden = activeToolState.getValue() == "hidden"
            val sendAction = fifthArg as Function2Holder
            if (isHidden) {
                activeToolState.setValue("pointer")
                sendAction.invoke("document_presenter_mode", "pointer")
            }
            // The mode is read again after the possible switch, so a press that leaves hidden ends
            // in pointer and never sends draw_start; only highlight and box send it.
            val mode = activeToolState.getValue()
            if (mode == "highlight" || mode == "box") {
                sendAction.invoke("document_presenter_draw_start", "")
            }
            Unit
        }
        6 -> {
            val drawScope = arg as CanvasScope
            val state = firstArg as StateBox
            val doc = state.getValue() as AnnotationDocument
            // Committed layers are drawn in list order, then the in-progress stroke on top of
            // them; layers that are not strokes are skipped.
            for (layer in doc.layers) {
                when (layer) {
                    is StrokeLayer -> {
                        val points = layer.points
                        val shapePath = buildShapePath(drawScope, points, layer.mode)
                        if (shapePath != null) {
                            // Blur layers are painted with the overlay colour at 0.42 alpha
                            // instead of their own colour.
                            val base = if (layer.mode == AnnotationTool.BLUR) {
                                PaletteHolder.withAlpha(PaletteHolder.overlay, 0.42f)
                            } else {
                                PathShapes.color(layer.colorArgb)
                            }
                            // Width scales with the smaller canvas side and has a 3 px floor: on a
                            // 400 px side a fraction of 0.005 gives 2, which becomes 3.
                            val width = maxOf(Dimens.minDimension(drawScope.size()) * layer.widthFraction, 3.0f)
                            CanvasScope.drawPath(drawScope, shapePath, base, StrokeStyle(1, 0, width, 0.0f, 26), 52)
                        }
                    }
                    else -> {}
                }
            }
            val activeToolState = secondArg as StateBox
            val activeTool = activeToolState.getValue() as AnnotationTool?
            if (activeTool != null) {
                val inProgress = thirdArg as StateBox
                // The in-progress points are shaped with the active tool; fewer than two points
                // yields no path, and nothing is drawn.
                val shapePath = buildShapePath(drawScope, inProgress.getValue() as List<AnnotationPoint>, activeTool)
                if (shapePath != null) {
                    // Tools are matched by their slot in the shared tool mapping table; -1 when no tool is set
                    val colorTool = activeToolState.getValue() as AnnotationTool?
                    val colorMode = if (colorTool == null) -1 else DrawModeOrdinals.toolOrder[colorTool.ordinal]
                    // Slots 5 and 6 use the overlay colour at 0.45 and 0.72 alpha; every other
                    // slot uses the colour int held in fourthArg.
                    val color = when (colorMode) {
                        5 -> PaletteHolder.withAlpha(PaletteHolder.overlay, 0.45f)
                        6 -> PaletteHolder.withAlpha(PaletteHolder.overlay, 0.72f)
                        else -> PathShapes.color((fourthArg as EditorState).intValue())
                    }
                    val scale = Dimens.minDimension(drawScope.size())
                    val widthTool = activeToolState.getValue() as AnnotationTool?
                    val widthMode = if (widthTool == null) -1 else DrawModeOrdinals.toolOrder[widthTool.ordinal]
                    val sizeState = fifthArg as FloatState
                    // The size value is scaled per slot and then multiplied by the smaller canvas
                    // side: on a 400 px side with size 0.01, slot 5 gives 0.025 and a 10 px
                    // stroke. Unlike committed layers, no 3 px floor applies here.
                    val toolWidth = when (widthMode) {
                        5 -> sizeState.floatValue() * 2.5f
                        6 -> sizeState.floatValue() * 3.0f
                        7 -> sizeState.floatValue() * 0.55f
                        else -> sizeState.floatValue()
                    }
                    val width = scale * toolWidth
                    CanvasScope.drawPath(drawScope, shapePath, color, StrokeStyle(1, 0, width, 0.0f, 26), 52)
                }
            }
            Unit
        }
        7 -> {
            val scope = arg as GridScope
            val playbackState = firstArg as List<*>
            val itemCount = playbackState.size
            // Keys and content types both come from the same list through KeyExtractor, and the
            // item count is the list size at this call, so the grid gets one entry per element.
            val keyExtractor = KeyExtractor(playbackState, 18)
            val contentTypeExtractor = KeyExtractor(playbackState, 19)
            val callbacks = fourthArg as ControlsCallbacks
            val content = fifthArg as LazyRowContent3
            val tvSafeMetrics = thirdArg as TvSafeMetrics
            val drawModeOrdinals = secondArg as String
            val itemContent = EditToolsLambda(playbackState, drawModeOrdinals, tvSafeMetrics, callbacks, content, 1)
            // The per-item lambda is wrapped in a ComposableBlock under a fixed key before being
            // handed to the grid.
            val scopeContent = ComposableBlock(699646206, itemContent, true)
            scope.addItems(itemCount, keyExtractor, contentTypeExtractor, scopeContent)
            Unit
        }
        else -> {
            val properties = arg as FocusSettings
            val entry = firstArg as MediaItem
            // Images use secondArg and fourthArg as previous and next focus targets; every other
            // media type uses thirdArg and fifthArg.
            val previous = if (entry.type == MediaType.IMAGE) {
                secondArg as FocusRequester
            } else {
                thirdArg as FocusRequester
            }
            properties.setPrevious(previous)
            val next = if (entry.type == MediaType.IMAGE) {
                fourthArg as FocusRequester
            } else {
                fifthArg as FocusRequester
            }
            properties.setNext(next)
            Unit
        }
    }

    companion object {
        /**
         * Builds a pixel path from points whose x goes through CoordinateMapper and whose y is a
         * fraction of the canvas height. The line, rectangle, oval and arrow shapes use only the
         * first and last points, while the default shape uses every point. The shape is picked by
         * the tool's own ordinal, not by the toolOrder table that the drawing branch uses for
         * colour and width.
         */
        @JvmStatic
        fun buildShapePath(
            scope: CanvasScope,
            list: List<AnnotationPoint>,
            tool: AnnotationTool
        ): AndroidPath? {
            // An empty list or a single point gives null, so callers draw nothing.
            if (list.size < 2) return null
            val pathBuilder = PathShapes.newPath()
            val start = list.first()
            val end = list.last()
            val x1 = CoordinateMapper.toPixelX(scope, start.x)
            val y1 = Dimens.height(scope.size()) * start.y
            val x2 = CoordinateMapper.toPixelX(scope, end.x)
            val y2 = Dimens.height(scope.size()) * end.y

            when (tool.ordinal) {
                2 -> {
                    pathBuilder.moveTo(x1, y1)
                    pathBuilder.lineTo(x2, y2)
                    return pathBuilder
                }
                3 -> {
                    // Min and max put the corners in order, so dragging up or to the left still
                    // gives a well-formed rectangle.
                    val rect = Rect(minOf(x1, x2), minOf(y1, y2), maxOf(x1, x2), maxOf(y1, y2))
                    PathOps.addRect(pathBuilder, rect)
                    return pathBuilder
                }
                4 -> {
                    val left = minOf(x1, x2)
                    val top = minOf(y1, y2)
                    val right = maxOf(x1, x2)
                    val bottom = maxOf(y1, y2)
                    // The builder's bounds RectF is created on first use and reused afterwards for
                    // the oval.
                    if (pathBuilder.bounds == null) pathBuilder.bounds = RectF()
                    pathBuilder.bounds!!.set(left, top, right, bottom)
                    pathBuilder.path.addOval(pathBuilder.bounds!!, PathShapes.toDirection(1))
                    return pathBuilder
                }
                5 -> {
                    pathBuilder.moveTo(x1, y1)
                    pathBuilder.lineTo(x2, y2)
                    // The head is two strokes from the tip at 0.55 radians either side of the
                    // reversed shaft, each 4.5% of the smaller canvas side. For a shaft from (0,0)
                    // to (100,0) on a 400 px side, headLen is 18 and the two ends land near (84.7,
                    // 9.4) and (84.7, -9.4).
                    val angle = kotlin.math.atan2((y2 - y1).toDouble(), (x2 - x1).toDouble()).toFloat()
                    val headLen = Dimens.minDimension(scope.size()) * 0.045f
                    pathBuilder.moveTo(x2, y2)
                    pathBuilder.lineTo(
                        x2 - (headLen * cos((angle - 0.55f).toDouble()).toFloat()),
                        y2 - (headLen * sin((angle - 0.55f).toDouble()).toFloat())
                    )
                    pathBuilder.moveTo(x2, y2)
                    pathBuilder.lineTo(
                        x2 - (headLen * cos((angle + 0.55f).toDouble()).toFloat()),
                        y2 - (headLen * sin((angle + 0.55f).toDouble()).toFloat())
                    )
                    return pathBuilder
                }
                else -> {
                    pathBuilder.moveTo(x1, y1)
                    // Every point after the first is joined in order, giving a polyline.
                    for (point in list.drop(1)) {
                        pathBuilder.lineTo(
                            CoordinateMapper.toPixelX(scope, point.x),
                            Dimens.height(scope.size()) * point.y
                        )
                    }
                    return pathBuilder
                }
            }
        }
    }
}
