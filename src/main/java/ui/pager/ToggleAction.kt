/*
 * Runs one of two toggles over shared Compose states, chosen by actionId; any other id does
 * nothing.
 */
package ui.pager

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.IntState
import app.pdfkit.ui.setVisibleState
import app.pdfkit.ui.setFlagState
import app.math.MathUtils

private class ToggleAction(
    private val actionId: Int,
    private val activePage: IntState,
    private val rotationIndex: MutableFloatState,
    private val gestureAlpha: MutableFloatState,
    private val rotationEnabled: MutableState<Boolean>,
    private val showToolbar: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            // With rotationEnabled on, id 0 turns it off and hides the toolbar. With it off and
            // activePage above 1, it copies rotationIndex into gestureAlpha and shows the toolbar;
            // otherwise it does nothing.
            0 -> {
                if (rotationEnabled.value) {
                    rotationEnabled.value = false
                    setVisibleState(showToolbar, false)
                } else {
                    if (activePage.intValue > 1) {
                        gestureAlpha.floatValue = rotationIndex.floatValue
                        setVisibleState(showToolbar, true)
                    }
                }
            }
            1 -> {
                if (activePage.intValue > 1) {
                    // rotationIndex is truncated to Int before offsetRange receives it along with
                    // 2 and 30.
                    gestureAlpha.floatValue = MathUtils.offsetRange(rotationIndex.floatValue.toInt(), 2, 30).toFloat()
                    setFlagState(rotationEnabled, true)
                }
                // This runs whether or not the page check passed, so id 1 always hides the
                // toolbar.
                setVisibleState(showToolbar, false)
            }
        }
    }
}
