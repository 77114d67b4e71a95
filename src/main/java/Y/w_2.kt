// Maps androidx.compose.runtime.snapshots.SnapshotStateMap (R8 name Y.w_2; only handed around).
package Y

typealias w_2 = androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>
