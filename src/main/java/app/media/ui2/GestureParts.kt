package app.media.ui2

import android.content.Context
import android.media.AudioManager
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import app.remote.MediaViewModel

/**
 * The player's long states under the name this package's pieces give them (AudioSetupCoroutine's
 * drag start and seek target, which ShareScreenLambda's kind 4 sets as MutableLongState).
 */
typealias FloatStateHolder = MutableLongState

/** The player's drag step (AudioSetupCoroutine's onDrag): BrightnessVolumeGestureHandler, its arguments in the same order. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun GestureCoroutine(
    scope: PointerInputScope, locked: MutableState<Any?>, dragOffset: MutableState<Any?>, gestureMode: MutableIntState,
    gestureLabel: MutableState<Any?>, nextAdjustTime: FloatStateHolder, duration: MutableState<Any?>, seekPosition: FloatStateHolder,
    pendingSeek: MutableState<Any?>, hideOverlayTime: MutableState<Any?>, seekProgress: MutableFloatState, message: MutableState<Any?>,
    messageVersion: MutableIntState, controlsVisible: MutableState<Any?>, interaction: MutableIntState, context: Context,
    viewModel: MediaViewModel, audioManager: AudioManager,
): (PointerInputChange, Offset) -> Unit = BrightnessVolumeGestureHandler(
    scope, locked as MutableState<Boolean>, dragOffset as MutableState<Offset>, gestureMode, gestureLabel as MutableState<String>,
    nextAdjustTime, duration as MutableState<Long>, seekPosition, pendingSeek as MutableState<Long>, hideOverlayTime as MutableState<Long>,
    seekProgress, message as MutableState<Boolean>, messageVersion, controlsVisible as MutableState<String>, interaction, context,
    viewModel, audioManager,
)

/** A drag's cancel (kind 22, AudioSetupCoroutine's onDragCancel): a brightness or volume drag clears its label, the axis and offset reset. */
class GestureResetLambda(
    private val label: MutableState<Any?>,
    private val mode: MutableIntState,
    private val offset: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (mode.intValue == 2) label.value = null
        mode.intValue = 0
        offset.value = Offset.Zero
    }
}

/** app.ui2.ActionLambda2 as this package's pieces build it, each field in its own slot (kind 3: the player's drag end). */
@Suppress("FunctionName")
fun ActionLambda2(target: Any?, primary: Any?, secondary: Any?, input: Any?, tertiary: Any?, extra: Any?, kind: Int): () -> Any =
    app.ui2.ActionLambda2(target, primary, secondary, input, tertiary, extra, kind)
