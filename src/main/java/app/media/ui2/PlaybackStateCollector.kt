/*
 * Builds three gesture callbacks that share one drag accumulator, one start value and one drag
 * target, and passes them with gestureState to t.G_2.d. Each callback gets only the state holders
 * it uses. The Ref objects are made fresh on each invoke, so no drag state carries over from one
 * call to the next.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.ui2.ActionLambda2

class PlaybackStateCollector(
    val playerState: MutableState<Any?>,
    val navigator: Y.t_2,
    val dialogNavigator: Y.t_2,
    val progressState: MutableFloatState,
    val mediaState: MutableState<Any?>,
    val volumeState: MutableFloatState,
    val ratioState: MutableState<Any?>,
    val speedState: MutableState<Any?>,
    val trackState: MutableState<Any?>,
    val onTrackSelect: O.e0_2,
    val trackList: List<Any?>,
    val queueState: MutableState<Any?>,
    val context: Context,
    val repeatState: MutableState<Any?>,
    val onRepeat: O.e0_2
) {
    /**
     * Being suspend, this call finishes only when t.G_2.d returns.
     */
    suspend operator fun invoke(gestureState: t0.F_2) {
        // Shared mutable values captured by the three gesture callbacks below
        val accumulatedDrag = kotlin.jvm.internal.Ref.FloatRef()
        val startValue = kotlin.jvm.internal.Ref.FloatRef()
        val dragTarget = kotlin.jvm.internal.Ref.IntRef()
        
        // Three callbacks get the same Ref instances, so a write by one is read by the others.
        // LibraryScanWorkflow gets all three, ActionLambda2 gets only dragTarget and
        // accumulatedDrag, and GestureLambda gets all three.
        val consumer = LibraryScanWorkflow(accumulatedDrag, startValue, dragTarget, playerState, navigator, dialogNavigator, progressState, mediaState, volumeState, ratioState, speedState, trackState, onTrackSelect)
        val onEventAction = ActionLambda2(dragTarget, accumulatedDrag, trackList, playerState, progressState, queueState)
        val composableLambda = GestureLambda(dragTarget, accumulatedDrag, startValue, context, playerState, progressState, mediaState, repeatState, onRepeat)
        
        t.G_2.d(gestureState, consumer, onEventAction, composableLambda, 4)
    }
}
