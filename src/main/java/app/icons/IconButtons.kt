// The app's icon button, as its restart lambda (ComposeLambdaSwitch kind 5) calls it; the library's
// header draws its list/grid switch with it.
package app.icons

import androidx.compose.material3.Icon
import app.compose.Composer
import androidx.compose.ui.Modifier
import app.ui.ComposeLambdaSwitch
import androidx.compose.ui.graphics.vector.ImageVector
import w.callComposable

object IconButtons {
    /** [icon], described as [description], in a button that runs [onClick]. */
    @JvmStatic
    fun IconButton(icon: ImageVector, description: String, modifier: Modifier, onClick: Function0<*>, composer: Composer, changed: Int) {
        val group = composer.startRestartGroup(-1217564930)
        group.callComposable { androidx.compose.material3.IconButton({ onClick() }, modifier) { Icon(icon, description) } }
        group.endRestartGroup()?.updateScope(ComposeLambdaSwitch(icon, description, modifier, onClick, changed))
    }
}
