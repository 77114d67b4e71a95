/*
 * Draws a cancel card for a dialog as a composable body, in one of two variants chosen by kind.
 * Each variant skips recomposition when it may; otherwise it remembers a CancelAction tied to the
 * controller and expanded state and hands it to MediaItemCard with a fixed label, close icon and
 * color. The two variants differ only in their group key and the mode passed to CancelAction.
 */
package app.media.ui2

import app.compose.ComposeEmpty
import app.compose.Composer
import app.compose.MutableState
import app.ui.icons.CloseIcon
import app.ui.util.ColorPalette
import app.compose.*

class CancelButtonContent3(
    private val controller: DialogController,
    private val expandedState: MutableState<Boolean>,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only 0 picks the first variant; every other kind, not just 2, builds a CancelAction with
        // mode 2.
        when (kind) {
            0 -> {
                // With changed = 2, changed and 11 is 2, so the body is skipped only if the
                // composer also reports that it may skip; changed = 3 gives 3 and always redraws.
                if ((changed and 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = CloseIcon.icon()
                    composer.startReplaceGroup(-1042117446)
                    val changedController = composer.changed(controller)
                    var action = composer.rememberedValue()
                    // The stored action is rebuilt when the controller differs from the last
                    // composition or nothing is stored yet; a different expandedState alone does
                    // not rebuild it.
                    if (changedController || action == ComposeEmpty.value) {
                        action = CancelAction(controller, expandedState, 0)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup(false)
                    MediaItemCard("Cancel", icon, action as Function0<Unit>, null, ColorPalette.argb(4281549141L), 0L, 0L, 0L, composer, 24582, 232)
                }
            }
            else -> {
                if ((changed and 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = CloseIcon.icon()
                    composer.startReplaceGroup(-1042114325)
                    val changedController = composer.changed(controller)
                    var action = composer.rememberedValue()
                    if (changedController || action == ComposeEmpty.value) {
                        action = CancelAction(controller, expandedState, 2)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup(false)
                    MediaItemCard("Cancel", icon, action as Function0<Unit>, null, ColorPalette.argb(4281549141L), 0L, 0L, 0L, composer, 24582, 232)
                }
            }
        }
    }
}
