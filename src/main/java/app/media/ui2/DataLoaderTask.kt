/*
 * Starts gesture handling on a pointer input scope, handing awaitGestures four handlers built from
 * the shared holder; one of them also gets the id list and the loading flag.
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.dispatch.SwitchingLambda
import app.share.actions.DispatchLambda
import ui.pager.ValueSetter
import ui.pager.RotationAction

class DataLoaderTask(
    private val holder: O.d0_2,
    private val ids: List<Any>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun load(gesture: PointerInputScope) {
        gesture.awaitGestures(
            ValueSetter(holder, 1),
            DispatchLambda(ids, holder, loadingState, 14),
            RotationAction(holder, 2),
            SwitchingLambda(holder, 26)
        )
    }
}
