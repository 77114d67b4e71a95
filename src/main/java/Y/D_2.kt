// Maps androidx.compose.runtime.snapshots.StateObjectImpl (R8 name Y.D_2). The runtime declares it
// internal, so Kotlin sees it as the StateObject it implements; its isReadIn (R8 d) is internal
// under a mangled name and has no counterpart here.
package Y

typealias D_2 = androidx.compose.runtime.snapshots.StateObject
