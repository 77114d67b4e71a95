/*
 * Draws three kinds of row content for a document list, chosen by kind, from a list and one state
 * holder whose value type depends on the kind. Kind 0 reads the state as an index and labels a
 * forward button. Kind 1 reads a Boolean, inverts it and shows an All PDFs row with the list size.
 * Any higher kind shows a Favorites row with a counted number of favorites. The last two share
 * CoroutineUtils.ListItemRow and a click action that is remembered once and never rebuilt.
 */
package app.media.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import app.compose.ComposeEmpty
import app.compose.Composer
import app.compose.MutableState
import app.documents2.DocumentsScreenKt
import app.documents2.ModifierCompanion
import app.share.actions.AppIcons
import app.ui.ButtonDefaults
import app.ui.ButtonIcon
import app.ui.util.Box
import app.ui.util.IconsResources
import app.ui.TextKt
import app.compose.util.CoroutineUtils
import font.FontWeight
import app.compose.*

class ListItemContent(
    private val list: List<*>,
    private val state: MutableState<Any>,
    private val kind: Int
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When changed and 81 equals 16 the body may be skipped: changed = 16 skips if the
                // composer agrees, while changed = 17 always redraws.
                if ((changed and 81) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // With a 3-item list, lastIndex is 2, so indices 0 and 1 show Next and 2 shows
                    // Start DemoLink; an empty list has lastIndex -1, so index 0 already shows
                    // Start DemoLink.
                    TextKt.text(
                        if ((state.value as Number).toInt() < list.lastIndex) "Next" else "Start DemoLink",
                        null, 0L, ButtonDefaults.size(12), null, FontWeight.Bold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 199680, 0, 131030
                    )
                    // An 8-unit gap separates the label from the 17-unit arrow icon.
                    Box.Spacer(composer, ModifierCompanion.width(8))
                    ButtonIcon.invoke(AppIcons.arrowForward(), null, ModifierCompanion.size(17), 0L, composer, 432, 8)
                }
            }
            1 -> {
                if ((changed and 81) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This row is checked when the state is false, the opposite of the Favorites
                    // row below.
                    val checked = !(state.value as Boolean)
                    val size = list.size
                    val icon = DocumentsScreenKt.getPictureAsPdfIcon()
                    composer.startReplaceGroup(-1430840333)
                    var action = composer.rememberedValue()
                    // No key is compared, so the first ValueSetterAction stored here is reused in
                    // every later composition of this group, bound to the state object seen first.
                    if (action == ComposeEmpty.value) {
                        action = ValueSetterAction(state, 14)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup(false)
                    CoroutineUtils.ListItemRow(checked, "All PDFs", size, icon, action as Function0<Unit>, composer, 24624)
                }
            }
            else -> {
                if ((changed and 81) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val checked = state.value as Boolean
                    // A remote entry decides on its own; otherwise the local file's flag counts.
                    val count = list.count { entry ->
                        val doc = entry as DocumentEntry
                        // For example, an entry whose remote favorite is false is not counted even
                        // if its local file is a favorite, and an entry with neither part counts
                        // as false; every element must be a DocumentEntry or the cast throws.
                        doc.remote?.favorite ?: (doc.local?.isFavorite == true)
                    }
                    val icon = IconsResources.favorite()
                    composer.startReplaceGroup(-1430839984)
                    var action = composer.rememberedValue()
                    if (action == ComposeEmpty.value) {
                        action = ValueSetterAction(state, 15)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup(false)
                    CoroutineUtils.ListItemRow(checked, "Favorites", count, icon, action as Function0<Unit>, composer, 24624)
                }
            }
        }
    }
}
