// androidx.compose.runtime.snapshots.SnapshotStateList under the name ApplyObserver (as Y.t_2): the
// editor's undo and redo snapshot lists.
package app.util

typealias ApplyObserver = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
