/*
 * Supplies the body of a Cancel button as a two-argument function that Compose calls with a
 * Composer and a changed-flags Int. Both mode branches build the same ActionButton. They differ
 * only in the replace-group key and the action code handed to DialogActions: 1 for mode 0 and 3
 * for any other mode.
 */
package app.media.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/**
 * "Cancel" button content; the click action is remembered per dialog controller.
 */
internal class CancelButtonContent2(
    private val onCancel: DialogController,
    private val stateHolder: MutableState<Boolean>,
    private val mode: Int
) : (Any, Int) -> Unit {
    override fun invoke(p1: Any, p2: Int) {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2
                // When the changed bits test as 2 and the composer is skipping, the group is
                // skipped and nothing new is emitted; otherwise the button is built.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = a8.b_2.n()
                    composer.startReplaceGroup(1000975497)
                    val keyChanged = composer.changed(onCancel)
                    var onClick = composer.rememberedValue()
                    // The click lambda is created once and reused on later compositions; a new
                    // DialogActions is made only when onCancel differs from the last pass or no
                    // value is stored yet, so the button keeps receiving the same lambda instance.
                    if (keyChanged || onClick === Composer.Empty) {
                        onClick = DialogActions(onCancel, stateHolder, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ActionButton("Cancel", icon, onClick as () -> Unit, null, Color(0xFF334155), 0L, 0L, 0L, composer, 24582, 232)
                }
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = a8.b_2.n()
                    composer.startReplaceGroup(-778652976)
                    val keyChanged = composer.changed(onCancel)
                    var onClick = composer.rememberedValue()
                    if (keyChanged || onClick === Composer.Empty) {
                        // Same steps as mode 0, but with its own group key and action code 3 for
                        // DialogActions.
                        onClick = DialogActions(onCancel, stateHolder, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ActionButton("Cancel", icon, onClick as () -> Unit, null, Color(0xFF334155), 0L, 0L, 0L, composer, 24582, 232)
                }
            }
        }
    }
}
