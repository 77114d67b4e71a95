// androidx.compose.material3.SheetState under its R8 name: b = its anchoredDraggableState. On that
// state (material3's internal AnchoredDraggableState): d = confirmValueChange, h = the target value
// as a State, g = the current value as a State, d() = its anchors (SheetAnchors).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package L

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.State

typealias N2_2 = SheetState

val SheetState.b: AnchoredDraggableState<SheetValue> get() = anchoredDraggableState

val AnchoredDraggableState<SheetValue>.d: (SheetValue) -> Boolean get() = confirmValueChange

val AnchoredDraggableState<SheetValue>.h: State<SheetValue>
    get() {
        val state = this
        return object : State<SheetValue> {
            override val value: SheetValue get() = state.targetValue
        }
    }

val AnchoredDraggableState<SheetValue>.g: State<SheetValue>
    get() {
        val state = this
        return object : State<SheetValue> {
            override val value: SheetValue get() = state.currentValue
        }
    }

/** The sheet's anchors as d() hands them out: a = each sheet value that has an anchor, to its position. */
class SheetAnchors(@JvmField val a: Map<SheetValue, Float>)

fun AnchoredDraggableState<SheetValue>.d(): SheetAnchors =
    SheetAnchors(SheetValue.entries.filter { anchors.hasAnchorFor(it) }.associateWith { anchors.positionOf(it) })
