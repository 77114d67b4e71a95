@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.node.LayoutNodeLayoutDelegate.LookaheadPassDelegate: T = its outer
// LayoutNodeLayoutDelegate, f() = innerCoordinator (as the LayoutCoordinates z0.Z_2 names), C =
// previousPlaceOrder, D = placeOrder, E = measuredByParent (the LayoutNode.UsageByParent R8 unboxed to
// an Int: ordinal + 1, 1 InMeasureBlock, 2 InLayoutBlock, 3 NotUsed), M = alignmentLines, v0() =
// markSubtreeAsNotPlaced. The outer instance, previousPlaceOrder and markSubtreeAsNotPlaced are
// private there, so they are reached by reflection. On the AlignmentLines: d = usedDuringParentLayout,
// e = previousUsedDuringParentLayout.
package z0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import java.lang.reflect.Field
import java.lang.reflect.Method

typealias J_2 = LayoutNodeLayoutDelegate.LookaheadPassDelegate

private val lookaheadPassDelegateClass = LayoutNodeLayoutDelegate.LookaheadPassDelegate::class.java

private val outerField: Field = lookaheadPassDelegateClass.getDeclaredField("this\$0").apply { isAccessible = true }

private val previousPlaceOrderField: Field =
    lookaheadPassDelegateClass.getDeclaredField("previousPlaceOrder").apply { isAccessible = true }

private val markSubtreeAsNotPlacedMethod: Method =
    lookaheadPassDelegateClass.getDeclaredMethod("markSubtreeAsNotPlaced").apply { isAccessible = true }

val LayoutNodeLayoutDelegate.LookaheadPassDelegate.T: LayoutNodeLayoutDelegate
    get() = outerField.get(this) as LayoutNodeLayoutDelegate

fun LayoutNodeLayoutDelegate.LookaheadPassDelegate.f(): LayoutCoordinates = innerCoordinator

var LayoutNodeLayoutDelegate.LookaheadPassDelegate.C: Int
    get() = previousPlaceOrderField.getInt(this)
    set(value) {
        previousPlaceOrderField.setInt(this, value)
    }

var LayoutNodeLayoutDelegate.LookaheadPassDelegate.D: Int
    get() = placeOrder
    set(value) {
        placeOrder = value
    }

var LayoutNodeLayoutDelegate.LookaheadPassDelegate.E: Int
    get() = measuredByParent.ordinal + 1
    set(value) {
        measuredByParent = LayoutNode.UsageByParent.entries[value - 1]
    }

val LayoutNodeLayoutDelegate.LookaheadPassDelegate.M: AlignmentLines get() = alignmentLines

fun LayoutNodeLayoutDelegate.LookaheadPassDelegate.v0() {
    markSubtreeAsNotPlacedMethod.invoke(this)
}

var AlignmentLines.d: Boolean
    get() = usedDuringParentLayout
    set(value) {
        usedDuringParentLayout = value
    }

var AlignmentLines.e: Boolean
    get() = previousUsedDuringParentLayout
    set(value) {
        previousUsedDuringParentLayout = value
    }
