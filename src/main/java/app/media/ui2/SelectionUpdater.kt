package app.media.ui2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import app.media.ui2.TvDocumentEntry as SelectionEntry

/**
 * Click callback that records an entry as selected, passes it with the supporting states to
 * U0.o_2.v, or both, depending on mode. Mode 0 and every mode other than 1 do both, selection
 * first. Mode 1 does one of the two: it only selects when entry.content is non-null, and otherwise
 * only calls U0.o_2.v.
 */
class SelectionUpdater(
    private val entry: SelectionEntry,
    private val selectedState: O.a0_2,
    private val targetState: O.a0_2,
    private val scope: CoroutineScope,
    private val hostState: F2.J_2,
    private val context: Context,
    private val messageState: O.a0_2,
    private val progressState: O.d0_2,
    private val pendingState: O.a0_2,
    private val busyState: O.a0_2,
    private val doneState: O.a0_2,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                selectedState.value = entry
                U0.o_2.v(targetState, scope, hostState, context, messageState, progressState, pendingState, busyState, doneState, entry)
            }
            1 -> {
                if (entry.content != null) {
                    selectedState.value = entry
                } else {
                    // In this case selectedState keeps whatever value it held before.
                    U0.o_2.v(targetState, scope, hostState, context, messageState, progressState, pendingState, busyState, doneState, entry)
                }
            }
            else -> {
                selectedState.value = entry
                U0.o_2.v(targetState, scope, hostState, context, messageState, progressState, pendingState, busyState, doneState, entry)
            }
        }
    }
}
