// Maps androidx.compose.runtime.snapshots.Snapshot.Companion (R8 name Y.u), the members the inlined
// Snapshot.withoutReadObservation calls: c = currentThreadSnapshot, d = makeCurrentNonObservable,
// f = restoreNonObservable; and Snapshot.f() = readObserver. The runtime marks these internal
// (public on the JVM), so the Kotlin visibility check is suppressed here.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Y

import androidx.compose.runtime.snapshots.Snapshot

object u {
    @JvmStatic
    fun c(): Snapshot? = Snapshot.currentThreadSnapshot

    @JvmStatic
    fun d(snapshot: Snapshot?): Snapshot = Snapshot.makeCurrentNonObservable(snapshot)

    @JvmStatic
    fun f(snapshot: Snapshot?, nonObservable: Snapshot, observer: ((Any) -> Unit)?) =
        Snapshot.restoreNonObservable(snapshot, nonObservable, observer)
}

fun Snapshot.f(): ((Any) -> Unit)? = readObserver
