// Maps androidx.compose.runtime.snapshots.Snapshot under the member name R8 gave it: f() = readObserver.
package Y

import O.RuntimeAccess
import androidx.compose.runtime.snapshots.Snapshot

fun Snapshot.f(): ((Any) -> Unit)? = RuntimeAccess.readObserver(this)
