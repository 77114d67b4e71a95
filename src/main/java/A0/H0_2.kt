// Maps androidx.compose.ui.platform.ComposeView; a(changed, composer) = Content(composer, changed).
package A0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView

typealias H0_2 = ComposeView

fun ComposeView.a(changed: Int, composer: Composer) {
    val content: @Composable () -> Unit = { Content() }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}
