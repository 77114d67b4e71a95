// Maps androidx.compose.runtime.snapshots.SnapshotStateList (R8 name Y.t_2).
package Y

typealias t_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
