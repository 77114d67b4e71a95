// Maps androidx.compose.ui.platform.ComposeView; a(changed, composer) = Content(composer, changed),
// setContent(lambda) with the composable lambda (W.b_2) the hand-expanded setContent builds.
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

fun ComposeView.setContent(content: W.b_2) {
    @Suppress("UNCHECKED_CAST")
    setContent(content as @Composable () -> Unit)
}
