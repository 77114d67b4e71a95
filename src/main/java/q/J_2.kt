// androidx.compose.animation.core.InfiniteTransition under its R8 name: a(changed, composer) = its internal
// run() (R8 put the Composer last), the composable that drives its animations; b = its refreshChildNeeded
// state (a private delegate there, read by reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import w.callComposable

typealias J_2 = InfiniteTransition

@Suppress("UNUSED_PARAMETER")
fun InfiniteTransition.a(changed: Int, composer: Composer) {
    val transition = this
    composer.callComposable { transition.run() }
}

@Suppress("UNCHECKED_CAST")
val InfiniteTransition.b: MutableState<Boolean>
    get() = InfiniteTransition::class.java.getDeclaredField("refreshChildNeeded\$delegate").apply { isAccessible = true }
        .get(this) as MutableState<Boolean>
