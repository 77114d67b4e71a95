// Maps androidx.compose.runtime.snapshots.SnapshotStateList under the invented name
// app.compose.snapshot.StateList.
package app.compose.snapshot

typealias StateList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
