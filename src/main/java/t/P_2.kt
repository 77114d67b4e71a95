// androidx.compose.foundation.gestures.DragGestureNode (internal to foundation) under its R8 name, with the
// members its drag handlers read: M = canDrag, R = isListeningForEvents, P = the channel of drag events
// (created on the first accepted drag). They are private there, reached by reflection. j = the
// channel's trySend.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package t

import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.ui.input.pointer.PointerInputChange
import java.lang.reflect.Field
import kotlinx.coroutines.channels.Channel

typealias P_2 = DragGestureNode

private fun dragField(name: String): Field =
    DragGestureNode::class.java.getDeclaredField(name).apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
val DragGestureNode.M: (PointerInputChange) -> Boolean
    get() = dragField("canDrag").get(this) as (PointerInputChange) -> Boolean

var DragGestureNode.R: Boolean
    get() = dragField("isListeningForEvents").getBoolean(this)
    set(value) = dragField("isListeningForEvents").setBoolean(this, value)

@Suppress("UNCHECKED_CAST")
var DragGestureNode.P: Channel<Any?>?
    get() = dragField("channel").get(this) as Channel<Any?>?
    set(value) = dragField("channel").set(this, value)

fun Channel<Any?>.j(element: Any?) = trySend(element)
