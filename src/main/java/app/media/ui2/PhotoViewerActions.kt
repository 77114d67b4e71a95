package app.media.ui2

import android.content.Context
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import app.compose.util.MediaUiUtils
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The photo viewer's top bar keeps its touches: each press on it is consumed (so it does not reach
 * the image's tap, which shows and hides the bars) and counted in [touches].
 */
fun OverlayTouchInput(touches: MutableIntState): suspend PointerInputScope.() -> Unit = {
    awaitEachGesture {
        awaitFirstDown(requireUnconsumed = false).consume()
        touches.intValue++
        waitForUpOrCancellation()?.consume()
    }
}

/** The top bar's round buttons: back and the edit control at its end. */
object OverlayIcons {
    val back: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
    }
    val trailing: @Composable () -> Unit = {
        Icon(Icons.Filled.Edit, contentDescription = "Edit", tint = Color.White)
    }
}

/** How a FavoriteButton is drawn; MediaOverlay sits on the viewer's dark round background. */
enum class FavoriteButtonStyle { Plain, MediaOverlay }

/** The top bar's cast button: the image plays on the TV with the viewer's images as its queue. */
class CastAction(
    private val viewModel: MediaViewModel,
    private val items: List<MediaItem>,
    private val item: MediaItem,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        viewModel.playOnTv(item, items.ifEmpty { listOf(item) }) { _, message ->
            if (message.isNotBlank()) MediaUiUtils.showToast(context, message)
        }
    }
}

/** The top bar's TV status badge (kind 11): opens the remote control. */
class ActionCallback(private val kind: Int, private val context: Context, private val viewModel: MediaViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigateTo("remote")
    }
}

/** The top bar's item buttons: kind 7 toggles the favourite, kind 8 switches edit mode on. */
class ItemAction private constructor(
    private val kind: Int,
    private val item: MediaItem,
    private val viewModel: MediaViewModel,
) : () -> Unit {
    constructor(item: MediaItem, viewModel: MediaViewModel, kind: Int) : this(kind, item, viewModel)
    constructor(viewModel: MediaViewModel, item: MediaItem, kind: Int) : this(kind, item, viewModel)

    override fun invoke() {
        when (kind) {
            7 -> viewModel.toggleFavorite(item)
            else -> viewModel.setEditMode(true)
        }
    }
}

/**
 * The editor's Save button: starts saving the edited copy once; isProcessing blocks further taps
 * until SaveEditedCopyJob clears it. The states are the editor's crop, turn, flip and adjust
 * values (see BitmapExportCoroutine for what each holds).
 */
class SaveEditAction(
    private val scope: CoroutineScope,
    private val isProcessing: MutableState<Boolean>,
    private val context: Context,
    private val item: MediaItem,
    private val layers: List<*>,
    private val s1: MutableFloatState,
    private val s2: MutableFloatState,
    private val s3: MutableState<Boolean>,
    private val s4: MutableState<Boolean>,
    private val s5: MutableIntState,
    private val s6: MutableFloatState,
    private val s7: MutableFloatState,
    private val s8: MutableFloatState,
    private val s9: MutableFloatState,
    private val s10: MutableFloatState,
    private val s11: MutableFloatState,
    private val s12: MutableFloatState,
    private val s13: MutableIntState,
    private val s14: MutableState<Boolean>,
    private val s15: MutableFloatState,
    private val s16: MutableFloatState,
    private val s17: MutableFloatState,
    private val s18: MutableFloatState,
    private val s19: MutableState<Boolean>,
    private val s20: MutableFloatState,
    private val s21: MutableState<*>,
    private val viewModel: MediaViewModel,
    private val showResult: MutableState<Boolean>,
    private val showError: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (isProcessing.value) return
        isProcessing.value = true
        // The job toasts when it is done, so it runs on the main thread whatever the scope's dispatcher.
        scope.launch(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            SaveEditedCopyJob(
                context, item, layers, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17,
                s18, s19, s20, s21, isProcessing, viewModel, kind == 0, showResult, showError as MutableState<Any?>,
            ).run()
        }
    }
}
