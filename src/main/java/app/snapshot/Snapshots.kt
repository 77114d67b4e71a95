// Maps androidx.compose.runtime.snapshots' SnapshotKt state under the invented holder name
// app.snapshot.Snapshots: lock (SnapshotKt.lock), current (the private currentGlobalSnapshot reference,
// read by reflection), currentSnapshot() (whose notifyInitialized() is notifyObjectsInitialized), and
// Snapshot.sendApplyNotifications().
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.snapshot

import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.atomic.AtomicReference

object Snapshots {
    @JvmField
    val lock: Any = androidx.compose.runtime.snapshots.lock

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val current: AtomicReference<Any?> =
        Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("currentGlobalSnapshot")
            .apply { isAccessible = true }.get(null) as AtomicReference<Any?>

    @JvmStatic
    fun currentSnapshot(): Snapshot = androidx.compose.runtime.snapshots.currentSnapshot()

    @JvmStatic
    fun sendApplyNotifications() = Snapshot.sendApplyNotifications()
}

fun Snapshot.notifyInitialized() = notifyObjectsInitialized()
