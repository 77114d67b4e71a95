// The coroutine DragGestureNode's startListeningForEvents launches (androidx.compose.foundation.gestures'
// DragGestureNode$startListeningForEvents$1: takes the channel's drag events and processes them in order)
// under its R8 name: O_2(node, completion) builds it, by reflection since the class is private to
// foundation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package t

import androidx.compose.foundation.gestures.DragGestureNode
import kotlin.coroutines.Continuation

fun O_2(node: DragGestureNode, completion: Continuation<*>?): Function2<*, *, *> =
    Class.forName("androidx.compose.foundation.gestures.DragGestureNode\$startListeningForEvents\$1")
        .getDeclaredConstructor(DragGestureNode::class.java, Continuation::class.java)
        .apply { isAccessible = true }
        .newInstance(node, completion) as Function2<*, *, *>
