/*
 * Exposes a FocusOwnerImpl's callback for clearing focus on its owner and its root focus target
 * node as read-only properties; the suppressions allow reading these library-internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.focus.FocusOwnerImpl (fields in declaration order): c = onClearFocusForOwner,
// f = rootFocusNode.
package f0

import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetModifierNode

typealias i_2 = FocusOwnerImpl

val FocusOwnerImpl.c: () -> Unit get() = onClearFocusForOwner
val FocusOwnerImpl.f: FocusTargetModifierNode get() = rootFocusNode
