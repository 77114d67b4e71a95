/*
 * Holds the arguments of one selectableChip call, so that call can be replayed later with the same
 * label, icon, selection and click action.
 */
package widgets

import androidx.compose.runtime.Composer
import app.compose.util.ComposeHelpers

/** Restart lambda of ComposeHelpers.selectableChip. */
class SelectableChipRestart(
    private val label: String,
    private val icon: n0.f_2,
    private val selected: Boolean,
    private val onClick: () -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 of the stored changed value is set before it is passed to O.d_2.f0.
        ComposeHelpers.selectableChip(O.d_2.f0(changed or 1), composer, label, icon, onClick, selected)
    }
}
