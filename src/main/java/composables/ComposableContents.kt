// Maps androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda (as W.c_2.b) under
// the invented holder name composables.ComposableContents: rememberContent.
package composables

import androidx.compose.runtime.Composer
import W.b_2
import W.c_2

object ComposableContents {
    @JvmStatic
    fun rememberContent(key: Int, block: Any, composer: Composer): b_2 = c_2.b(key, block, composer)
}
