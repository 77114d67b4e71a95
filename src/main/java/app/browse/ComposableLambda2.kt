// androidx.compose.runtime.internal.ComposableLambdaKt under the name ComposableLambda2:
// create = rememberComposableLambda (as W.c_2.b).
package app.browse

import androidx.compose.runtime.Composer

object ComposableLambda2 {
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): W.b_2 = W.c_2.b(key, block, composer)
}
