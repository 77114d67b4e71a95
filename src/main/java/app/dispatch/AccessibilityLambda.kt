/*
 * Adapts a ViewAccessibilityBridge to a callback chosen by kind: kind 0 sends an accessibility
 * event through the view's parent, and any other kind observes a scroll observation's reads.
 */
package app.dispatch

import android.view.accessibility.AccessibilityEvent
import app.share.actions.DispatchingLambda

class AccessibilityLambda(
    val node: ViewAccessibilityBridge,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? = when (kind) {
        0 -> {
            val evt = event as AccessibilityEvent
            val snapshot = node
            snapshot.view.parent.requestSendAccessibilityEvent(snapshot.view, evt)
        }
        else -> {
            val owner = event as ScrollObservation
            val snapshot = node
            // Reads are observed only while the owner is still among its own scopes.
            if (owner.allScopes.contains(owner)) {
                snapshot.view.snapshotObserver.observeReads(owner, snapshot.scrollObserver, DispatchingLambda(owner, 3, snapshot))
            }
            Unit
        }
    }
}
