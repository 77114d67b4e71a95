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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.media.ui2.ImageAspectRatioLoader
import app.media.ui2.MediaDetailOverlay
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
    val currentIndex = remember { mutableStateOf(0) }
    currentIndex.value = page
    val isConnected = remember { mutableStateOf(false) }
    isConnected.value = link == MediaTypeKind.READY
    val statusState = remember { mutableStateOf(RemoteUiState()) }
    statusState.value = status
    val isProcessing = remember { mutableStateOf(false) }
    val editor = remember(item.id) { PhotoEditorStates() }

    val aspect by produceState<Float?>(null, item.id) {
        @Suppress("UNCHECKED_CAST")
        value = withContext(Dispatchers.IO) { ImageAspectRatioLoader(context, item, null).invoke(this, null) as Float? }
    }
    val bitmap by produceState<Bitmap?>(null, item.id) {
        value = withContext(Dispatchers.IO) { runCatching { decodeForScreen(context, item) }.getOrNull() }
    }

    // The slideshow steps to the next image after the stored delay (2 to 30 seconds).
    LaunchedEffect(slideshow, item.id, slideshowDelay, editing) {
        if (slideshow && !editing) {
            delay(slideshowDelay.coerceIn(2_000L, 30_000L))
            viewModel.showNext()
        }
    }
    BackHandler(editing) { viewModel.setEditMode(false) }

    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black)
            .pointerInput(item.id, editing) {
                if (!editing) detectTapGestures(onTap = { viewModel.toggleControlsVisible() })
            }
            .pointerInput(item.id, editing) {
                if (!editing) {
                    var dragged = 0f
                    detectHorizontalDragGestures(
                        onDragStart = { dragged = 0f },
                        onHorizontalDrag = { change, amount -> change.consume(); dragged += amount },
                        onDragEnd = {
                            if (dragged < -SWIPE_PX) viewModel.showNext() else if (dragged > SWIPE_PX) viewModel.showPrevious()
                        },
                    )
                }
            },
    ) {
        val shown = bitmap
        if (shown != null) {
            Image(
                bitmap = shown.asImageBitmap(),
                contentDescription = item.title,
                contentScale = ContentScale.Fit,
                modifier = Modifier.align(Alignment.Center).fillMaxWidth().aspectRatio(aspect ?: (shown.width.toFloat() / shown.height)),
            )
        }
        AnimatedVisibility(barsVisible || editing, enter = fadeIn(), exit = fadeOut(), modifier = Modifier.align(Alignment.TopCenter)) {
            MediaDetailOverlay(
                overlayTouches, viewModel, isEditMode, isPlaying, item, items, deviceName, currentIndex, isConnected,
                !viewModel.isTv, isConnected.value, isProcessing, scope, context, editor.layers,
                editor.cropLeft, editor.cropTop, editor.flipHorizontal, editor.flipVertical, editor.quarterTurns,
                editor.cropRight, editor.cropBottom, editor.straighten, editor.brightness, editor.contrast,
                editor.saturation, editor.warmth, editor.cropRatioIndex, editor.showGrid, editor.cropZoom, editor.panX,
                editor.panY, editor.aspect, editor.cropOpen, editor.straightenSlider, editor.exportFormat.typed(), statusState,
            )(this)
        }
    }
}

/** The editor's states for one image, in the order the Save button hands them to BitmapExportCoroutine. */
internal class PhotoEditorStates {
    var layers: List<Any?> = emptyList()
    val cropLeft = mutableFloatStateOf(0f)
    val cropTop = mutableFloatStateOf(0f)
    val flipHorizontal = mutableStateOf(false)
    val flipVertical = mutableStateOf(false)
    val quarterTurns = mutableIntStateOf(0)
    val cropRight = mutableFloatStateOf(1f)
    val cropBottom = mutableFloatStateOf(1f)
    val straighten = mutableFloatStateOf(0f)
    val brightness = mutableFloatStateOf(0f)
    val contrast = mutableFloatStateOf(0f)
    val saturation = mutableFloatStateOf(0f)
    val warmth = mutableFloatStateOf(0f)
    val cropRatioIndex = mutableIntStateOf(0)
    val showGrid = mutableStateOf(false)
    val cropZoom = mutableFloatStateOf(1f)
    val panX = mutableFloatStateOf(0f)
    val panY = mutableFloatStateOf(0f)
    val aspect = mutableFloatStateOf(0f)
    val cropOpen = mutableStateOf(false)
    val straightenSlider = mutableFloatStateOf(0f)
    val exportFormat = mutableStateOf<Any?>("original")
}

/** The same state under the type a piece declares for it (the pieces' state types are erased). */
@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<*>.typed(): MutableState<T> = this as MutableState<T>

/** The image decoded at about screen size (a power-of-two sample of the file). */
private fun decodeForScreen(context: Context, item: MediaItem): Bitmap? {
    fun open() = if (item.path.startsWith("content://", true)) context.contentResolver.openInputStream(Uri.parse(item.path))
    else FileInputStream(File(item.path.removePrefix("file://")))
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    open()?.use { BitmapFactory.decodeStream(it, null, bounds) }
    var sample = 1
    while (bounds.outWidth / (sample * 2) >= SCREEN_PX || bounds.outHeight / (sample * 2) >= SCREEN_PX) sample *= 2
    return open()?.use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
}

private const val SWIPE_PX = 80f
private const val SCREEN_PX = 2048
