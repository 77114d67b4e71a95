// Maps androidx.compose.runtime.snapshots.StateObjectImpl (R8 name Y.D_2). The runtime declares it
// internal, so Kotlin sees it as the StateObject it implements; d(readerKind) = isReadIn, reached
// through O.RuntimeAccess (its JVM name is mangled).
package Y

import androidx.compose.runtime.snapshots.StateObject

typealias D_2 = androidx.compose.runtime.snapshots.StateObject

fun StateObject.d(readerKind: Int): Boolean = O.RuntimeAccess.isReadIn(this, readerKind)
