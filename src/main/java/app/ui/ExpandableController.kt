@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// androidx.compose.material3.SheetState and SheetValue under invented names (ShareScreenLambda
// kind 1, the modal sheet's semantics): draggableState is its anchoredDraggableState
// (material3.internal.AnchoredDraggableState); on that, currentValueState is its current value as
// a State and anchors().positions its anchors as a map from value to offset.
package app.ui

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.State

typealias ExpandableController = SheetState

typealias ExpandState = SheetValue

val SheetState.draggableState: AnchoredDraggableState<SheetValue> get() = anchoredDraggableState

val AnchoredDraggableState<SheetValue>.currentValueState: State<SheetValue>
    get() {
        val state = this
        return object : State<SheetValue> {
            override val value: SheetValue get() = state.currentValue
        }
    }

fun AnchoredDraggableState<SheetValue>.anchors(): androidx.compose.material3.internal.DraggableAnchors<SheetValue> = anchors

val androidx.compose.material3.internal.DraggableAnchors<SheetValue>.positions: Map<SheetValue, Float>
    get() = SheetValue.entries.filter { hasAnchorFor(it) }.associateWith { positionOf(it) }
