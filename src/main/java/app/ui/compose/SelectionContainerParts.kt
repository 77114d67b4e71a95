// The parts of foundation's selection container (internal to foundation) under the invented names its
// copy PresenterContent gives them: ToggleItemState is a handle's drag observer
// (SelectionManager.handleDragObserver), GestureObserver its type (TextDragObserver), ToggleRenderer the
// container's context menu area (ContextMenuArea), SelectionOverlay the magnifier's composed factory
// (selectionMagnifier), crossed the selection's handlesCrossed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.compose

import androidx.compose.foundation.text.ContextMenuArea
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.selectionMagnifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.files.ui.PresenterState

typealias GestureObserver = TextDragObserver

@Suppress("FunctionName")
fun ToggleItemState(isStartHandle: Boolean, presenter: PresenterState): TextDragObserver = presenter.manager.handleDragObserver(isStartHandle)

val Selection.crossed: Boolean get() = handlesCrossed

fun Modifier.combine(other: Modifier): Modifier = then(other)

object ToggleRenderer {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(presenter: PresenterState, content: W.b_2, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ContextMenuArea(presenter.manager) { content.invoke(androidx.compose.runtime.currentComposer, 0) } }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** Kind 2: the magnifier over a selection handle being dragged. */
class SelectionOverlay(private val presenter: PresenterState, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.selectionMagnifier(presenter.manager)
}
