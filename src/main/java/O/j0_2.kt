// An R8 group of runtime lambdas (R8 name O.j0_2), told apart by kind; kind 15 is SnapshotStateObserver's
// notification task, which sends the pending change notifications (reached through RuntimeAccess); kind
// 29 is app code R8 merged in: the click of a remote quick action tile (SearchCallbackBase.quickActionButton).
package O

import androidx.compose.runtime.snapshots.SnapshotStateObserver
import kotlin.jvm.internal.Lambda

class j0_2(private val captured: Any?, private val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            15 -> RuntimeAccess.sendNotifications(captured as SnapshotStateObserver)
            29 -> (captured as app.remote.ui.QuickAction).onClick()
            else -> throw UnsupportedOperationException("O.j0_2 kind $kind is not joined")
        }
        return Unit
    }
}
