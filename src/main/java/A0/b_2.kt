// Maps androidx.compose.ui.platform.AbstractComposeView; a(changed, composer) = Content(composer, changed).
package A0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AbstractComposeView

typealias b_2 = AbstractComposeView

fun AbstractComposeView.a(changed: Int, composer: Composer) {
    // Content can only be called from composable code, so a composable lambda wraps it; cast to
    // (Composer, Int) -> Unit, that lambda runs with the caller's composer and changed flags.
    val content: @Composable () -> Unit = { Content() }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}
