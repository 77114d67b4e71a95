/*
 * Kind 0 sets the state true only when isScan is false. Any other kind stores "qr" when isScan is
 * true and "scan" otherwise.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.documents2.setBooleanState

class ScanModeToggleAction(
    private val isScan: Boolean,
    private val state: MutableState<Any?>,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> if (!isScan) setBooleanState(state, true)
            else -> state.value = if (isScan) "qr" else "scan"
        }
    }
}
