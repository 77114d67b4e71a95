// Maps androidx.compose.runtime.internal.ComposableLambdaKt under its partly restored name
// W.ComposableLambdas: create = rememberComposableLambda (as W.c_2.b).
package W

import androidx.compose.runtime.Composer

object ComposableLambdas {
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): b_2 = c_2.b(key, block, composer)
}
