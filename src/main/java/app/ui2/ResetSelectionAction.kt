/*
 * A () -> Unit callback that, when invoked, first clears selectedState and then stores the
 * captured item in targetState; Compose readers of both states pick up the change on
 * recomposition.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.documents.DocumentItem

class ResetSelectionAction(
    private val item: DocumentItem,
    private val selectedState: MutableState<DocumentItem?>,
    private val targetState: MutableState<DocumentItem?>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                selectedState.value = null
                targetState.value = item
            }
            else -> {
                selectedState.value = null
                targetState.value = item
            }
        }
    }
}
