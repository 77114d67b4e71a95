/*
 * Builds four handler objects from one shared set of Compose state holders and passes them,
 * together with the pointer-input scope, to t.G_2.c, unless the device is a TV. The holders are
 * shared rather than split: ShareScreenLambda, ActionLambda2, GestureResetLambda and
 * GestureCoroutine receive overlapping subsets such as counter, modeFlow, dimFlow and ambientFlow.
 * As a result, a value written through one holder by any of them is read from that same object by
 * the others.
 */
package app.media.ui2

import android.content.Context
import android.media.AudioManager
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.remote.MediaViewModel
import app.ui.ShareScreenLambda

class AudioSetupCoroutine(
    private val isTv: Boolean,
    private val counter: MutableIntState,
    private val modeFlow: MutableState<Any?>,
    private val volumeFlow: MutableState<Any?>,
    private val muteFlow: MutableState<Any?>,
    private val focusFlow: FloatStateHolder,
    private val ambientFlow: FloatStateHolder,
    private val brightnessFlow: MutableState<Any?>,
    private val screenFlow: MutableState<Any?>,
    private val dimFlow: MutableState<Any?>,
    private val sleepFlow: MutableState<Any?>,
    private val wakeFlow: FloatStateHolder,
    private val audioFlow: MutableState<Any?>,
    private val speedFlow: MutableState<Any?>,
    private val repeatState: MutableFloatState,
    private val shuffleFlow: MutableState<Any?>,
    private val timerCounter: MutableIntState,
    private val volumeStepFlow: MutableState<Any?>,
    private val retryCounter: MutableIntState,
    private val context: Context,
    private val controller: MediaViewModel,
    private val audioManager: AudioManager
) {
    /**
     * Does no work of its own beyond building the handlers; any suspension comes from the t.G_2.c
     * call.
     */
    suspend fun invoke(coroutineScope: PointerInputScope) {
        // On TV, it returns at once and no handler object is created.
        if (isTv) return
        // The trailing integers 4, 3 and 22 go to the lambda constructors as given, and
        // GestureCoroutine also receives coroutineScope itself plus context, controller and
        // audioManager.
        t.G_2.c(
            coroutineScope,
            ShareScreenLambda(counter, modeFlow, volumeFlow, muteFlow, focusFlow, ambientFlow, 4),
            ActionLambda2(counter, brightnessFlow, screenFlow, ambientFlow, dimFlow, modeFlow, 3),
            GestureResetLambda(dimFlow, counter, modeFlow, 22),
            GestureCoroutine(coroutineScope, sleepFlow, modeFlow, counter, dimFlow, wakeFlow, brightnessFlow, ambientFlow, audioFlow, speedFlow, repeatState, shuffleFlow, timerCounter, volumeStepFlow, retryCounter, context, controller, audioManager)
        )
    }
}
