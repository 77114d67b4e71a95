/*
 * Exposes a FocusInvalidationManager's callback that invalidates the owner's focus state and its
 * queued node sets, plus raw access to androidx.collection scatter sets, so callers can add, test
 * and clear queued focus nodes directly. The two target-node sets are cast to the public
 * FocusTargetModifierNode element type so they can be named outside the library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.focus.FocusInvalidationManager (fields in declaration order):
// b = invalidateOwnerFocusState, c = focusTargetNodes, d = focusEventNodes, e = focusPropertiesNodes,
// f = focusTargetsWithInvalidatedFocusEvents. The node sets are androidx.collection.MutableScatterSet:
// a = metadata, b = elements, a(e) = add, b() = clear, c(e) = contains, g() = isEmpty.
package f0

import androidx.compose.ui.focus.FocusTargetModifierNode

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusInvalidationManager
import androidx.compose.ui.focus.FocusPropertiesModifierNode
import androidx.compose.ui.focus.FocusTargetNode

typealias e_2 = FocusInvalidationManager

val FocusInvalidationManager.b: () -> Unit get() = invalidateOwnerFocusState
/**
 * The unchecked cast changes only the static element type, so adds go straight into the manager's
 * own queue.
 */
@Suppress("UNCHECKED_CAST")
val FocusInvalidationManager.c: MutableScatterSet<FocusTargetModifierNode> get() = focusTargetNodes as MutableScatterSet<FocusTargetModifierNode>
val FocusInvalidationManager.d: MutableScatterSet<FocusEventModifierNode> get() = focusEventNodes
val FocusInvalidationManager.e: MutableScatterSet<FocusPropertiesModifierNode> get() = focusPropertiesNodes
@Suppress("UNCHECKED_CAST")
val FocusInvalidationManager.f: MutableScatterSet<FocusTargetModifierNode> get() = focusTargetsWithInvalidatedFocusEvents as MutableScatterSet<FocusTargetModifierNode>

/**
 * These are raw backing arrays: a slot in elements holds a live entry only where its control byte
 * in metadata marks it full.
 */
val ScatterSet<*>.a: LongArray get() = metadata
val ScatterSet<*>.b: Array<Any?> get() = elements

/**
 * As with any set, add returns false when the element is already present.
 */
fun <E> MutableScatterSet<E>.a(element: E): Boolean = add(element)
fun MutableScatterSet<*>.b() = clear()
fun <E> ScatterSet<E>.c(element: E): Boolean = contains(element)
fun ScatterSet<*>.g(): Boolean = isEmpty()
