package app.media.ui2

import android.content.Context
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
 * The photo viewer's top bar keeps its touches (the first commit's FlowCollectCoroutine2): each
 * pointer event on it is counted in [touches], and as the bar takes them, they do not reach the
 * image's tap under it, which shows and hides the bars.
 */
fun OverlayTouchInput(touches: MutableIntState): suspend PointerInputScope.() -> Unit = { FlowCollectCoroutine2(touches)(this) }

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
 * The editor's Save button (MediaDetailOverlay): the first commit's OnPlayClickAction, which starts
 * saving the edited copy once (isProcessing blocks further taps until SaveEditedCopyJob clears it).
 */
@Suppress("UNCHECKED_CAST")
fun SaveEditAction(
    scope: CoroutineScope,
    isProcessing: MutableState<Boolean>,
    context: Context,
    item: MediaItem,
    layers: List<*>,
    s1: MutableFloatState,
    s2: MutableFloatState,
    s3: MutableState<Boolean>,
    s4: MutableState<Boolean>,
    s5: MutableIntState,
    s6: MutableFloatState,
    s7: MutableFloatState,
    s8: MutableFloatState,
    s9: MutableFloatState,
    s10: MutableFloatState,
    s11: MutableFloatState,
    s12: MutableFloatState,
    s13: MutableIntState,
    s14: MutableState<Boolean>,
    s15: MutableFloatState,
    s16: MutableFloatState,
    s17: MutableFloatState,
    s18: MutableFloatState,
    s19: MutableState<Boolean>,
    s20: MutableFloatState,
    s21: MutableState<*>,
    viewModel: MediaViewModel,
    showResult: MutableState<Boolean>,
    showError: MutableState<Boolean>,
    kind: Int,
) = OnPlayClickAction(
    scope, isProcessing, context, item, layers, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18,
    s19, s20, s21 as MutableState<Any?>, viewModel, showResult, showError as MutableState<Any?>, kind,
)
