// The content SelectionContainer provides its selection registrar to, under its R8 name (R8 dropped the
// modifier, always Modifier): the context menu area of the selection manager around the children and
// their selection handles, the first commit's copy of that layout (PresenterContent).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package D

import androidx.compose.foundation.text.ContextMenuArea
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.files.ui.PresenterState
import app.ui.compose.PresenterContent
import w.callComposable
import w.uncheckedCast

class o_2(private val manager: SelectionManager, private val children: Function2<*, *, *>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content = PresenterContent(PresenterState(manager), children as W.b_2).uncheckedCast<@Composable () -> Unit>()
        composer.callComposable { ContextMenuArea(manager, content) }
    }
}
