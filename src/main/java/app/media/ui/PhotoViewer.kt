package app.media.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.media.ui2.ImageAspectRatioLoader
import app.media.ui2.EditMode
import app.media.ui2.CropScreenContent
import app.media.ui2.SlideshowPanel2
import app.media.ui2.LayerCommitAction
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.snapshotFlow
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.unit.dp
import app.media.ui2.EditorOverlay
import app.media.ui2.storyToolsSheet
import app.transfer.TvActionCallback
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import app.media.ui2.StickerPanelLambda
import app.ui2.ContentSlot
import app.media.ui2.MediaRowContent
import app.media.ui2.MediaPreviewContent
import androidx.compose.material.icons.filled.SaveAlt
import app.filtericons.FilterIcons
import java.util.Locale
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import app.editor.model.Sticker
import app.editor.history.HistoryEntryKind
import app.media.ui2.LayerUpdateAction2
import androidx.compose.runtime.currentComposer
import app.media.ui2.MediaDetailOverlay
import app.media.ui2.cropRatios
import app.media.ui2.mediaItemImageKey
import app.compose.util.CoroutineUtils
import app.editor.history.EditorHistory
import app.editor.model.BrushMode
import app.editor.model.BrushPoint
import app.media.ui2.EditorStateCollector
import app.editor.model.Stroke
import app.editor.model.EditorLayer
import app.editor.model.Text as TextLayer
import app.media.ui2.drawEditorLayers
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.editor.model.TextAlignment
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.mutableStateListOf
import kotlinx.coroutines.CoroutineScope
import app.remote.MediaTypeKind
import app.remote.MediaViewModel
import app.remote.RemoteUiState
import com.example.domain.model.MediaItem
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The photo viewer (the "player" route for an image) and the host of its editor: the image, the
 * top bar (MediaDetailOverlay: back, title and position, cast, favourite, edit; "Edit photo" and
 * Save in edit mode), a tap that shows and hides the bars, a swipe to the next or previous image
 * of the viewer's queue and the slideshow. It owns the editor's states, which the Save button
 * hands to the export.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PhotoViewerScreen(viewModel: MediaViewModel, item: MediaItem, accentColor: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val items by viewModel.playQueue.collectAsState()
    val page by viewModel.viewerPage.collectAsState()
    val barsVisible by viewModel.controlsVisibleFlow.collectAsState()
    val editing by viewModel.editMode.collectAsState()
    val slideshow by viewModel.slideshowPlaying.collectAsState()
    val slideshowDelay by viewModel.autoHideDelayFlow.collectAsState()
    val link by viewModel.readyState.collectAsState()
    val deviceName by viewModel.deviceName.collectAsState()
    val status by viewModel.contentState.collectAsState()

    val overlayTouches = remember { mutableIntStateOf(0) }
    val isEditMode = remember { mutableStateOf(false) }
    isEditMode.value = editing
    val isPlaying = remember { mutableStateOf(false) }
    isPlaying.value = slideshow
    // The bottom panel's own playing state: what it starts or stops goes to the view model (the
    // top bar's state above is also the save's error holder, which it clears to null).
    val sliderPlaying = remember { mutableStateOf(false) }
    val currentIndex = remember { mutableStateOf<Any?>(0) }
    // The bottom panel's slider (SlideshowPanel2): its timer row, the seconds per photo and the
    // gallery's choice; what it changes goes to the view model, and back.
    val sliderActive = remember { mutableStateOf(false) }
    val sliderVisible = remember { mutableStateOf(false) }
    val sliderSeconds = remember { mutableIntStateOf((slideshowDelay / 1000L).toInt().coerceIn(2, 30)) }
    val sliderTimer = remember { mutableFloatStateOf(sliderSeconds.intValue.toFloat()) }
    val hideGallery = remember { mutableStateOf<Any?>(false) }
    val infoVisible = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(slideshow) { sliderPlaying.value = slideshow }
    LaunchedEffect(page) { currentIndex.value = page }
    // The images either side of the one shown are loaded ahead (AdjacentItemPrefetcher).
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(items, page, block = app.media.ui2.AdjacentItemPrefetcher(items, currentIndex, context, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(Unit) {
        snapshotFlow { sliderPlaying.value }.collect { if (it != viewModel.slideshowPlaying.value) viewModel.setSlideshowPlaying(it) }
    }
    LaunchedEffect(Unit) {
        snapshotFlow { sliderSeconds.intValue }.collect { viewModel.autoHideDelayFlow.value = it * 1000L }
    }
    LaunchedEffect(Unit) {
        snapshotFlow { currentIndex.value as Int }.collect { index ->
            val queue = viewModel.playQueue.value
            if (index != viewModel.viewerPage.value && index in queue.indices) viewModel.openPhotoViewer(queue, queue[index])
        }
    }
    val isConnected = remember { mutableStateOf(false) }
    isConnected.value = link == MediaTypeKind.READY
    val statusState = remember { mutableStateOf(RemoteUiState()) }
    statusState.value = status
    val isProcessing = remember { mutableStateOf(false) }
    val editor = remember(item.id) {
        PhotoEditorStates().apply {
            CoroutineUtils.adjustmentsForKey(mediaItemImageKey(item))?.let { (values, key) ->
                filter.value = key
                filterStrength.floatValue = values[0]
            }
        }
    }

    val aspect by produceState<Float?>(null, item.id) {
        @Suppress("UNCHECKED_CAST")
        value = withContext(Dispatchers.IO) { ImageAspectRatioLoader(context, item, null).invoke(this, null) as Float? }
    }


    // The slideshow steps to the next image after the stored delay (2 to 30 seconds).
    LaunchedEffect(slideshow, item.id, slideshowDelay, editing) {
        if (slideshow && !editing) {
            delay(slideshowDelay.coerceIn(2_000L, 30_000L))
            viewModel.showNext()
        }
    }
    BackHandler(editing) { viewModel.setEditMode(false) }
    LaunchedEffect(editing) { if (editing && editor.mode.value == EditMode.VIEW) editor.mode.value = EditMode.CREATE }
    val cropAspect = aspect
    LaunchedEffect(editor.cropRatioIndex.intValue, editor.turns.floatValue, editor.cropZoom.floatValue, cropAspect) {
        if (cropAspect != null) editor.fitCrop(cropAspect)
    }
    // The story sheet's chips: Add text and Emoji sticker open that tool (Emoji sticker, ContentSlot
    // slot 5, with its sticker sheet), Draw and Blur brush the markup and mosaic tools with their
    // brush; the sheet closes on the tool.
    LaunchedEffect(editor.storyText.value, editor.storySticker.value, editor.storyBrush.value) {
        val e = editor
        val brush = e.storyBrush.value as BrushMode?
        val tool = when {
            e.storyText.value == true -> "text"
            e.storySticker.value == true -> "sticker"
            brush == BrushMode.BLUR -> "mosaic"
            brush != null -> "markup"
            else -> return@LaunchedEffect
        }
        if (brush != null) e.annotationTool.value = brush
        e.mode.value = EditMode.CREATE
        e.tool.value = tool
        if (e.storySticker.value == true) e.stickerSheetOpen.value = true
        e.storyText.value = false
        e.storySticker.value = false
        e.storyBrush.value = null
        e.storyOpen.value = false
    }
    // The music chip's picker: the track's name shows on the chip (TvActionCallback's last branch).
    val musicPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        TvActionCallback(context, editor.storyMusic, 8).invoke(uri)
    }

    // The preview's view of the viewer: its pages (the queue, or the edited image alone while
    // editing), the page its swipe takes (shown through openPhotoViewer) and the bars its tap shows
    // or hides.
    val pages = if (editing) listOf(item) else items.ifEmpty { listOf(item) }
    val previewPage = remember { mutableIntStateOf(0) }
    previewPage.intValue = pages.indexOfFirst { it.id == item.id }.coerceAtLeast(0)
    LaunchedEffect(Unit) {
        snapshotFlow { previewPage.intValue }.collect { index ->
            val queue = viewModel.playQueue.value
            val target = queue.getOrNull(index)
            if (!viewModel.editMode.value && target != null && target.id != viewModel.playQueue.value.getOrNull(viewModel.viewerPage.value)?.id) {
                viewModel.openPhotoViewer(queue, target)
            }
        }
    }
    val bars = remember { mutableStateOf(barsVisible) }
    LaunchedEffect(barsVisible) { bars.value = barsVisible }
    LaunchedEffect(Unit) {
        snapshotFlow { bars.value }.collect { if (it != viewModel.controlsVisibleFlow.value) viewModel.toggleControlsVisible() }
    }
    val fallbackRatio = remember { mutableStateOf<Float?>(null) }
    fallbackRatio.value = aspect
    val transformable = remember(editor) {
        t.u(StickerPanelLambda(editor.lock, editor.viewScale, editor.viewPan, editor.previewSize.typed(), editor.viewRotation))
    }

    Box(Modifier.fillMaxSize().background(Color.Black)) {
        val e = editor
        val area = if (aspect != null) Modifier.align(Alignment.Center).fillMaxWidth().aspectRatio(aspect!!) else Modifier.fillMaxSize()
        Box(area) {
            // The first commit's preview: the image with its filter and view zoom, its tap and swipe,
            // the layers (strokes drawn, text and stickers that move, pinch and turn), the sticker row
            // and, in the crop tools, the crop frame.
            BoxWithConstraints(Modifier.fillMaxSize()) {
                MediaPreviewContent(
                    pages.map { Pair(it, if (it.id == item.id) aspect else null) }, previewPage, fallbackRatio, isEditMode,
                    e.previewSize, e.viewScale, e.viewRotation, transformable, item, bars, pages, e.document.typed(), e.cropLeft,
                    e.cropTop, e.cropRight, e.cropBottom, e.mode, e.tool, e.unused[3], e.history, e.unusedInt, e.text, e.unused[4],
                    e.unused[5], e.alignment, e.unused[6], e.unused[7], e.exportFit.typed(), e.compare.typed(), e.brightness,
                    e.contrast, e.saturation, e.warmth, e.filter, e.filterStrength, e.viewPan, e.viewPan, e.viewPan, e.viewScale,
                    e.viewScale, e.viewTap, e.lock, e.cropUndo, e.cropRedo, previewPage, context, e.revision, e.pendingLayer,
                    e.viewTap, e.unusedFloat, e.markupColor,
                ).invoke(this, currentComposer, 0)
            }
            // Markup: each drag is a stroke (or an erase) committed to the history as it ends.
            val drawing = e.drawingTool()
            if (editing && drawing != null) {
                // The stroke being drawn shows over the image until it is committed.
                LaunchedEffect(drawing) { snapshotFlow { e.pendingStroke(drawing) }.collect { e.pendingLayer.value = it } }
                Box(Modifier.fillMaxSize().pointerInput(item.id, drawing) {
                    EditorStateCollector(
                        e.annotationTool.typed(), e.strokePoints.typed(), e.strokeCount, e.history, e.markupSize, e.markupColor,
                        e.document.typed(),
                    )(this)
                })
            }
        }
        AnimatedVisibility(barsVisible || editing, enter = fadeIn(), exit = fadeOut(), modifier = Modifier.align(Alignment.TopCenter)) {
            val e = editor
            MediaDetailOverlay(
                overlayTouches, viewModel, isEditMode, isPlaying, item, items, deviceName, currentIndex.typed(), isConnected,
                !viewModel.isTv, isConnected.value, isProcessing, scope, context, e.document.value.layers,
                e.cropLeft, e.cropTop, e.flipHorizontal, e.flipVertical, e.cropRatioIndex, e.cropRight, e.cropBottom,
                e.straighten, e.brightness, e.contrast, e.saturation, e.warmth, e.revision, e.showGrid, e.turns,
                e.filterStrength, e.cropZoom, e.cropPan, e.exportFormat.typed(), e.markupSize, e.filter.typed(), statusState,
            )(this)
        }
        AnimatedVisibility(barsVisible && !editing, enter = fadeIn(), exit = fadeOut(), modifier = Modifier.align(Alignment.BottomCenter)) {
            SlideshowPanel2(
                items, sliderActive, sliderTimer, sliderSeconds, sliderPlaying, sliderVisible, hideGallery, currentIndex, context, item,
                infoVisible, viewModel,
            )(this)
        }
        if (infoVisible.value == true) {
            AlertDialog(
                onDismissRequest = { infoVisible.value = false },
                confirmButton = { TextButton(onClick = { infoVisible.value = false }, content = app.media.ui2.CLOSE_BUTTON) },
                title = { Text(item.title) },
                text = { Text("${item.mimeType} | ${formatFileSize(item.size)}\n${item.path}") },
            )
        }
        AnimatedVisibility(editing, enter = fadeIn(), exit = fadeOut(), modifier = Modifier.align(Alignment.BottomCenter)) {
            EditorPanel(editor, item, viewModel, scope, context, isProcessing, this)
        }
        // The row is under the crop screen while that is open.
        if (editing && editor.cropScreenOpen.value != true) {
            EditorSheetRow(
                editor, item, viewModel, scope, context, isProcessing, infoVisible,
                Modifier.align(Alignment.TopStart).statusBarsPadding().padding(top = 64.dp, start = 8.dp),
            )
        }
        // The sticker tool's "Emoji sticker" chip (ContentSlot slot 5), under the preview's sticker
        // row: it opens the sheet of all 48 stickers.
        if (editing && editor.mode.value == EditMode.CREATE && editor.tool.value == "sticker") {
            LazyRow(Modifier.align(Alignment.TopCenter).statusBarsPadding().padding(top = 112.dp), contentPadding = PaddingValues(horizontal = 12.dp)) {
                item { ContentSlot(editor.stickerSheetOpen, 5).invoke(this, currentComposer, 0) }
            }
        }
        // The sticker sheet (StickerPanelLambda kind 1): a tap on one of its stickers adds it as a layer and closes the sheet.
        if (editing && editor.stickerSheetOpen.value == true) {
            ModalBottomSheet(onDismissRequest = { editor.stickerSheetOpen.value = false }) {
                StickerPanelLambda(editor.history, editor.document.typed(), editor.stickerSheetOpen, editor.edited, editor.revision)
                    .invoke(this, currentComposer, 0)
            }
        }
        if (editing && editor.mode.value == EditMode.CROP) {
            TextButton(
                onClick = {
                    editor.cropScreenRatio.intValue = editor.cropRatioIndex.intValue
                    editor.cropScreenOpen.value = true
                },
                modifier = Modifier.align(Alignment.TopEnd).statusBarsPadding().padding(top = 64.dp, end = 8.dp),
            ) { Text("Adjust crop", color = Color.White) }
        }
        if (editing && editor.cropScreenOpen.value == true) {
            val e = editor
            BackHandler { e.cropScreenOpen.value = false }
            CropScreenContent(
                e.cropRatioIndex, e.cropUndo.typedList(), e.cropRedo.typedList(), e.cropScreenOpen, e.straighten,
                e.flipHorizontal.typed(), e.turns, e.flipVertical.typed(), e.showGrid.typed(), e.showFrame.typed(),
                e.cropScreenRatio, e.mode.typed(), e.revision, cropRatios, e.cropZoom, e.cropPan, e.cropPanY, e.straighten, item,
            )
        }
        if (editing && editor.storyOpen.value == true) {
            val e = editor
            ModalBottomSheet(
                onDismissRequest = { e.storyOpen.value = false },
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                containerColor = Color(0xFF101014),
            ) {
                storyToolsSheet(e.storyText, e.storySticker, e.storyBrush, e.storyOpen, musicPicker, e.storyMusic, e.storyDuration, e.storyEffect, context)(this)
            }
        }
    }
}

/**
 * The editor's states for one image. The pieces (EditorOverlay, MediaDetailOverlay's Save) take
 * them in their own orders and under erased types; the names here say what each holds.
 */
internal class PhotoEditorStates {
    val history = EditorHistory()
    val document = mutableStateOf(history.current)
    val revision = mutableIntStateOf(0)
    val mode = mutableStateOf(EditMode.VIEW)
    val tool = mutableStateOf("")
    val text = mutableStateOf("")
    val textColor = mutableIntStateOf(-1)
    val textBackground = mutableStateOf<Int?>(null)
    val textOutline = mutableStateOf<Int?>(null)
    val textSize = mutableFloatStateOf(0.065f)
    val bold = mutableStateOf(true)
    val italic = mutableStateOf(false)
    val underline = mutableStateOf(false)
    val alignment = mutableStateOf(TextAlignment.CENTER)
    val brightness = mutableFloatStateOf(0f)
    val contrast = mutableFloatStateOf(0f)
    val saturation = mutableFloatStateOf(0f)
    val warmth = mutableFloatStateOf(0f)
    val filter = mutableStateOf("original")
    val filterStrength = mutableFloatStateOf(1f)
    val markupColor = mutableIntStateOf(-52904)
    val markupSize = mutableFloatStateOf(0.012f)
    val cropRatioIndex = mutableIntStateOf(0)
    val cropUndo = mutableStateListOf<Any>()
    val cropRedo = mutableStateListOf<Any>()
    val straighten = mutableFloatStateOf(0f)
    val flipHorizontal = mutableStateOf(false)
    val turns = mutableFloatStateOf(0f)
    val flipVertical = mutableStateOf(false)
    val showGrid = mutableStateOf(true)
    val showFrame = mutableStateOf(true)
    val cropLeft = mutableFloatStateOf(0f)
    val cropTop = mutableFloatStateOf(0f)
    val cropRight = mutableFloatStateOf(1f)
    val cropBottom = mutableFloatStateOf(1f)
    val cropZoom = mutableFloatStateOf(1f)
    // The crop's centre, which the crop tools' reset (RefreshAction) puts back in the middle.
    val cropCenterX = mutableFloatStateOf(0.5f)
    val cropCenterY = mutableFloatStateOf(0.5f)
    val cropPan = mutableFloatStateOf(0f)
    val cropPanY = mutableFloatStateOf(0f)
    val cropScreenOpen = mutableStateOf<Any?>(false)
    val cropScreenRatio = mutableIntStateOf(0)
    // The sticker sheet's visibility, and the flag its stickers set once one is added.
    val stickerSheetOpen = mutableStateOf<Any?>(false)
    val edited = mutableStateOf<Any?>(false)
    val layersOpen = mutableStateOf(false)
    // The markup brush or shape the pieces choose (a BrushMode, null for none).
    val annotationTool = mutableStateOf<Any?>(null)
    // The mode sheet's row over the image (MediaRowContent): its VIEW or EXPORT items, the lock
    // and compare toggles of its VIEW items and the save result its Save copy clears.
    val sheetMode = mutableStateOf(EditMode.VIEW)
    val lock = mutableStateOf<Any?>(false)
    val compare = mutableStateOf<Any?>(false)
    val showResult = mutableStateOf<Any?>(false)
    // The preview's view zoom (1 to 6, a double tap 2.5), its pan (an Offset), its turn, the
    // last tapped point and the stroke being drawn (shown over the image until it is committed).
    val viewScale = mutableFloatStateOf(1f)
    val viewPan = mutableStateOf<Any?>(Offset.Zero)
    val viewRotation = mutableFloatStateOf(0f)
    val viewTap = mutableStateOf<Any?>(null)
    val pendingLayer = mutableStateOf<EditorLayer?>(null)
    val unused = List(8) { mutableStateOf(false) }
    val unusedFloat = mutableFloatStateOf(0f)
    val unusedInt = mutableIntStateOf(0)
    val unusedColor = mutableIntStateOf(0)
    val strokePoints = mutableStateOf<List<BrushPoint>>(emptyList())
    val strokeCount = mutableIntStateOf(0)
    val previewSize = mutableStateOf(IntSize.Zero)
    // Holders that "Reset" (ResetPlayerState) also writes: the crop screen's pan as one packed
    // offset, the export's fit, quality and format, and an error shown with the reset.
    val cropOffset = mutableStateOf<Any?>(Offset.Zero)
    val exportFit = mutableStateOf<Any?>("fit")
    val exportQuality = mutableIntStateOf(95)
    val exportFormat = mutableStateOf<Any?>("original")
    val resetError = mutableStateOf<Any?>(null)
    // The story tools sheet (storyToolsSheet): whether it shows, the flags its Add text and Emoji
    // sticker chips raise, the brush its Draw and Blur brush chips choose, the picked music's name,
    // the story's duration (3 to 15 s) and its effect.
    val storyOpen = mutableStateOf<Any?>(false)
    val storyText = mutableStateOf<Any?>(false)
    val storySticker = mutableStateOf<Any?>(false)
    val storyBrush = mutableStateOf<Any?>(null)
    val storyMusic = mutableStateOf<Any?>(null)
    val storyDuration = mutableFloatStateOf(7f)
    val storyEffect = mutableStateOf<Any?>("None")

    /** The brush a drag draws with: the chosen one while the markup or mosaic tool is open, else none. */
    fun drawingTool(): BrushMode? =
        if (mode.value == EditMode.CREATE && (tool.value == "markup" || tool.value == "mosaic")) annotationTool.value as BrushMode? else null

    /** The stroke being drawn, shown as it will be committed (the eraser shows none). */
    fun pendingStroke(drawing: BrushMode?): EditorLayer? {
        val points = strokePoints.value
        if (drawing == null || drawing == BrushMode.ERASER || points.size < 2) return null
        val color = if (drawing == BrushMode.HIGHLIGHT) 0xFFFFEB3B.toInt() else markupColor.intValue
        return Stroke("pending", points, color, markupSize.floatValue, drawing, false)
    }

    /** Sets the crop rectangle from the chosen ratio, centred on the crop's centre in the image turned by [turns] ([imageAspect]: width / height). */
    fun fitCrop(imageAspect: Float) {
        val ratio = cropRatios.getOrNull(cropRatioIndex.intValue)?.second
        val turned = if ((turns.floatValue / 90f).toInt() % 2 != 0) 1f / imageAspect else imageAspect
        var width = 1f
        var height = 1f
        if (ratio != null && turned > 0f) {
            if (ratio < turned) width = ratio / turned else height = turned / ratio
        }
        // The crop screen's zoom keeps the middle of that rectangle.
        val zoom = cropZoom.floatValue.coerceAtLeast(1f)
        width /= zoom
        height /= zoom
        cropLeft.floatValue = (cropCenterX.floatValue - width / 2f).coerceIn(0f, 1f - width)
        cropRight.floatValue = cropLeft.floatValue + width
        cropTop.floatValue = (cropCenterY.floatValue - height / 2f).coerceIn(0f, 1f - height)
        cropBottom.floatValue = cropTop.floatValue + height
    }
}

@Composable
private fun EditorPanel(editor: PhotoEditorStates, item: MediaItem, viewModel: MediaViewModel, scope: CoroutineScope, context: Context, saving: MutableState<Boolean>, visibility: AnimatedVisibilityScope) {
    val e = editor
    EditorOverlay(
        e.revision, e.mode, e.tool, e.text, e.history, e.textColor, e.textBackground.typed(), e.textOutline.typed(),
        e.textSize, e.bold, e.italic, e.underline, e.alignment.typed(), e.document.typed(),
        e.brightness, e.contrast, e.saturation, e.warmth, e.filter.typed(), e.filterStrength, item, e.markupColor,
        e.markupSize, cropRatios.typedList(), e.cropRatioIndex, e.cropUndo, e.cropRedo, e.straighten, e.flipHorizontal,
        e.turns, e.flipVertical, e.showGrid, e.showFrame, e.straighten, e.cropCenterX, e.cropCenterY, e.cropZoom, e.cropLeft,
        e.cropTop, e.cropRight, e.cropBottom, e.layersOpen, emptyList(), e.unused[7], e.annotationTool.typed(), e.unused[0],
        e.unusedFloat, e.unusedColor, e.unused[1], e.unused[2], e.unused[3], e.unused[4], e.unusedInt, e.unused[5],
        e.unused[6], scope, context, viewModel, saving,
    )(visibility)
}

/**
 * The row over the image: the story tools sheet's opener, the mode sheet's switch between its VIEW
 * and EXPORT items, and those items (MediaRowContent): in VIEW the crop step tools (undo, redo,
 * zoom), lock, compare, Reset (EditorResetItem), Info, Share and Open; in EXPORT Save copy, the
 * fit tools, the export format and the quality.
 */
@Composable
private fun EditorSheetRow(
    editor: PhotoEditorStates, item: MediaItem, viewModel: MediaViewModel, scope: CoroutineScope, context: Context,
    saving: MutableState<Boolean>, infoVisible: MutableState<Any?>, modifier: Modifier,
) {
    val e = editor
    LazyRow(modifier) {
        // Opens the story tools sheet (its Apply closes it).
        item { LabeledOption(Icons.Filled.AutoAwesome, "Story tools") { e.storyOpen.value = true } }
        item {
            val export = e.sheetMode.value == EditMode.EXPORT
            LabeledOption(Icons.Filled.SaveAlt, if (export) "View" else "Export") {
                e.sheetMode.value = if (export) EditMode.VIEW else EditMode.EXPORT
            }
        }
        MediaRowContent(
            emptyList<Any>(), e.sheetMode, e.unused[0].typed(), e.unusedFloat, e.unusedInt, e.unused[1].typed(), e.unused[2].typed(),
            e.cropUndo.typedList(), e.cropRedo.typedList(), e.cropRatioIndex, e.cropZoom, e.cropOffset, e.turns, e.flipHorizontal.typed(),
            e.flipVertical.typed(), e.exportFit, e.lock, e.compare, e.history, e.exportQuality, e.exportFormat, e.brightness,
            e.contrast, e.saturation, e.warmth, e.filter.typed(), e.filterStrength, e.document.typed(), e.resetError, saving.typed(),
            scope, context, item, e.document.value.layers, e.cropLeft, e.cropTop, e.cropRight, e.cropBottom, e.straighten, e.cropZoom,
            e.cropPan, e.markupSize, viewModel, e.showResult, e.tool.typed(), e.revision, e.markupSize, infoVisible,
        ).invoke(this)
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> List<*>.typedList(): T = this as T

/** The same state under the type a piece declares for it (the pieces' state types are erased). */
@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<*>.typed(): MutableState<T> = this as MutableState<T>

