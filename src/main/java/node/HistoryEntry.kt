// androidx.compose.ui.node.LayoutNodeLayoutDelegate (internal to the library, no public supertype)
// under an invented name, with what R8's copy of its performLookaheadMeasure block reaches: layout() is
// its outerCoordinator, target() that coordinator's lookaheadDelegate, applySize(constraints) measure
// (Constraints as the packed Long). An imported alias cannot name an internal class: the name stands
// for Any, and the members check the real classes behind the public Placeable / Measurable they return.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package node

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.Constraints

typealias HistoryEntry = Any

fun HistoryEntry.layout(): Placeable = (this as LayoutNodeLayoutDelegate).outerCoordinator

fun Placeable.target(): Placeable? = (this as NodeCoordinator).lookaheadDelegate

fun Placeable.applySize(constraints: Long): Placeable = (this as Measurable).measure(Constraints(constraints))
