// Maps androidx.compose.runtime.snapshots.GlobalSnapshot (internal to the runtime, so held as the
// MutableSnapshot it extends) under the invented name GlobalState: modified = the state objects it has
// modified since the last apply.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.snapshot

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.StateObject

typealias GlobalState = MutableSnapshot

val MutableSnapshot.modified: MutableScatterSet<StateObject>? get() = this.modified
