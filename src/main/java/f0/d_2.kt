/*
 * Exposes two library-internal focus helpers as static functions: one reads an event node's
 * current focus state, and the other makes a focus target refresh the event nodes tied to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.focus.FocusEventModifierNodeKt: o = getFocusState, A = refreshFocusEventNodes.
package f0

import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.getFocusState
import androidx.compose.ui.focus.refreshFocusEventNodes

object d_2 {
    @JvmStatic
    fun o(node: FocusEventModifierNode): FocusState = node.getFocusState()

    /**
     * The cast throws ClassCastException for any node that is not a FocusTargetNode.
     */
    @JvmStatic
    fun A(node: FocusTargetModifierNode) = (node as FocusTargetNode).refreshFocusEventNodes()
}
