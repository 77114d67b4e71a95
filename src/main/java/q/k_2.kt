// androidx.compose.animation.core.AnimationScope under its R8 name: e = its value state (private there,
// read by reflection), a() = cancelAnimation().
package q

import androidx.compose.animation.core.AnimationScope
import androidx.compose.runtime.MutableState

typealias k_2 = AnimationScope<*, *>

@Suppress("UNCHECKED_CAST")
val AnimationScope<*, *>.e: MutableState<Any?>
    get() = AnimationScope::class.java.getDeclaredField("value\$delegate").let {
        it.isAccessible = true
        it.get(this) as MutableState<Any?>
    }

fun AnimationScope<*, *>.a() = cancelAnimation()
