// The phone player overlay's (PlayerControlsContent4) names for its actions. Most are pieces of
// the tree under another name (SeekSliderFinish is ScanRefreshAction); TopBarAction and
// PlayerOptionsAction are written here from their callers.
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.media.ui.resetHideTimer
import app.media.ui.showOverlay
import app.player.AdvancedPlayerPreferences
import app.player.AspectRatio
import app.player.PlayerSettingsStore
import app.remote.MediaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The back button: CloseAction's kind 1. */
typealias NavigateBackAction = CloseAction

/** The sleep label in the top bar: PlayerMenuAction (kind 0 opens the sleep section). */
typealias SleepMenuAction = PlayerMenuAction

/** The favourite button: MediaItemAction2's kind 0. */
typealias FavoriteToggleAction = MediaItemAction2

/** The bottom row of buttons: ActionRowContent. */
typealias QuickActionsContent = ActionRowContent

/** The seek bar's drag: PlayerSliderAction's branch 0. */
internal typealias SeekSliderChange = PlayerSliderAction

/** Previous, play/pause and next: MediaActionLambda. */
typealias PlaybackControlAction = MediaActionLambda

/** -10 s, +10 s and skip intro: SeekAction2. */
typealias SeekControlAction = SeekAction2

/** PlayerControlRow's name for [TopBarAction] (kind 2 picture-in-picture, 3 rotate). */
fun PictureInPictureAction(
    context: Context, gesture: MutableState<*>, adjustAfter: MutableLongState, locked: MutableState<*>,
    controlsVisible: MutableState<*>, interaction: MutableIntState, kind: Int,
) = TopBarAction(context, gesture, adjustAfter, locked, controlsVisible, interaction, kind)

/** The top bar's picture-in-picture (kinds 0 and 2) and rotate (1 and 3) buttons. */
class TopBarAction(
    private val context: Context,
    private val gesture: MutableState<*>,
    private val adjustAfter: MutableLongState,
    private val locked: MutableState<*>,
    private val controlsVisible: MutableState<*>,
    private val interaction: MutableIntState,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0, 2 -> PictureInPictureAction(
                context, gesture as MutableState<Boolean>, adjustAfter, locked as MutableState<Boolean>,
                controlsVisible as MutableState<Boolean>, interaction,
            )
            else -> ActivityModeAction(
                context, gesture as MutableState<Boolean>, adjustAfter, locked as MutableState<Boolean>,
                controlsVisible as MutableState<Boolean>, interaction,
            )
        }
    }
}

/** The seek bar's release (PlayerControlsContent4 names it so): the first commit's [ScanRefreshAction]. */
@Suppress("UNCHECKED_CAST")
internal fun SeekSliderFinish(
    durationMs: Long, progress: MutableFloatState, viewModel: MediaViewModel, gesture: MutableState<*>, adjustAfter: MutableLongState,
    deadline: MutableLongState, pending: MutableState<*>, previewText: MutableState<*>, previewVisible: MutableState<*>,
    previewVersion: MutableIntState, dragging: MutableState<Boolean>, locked: MutableState<*>, controlsVisible: MutableState<*>,
    interaction: IntState, context: Context,
) = ScanRefreshAction(
    durationMs, progress, viewModel, gesture as MutableState<Boolean>, adjustAfter, deadline, pending as MutableState<Boolean>,
    previewText as MutableState<Boolean>, previewVisible as MutableState<Boolean>, previewVersion, dragging,
    locked as MutableState<String>, controlsVisible as MutableState<String>, interaction, context,
)

/** The settings button beside the controls (kind 0 compact, 1 wide): the next aspect ratio. */
class PlayerOptionsAction(
    private val kind: Int,
    private val settingsStore: PlayerSettingsStore,
    private val scope: CoroutineScope,
    private val gesture: MutableState<*>,
    private val locked: MutableState<*>,
    private val controlsVisible: MutableState<*>,
    private val preferences: MutableState<AdvancedPlayerPreferences>,
    private val message: MutableState<*>,
    private val interaction: IntState,
    private val messageVersion: IntState,
    private val adjustAfter: MutableLongState,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        resetHideTimer(gesture, adjustAfter)
        val ratios = AspectRatio.entries
        val next = ratios[(preferences.value.aspectRatio.ordinal + 1) % ratios.size]
        scope.launch { settingsStore.setAspectRatio(next) }
        showOverlay(message, messageVersion, locked, controlsVisible, interaction, context, "Aspect: ${next.label}")
    }
}

/** The button row's "Play on <TV>" (MediaItemAction2 kind 2): the item plays on the paired TV; its answer is told as a text. */
fun MediaViewModel.playOnTv(item: com.example.domain.model.MediaItem, onResult: (String) -> Unit) =
    playOnTv(item) { _, message -> onResult(message) }
