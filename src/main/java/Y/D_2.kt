// Maps androidx.compose.runtime.snapshots.StateObjectImpl (R8 name Y.D_2): d(kind) = isReadIn(ReaderKind(kind)).
// The runtime marks both internal (public on the JVM), so callers see the StateObject interface it
// implements, and d answers true for any other StateObject, as the runtime's "!is StateObjectImpl"
// test does; only this file reaches past the Kotlin visibility check.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Y

import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateObjectImpl

typealias D_2 = StateObject

fun StateObject.d(kind: Int): Boolean = this !is StateObjectImpl || isReadIn(ReaderKind(kind))
