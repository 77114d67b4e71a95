// androidx.compose.foundation.gestures.ContentInViewNode (internal to foundation) under its R8 name, with
// the members its bring-into-view animation reads: M = its queue of bring-into-view requests (on which
// x = the queue's MutableVector of requests), N0(bounds, size) = isMaxVisible, Q = its viewport size (a
// packed IntSize), P = trackingFocusedChild, M0() = the focused child's bounds. R8 made its private
// calculateScrollDelta(spec) static as k_2.L0(node, spec); a typealias cannot carry that member, so its
// caller calls L0 below. The private members are reached by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package t

import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

typealias k_2 = ContentInViewNode

private fun nodeField(name: String): Field =
    ContentInViewNode::class.java.getDeclaredField(name).apply { isAccessible = true }

private fun nodeMethod(name: String, vararg types: Class<*>?): Method =
    ContentInViewNode::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }

private fun Method.call(owner: Any, vararg args: Any?): Any? =
    try {
        invoke(owner, *args)
    } catch (e: InvocationTargetException) {
        throw e.cause ?: e
    }

val ContentInViewNode.M: BringIntoViewRequestPriorityQueue
    get() = nodeField("bringIntoViewRequests").get(this) as BringIntoViewRequestPriorityQueue

@Suppress("UNCHECKED_CAST")
val BringIntoViewRequestPriorityQueue.x: MutableVector<ContentInViewNode.Request>
    get() = BringIntoViewRequestPriorityQueue::class.java.getDeclaredField("requests").apply { isAccessible = true }
        .get(this) as MutableVector<ContentInViewNode.Request>

fun ContentInViewNode.N0(bounds: Rect, size: Long): Boolean =
    nodeMethod("isMaxVisible-O0kMr_c", Rect::class.java, Long::class.javaPrimitiveType).call(this, bounds, size) as Boolean

val ContentInViewNode.Q: Long get() = viewportSize.packedValue

var ContentInViewNode.P: Boolean
    get() = nodeField("trackingFocusedChild").getBoolean(this)
    set(value) = nodeField("trackingFocusedChild").setBoolean(this, value)

fun ContentInViewNode.M0(): Rect? = nodeMethod("getFocusedChildBounds").call(this) as Rect?

/** node's calculateScrollDelta(spec). */
fun L0(node: ContentInViewNode, spec: BringIntoViewSpec): Float =
    nodeMethod("calculateScrollDelta", BringIntoViewSpec::class.java).call(node, spec) as Float
