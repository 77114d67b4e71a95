// An R8 group of runtime lambdas (R8 name O.j0_2), told apart by kind; kind 15 is SnapshotStateObserver's
// notification task, which sends the pending change notifications (reached through RuntimeAccess);
// kinds 20 and 29 are app code R8 merged in: 20 opens what a MutableState<Boolean> shows (PermissionComposables
// kind 1's add tile), 29 the click of a remote quick action tile (SearchCallbackBase.quickActionButton).
package O

import androidx.compose.runtime.snapshots.SnapshotStateObserver
import kotlin.jvm.internal.Lambda

class j0_2(private val captured: Any?, private val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            15 -> RuntimeAccess.sendNotifications(captured as SnapshotStateObserver)
            20 -> (captured as androidx.compose.runtime.MutableState<Any?>).value = true
            29 -> (captured as app.remote.ui.QuickAction).onClick()
            else -> throw UnsupportedOperationException("O.j0_2 kind $kind is not joined")
        }
        return Unit
    }
}
