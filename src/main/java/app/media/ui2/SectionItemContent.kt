/*
 * Supplies the content of one lazy item for a section editor. Invoking it in a LazyItemScope calls
 * CoroutineUtils.sectionEditor with the current title value, a remembered title setter and four
 * actions that all share titleState and the controller.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.compose.util.CoroutineUtils
import app.dispatch.ActionLambda
import app.dispatch.StateSetterAction
import app.remote.MediaViewModel
import app.transfer.SessionMenuAction

/** Lazy item content of the TV section form; the title setter is remembered across recompositions. */
class SectionItemContent(
    private val tint: Long, private val enabled: Boolean,
    private val textStyle: ActionLambda,
    private val titleState: MutableState<Any?>, private val controller: MediaViewModel, private val context: Context
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // Only the setter is remembered; the two PlayerActions (1, 2) and two SessionMenuAction
        // (8, 9) instances are built anew on each recomposition. Reading titleState.value here
        // makes a change to it recompose this item.
        CoroutineUtils.sectionEditor(tint, enabled, titleState.value, remember { StateSetterAction(titleState, 26) },
            textStyle, PlayerActions(controller, titleState, context, 1), PlayerActions(controller, titleState, context, 2),
            SessionMenuAction(controller, titleState, 8), SessionMenuAction(controller, titleState, 9))
    }
}
