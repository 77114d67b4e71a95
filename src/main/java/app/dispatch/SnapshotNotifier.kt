// Maps compose-ui's GlobalSnapshotManager (internal there) under the invented name SnapshotNotifier:
// pending = its private `sent` flag, set while an apply notification is queued on its channel (read by
// reflection, as app.snapshot.Snapshots reads the runtime's current global snapshot).
package app.dispatch

import java.util.concurrent.atomic.AtomicBoolean

object SnapshotNotifier {
    @JvmField
    val pending: AtomicBoolean =
        Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager").getDeclaredField("sent")
            .apply { isAccessible = true }.get(null) as AtomicBoolean
}
