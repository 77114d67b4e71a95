@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("s_2Kt")
// Maps androidx.compose.ui.focus.FocusTargetNode (internal to the library; named here by its public
// interface FocusTargetModifierNode): M0() = focusState, P0() = invalidateFocus(), I = isAttached.
package f0

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.focus.FocusTargetNode

typealias s_2 = FocusTargetModifierNode

fun FocusTargetModifierNode.M0(): FocusState = (this as FocusTargetNode).focusState

fun FocusTargetModifierNode.P0() = (this as FocusTargetNode).invalidateFocus()

/** isAttached of the node behind the interface. */
val FocusTargetModifierNode.I: Boolean get() = (this as androidx.compose.ui.Modifier.Node).isAttached
