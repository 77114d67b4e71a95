// androidx.compose.foundation.relocation.BringIntoViewResponderNode under its R8 name:
// L0(node, childCoordinates, boundsProvider) = its local rect of the child (private there), J = its
// responder, the scrollable's ContentInViewNode. On that node: Q = its viewport size (a packed IntSize),
// P0(rect, viewportSize) = the offset that brings rect into view (relocationOffset, private there).
// The private members are reached by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package A

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

typealias j_2 = BringIntoViewResponderNode

fun BringIntoViewResponderNode.TraverseKey.L0(
    node: BringIntoViewResponderNode,
    childCoordinates: LayoutCoordinates,
    boundsProvider: Function0<*>,
): Rect? =
    BringIntoViewResponderNode::class.java
        .getDeclaredMethod("bringChildIntoView\$localRect", BringIntoViewResponderNode::class.java, LayoutCoordinates::class.java, Function0::class.java)
        .also { it.isAccessible = true }
        .invoke(null, node, childCoordinates, boundsProvider) as Rect?

val BringIntoViewResponderNode.J: ContentInViewNode get() = responder as ContentInViewNode

val ContentInViewNode.Q: Long
    get() = ContentInViewNode::class.java.getDeclaredField("viewportSize").let {
        it.isAccessible = true
        it.getLong(this)
    }

fun ContentInViewNode.P0(rect: Rect, viewportSize: Long): Long =
    ContentInViewNode::class.java
        .getDeclaredMethod("relocationOffset-BMxPBkI", Rect::class.java, Long::class.javaPrimitiveType)
        .also { it.isAccessible = true }
        .invoke(this, rect, viewportSize) as Long
