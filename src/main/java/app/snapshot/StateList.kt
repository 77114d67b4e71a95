// Maps androidx.compose.runtime.snapshots.SnapshotStateList under the invented name app.snapshot.StateList.
package app.snapshot

typealias StateList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
