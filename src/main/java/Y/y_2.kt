// Maps androidx.compose.runtime.snapshots.SnapshotStateObserver (R8 name Y.y_2). The copied
// observer lambdas that read its private state have no public counterpart.
package Y

typealias y_2 = androidx.compose.runtime.snapshots.SnapshotStateObserver
