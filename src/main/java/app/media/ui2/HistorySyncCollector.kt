package app.media.ui2

import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.ShareScreenLambda
import t.d

// Pointer input block: installs a gesture detector whose two handlers share one ref and the four states.
class HistorySyncCollector(
    val historyState: O.d0_2,
    val sortState: O.d0_2,
    val filterState: O.d0_2,
    val progressState: O.d0_2
) {
    suspend operator fun invoke(gesture: PointerInputScope) {
        // A single instance is passed to both handlers, so what one writes the other reads.
        val phoneState = kotlin.jvm.internal.Ref.IntRef()
        val shareLambda = ShareScreenLambda(gesture, phoneState, historyState, sortState, filterState, progressState, 7)
        val controlsLambda = PlayerControlsLambda2(gesture, phoneState, historyState, sortState, filterState, progressState)
        // Both handlers are installed in one call.
        gesture.d(shareLambda, null, controlsLambda)
    }
}
