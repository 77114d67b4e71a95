/*
 * Suspending effect that makes the host owner's semantics updates process pending bounds changes.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope as LaunchScope

class SnapshotObserverCoroutine(
    val host: CompositionHost
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        this.host.owner.semanticsUpdates.processBoundsUpdates()
    }
}
