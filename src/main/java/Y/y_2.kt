// Maps androidx.compose.runtime.snapshots.SnapshotStateObserver (R8 name Y.y_2). R8 copied its apply
// observer into the app; the private state it reads: b = pendingChanges, a = onChangedExecutor (read
// through O.RuntimeAccess, which also reaches drainChanges and sendNotifications).
package Y

import androidx.compose.runtime.snapshots.SnapshotStateObserver
import java.util.concurrent.atomic.AtomicReference

typealias y_2 = androidx.compose.runtime.snapshots.SnapshotStateObserver

val SnapshotStateObserver.b: AtomicReference<Any?> get() = O.RuntimeAccess.pendingChanges(this)

val SnapshotStateObserver.a: Function1<Any?, Any?> get() = O.RuntimeAccess.onChangedExecutor(this)
