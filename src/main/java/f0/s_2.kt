@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.focus.FocusTargetNode: M0() = focusState, P0() = invalidateFocus().
package f0

import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode

typealias s_2 = FocusTargetNode

fun FocusTargetNode.M0(): FocusStateImpl = focusState

fun FocusTargetNode.P0() = invalidateFocus()
