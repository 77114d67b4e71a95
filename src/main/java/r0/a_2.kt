// R8 outlines: b/c = string concatenation (text, number, text); g(changed, content, composer,
// isNode) = invoke a node's content, then end the node (or group).
package r0

import androidx.compose.runtime.Composer

object a_2 {
    @JvmStatic
    fun b(prefix: String, value: Float, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun c(prefix: String, value: Int, suffix: String): String = prefix + value + suffix

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(changed: Int, content: Any, composer: Composer, isNode: Boolean) {
        (content as (Composer, Int) -> Any?).invoke(composer, changed)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }
}
