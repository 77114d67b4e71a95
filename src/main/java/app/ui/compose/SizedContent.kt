package app.ui.compose

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import w.callComposable

/** The loading mark that MultiContentLambda kind 0 draws, in a box of its size or over the given modifier. */
object SizedContent {
    /** [default] is the `$default` mask: bit 0 leaves [modifier] out. */
    @JvmStatic
    fun render(modifier: Modifier?, composer: Composer, changed: Int, default: Int) = composer.callComposable {
        CircularProgressIndicator(if (default and 1 != 0 || modifier == null) Modifier else modifier)
    }
}
