// The coroutine of ScrollableNode's scroll-by semantics action (androidx.compose.foundation.gestures'
// ScrollableNode$setScrollSemanticsActions$1$1: scrolls the node's ScrollingLogic by (x, y) as the
// semantics scroll does) under its R8 name: w0(node, x, y, completion) builds it, by reflection since the
// class is private to foundation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package t

import androidx.compose.foundation.gestures.DragGestureNode
import kotlin.coroutines.Continuation

fun w0(node: DragGestureNode, x: Float, y: Float, completion: Continuation<*>?): Function2<*, *, *> =
    Class.forName("androidx.compose.foundation.gestures.ScrollableNode\$setScrollSemanticsActions\$1\$1")
        .getDeclaredConstructor(
            Class.forName("androidx.compose.foundation.gestures.ScrollableNode"),
            Float::class.javaPrimitiveType,
            Float::class.javaPrimitiveType,
            Continuation::class.java,
        )
        .apply { isAccessible = true }
        .newInstance(node, x, y, completion) as Function2<*, *, *>
