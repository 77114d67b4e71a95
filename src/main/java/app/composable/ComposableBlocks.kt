// Maps androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda (as W.c_2.b) under
// the invented holder name app.composable.ComposableBlocks: remember.
package app.composable

import androidx.compose.runtime.Composer
import W.b_2
import W.c_2

object ComposableBlocks {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): b_2 = c_2.b(key, block, composer)
}
