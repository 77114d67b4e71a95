// androidx.compose.runtime.snapshots.SnapshotStateList under the name ApplyObserver (as Y.t_2): the
// page's snapshot lists.
package app.media.ui

typealias ApplyObserver = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
