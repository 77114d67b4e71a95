// The AnchoredDragScope of androidx.compose.material3.internal.AnchoredDraggableState (its
// anchoredDragScope object, whose dragTo sets the offset and the last velocity) under its R8 name: a = the
// state it belongs to. On that state: j = its offset state, k = its last velocity state (private
// delegates there). Both are read by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package M

import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.MutableFloatState

typealias t_2 = AnchoredDragScope

private fun read(owner: Any, name: String): Any? =
    owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

val AnchoredDragScope.a: AnchoredDraggableState<*> get() = read(this, "this\$0") as AnchoredDraggableState<*>

val AnchoredDraggableState<*>.j: MutableFloatState
    get() = AnchoredDraggableState::class.java.getDeclaredField("offset\$delegate").apply { isAccessible = true }.get(this) as MutableFloatState

val AnchoredDraggableState<*>.k: MutableFloatState
    get() = AnchoredDraggableState::class.java.getDeclaredField("lastVelocity\$delegate").apply { isAccessible = true }.get(this) as MutableFloatState
