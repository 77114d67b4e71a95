/*
 * Drains a channel of change signals. For each signal it clears the pending flag, then checks
 * under the snapshot lock whether the current global state has modified entries, and sends apply
 * notifications only then. The channel is cancelled when the loop ends, with null on normal exit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import app.channels.ReceiveCursor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.CoroutineScope as LaunchScope
import app.snapshot.GlobalState
import app.snapshot.Snapshots
import java.util.concurrent.CancellationException

class ChannelConsumerCoroutine(
    val channel: Channel<*>
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        try {
            val coroutineChannel = ReceiveCursor(this.channel)
            while (coroutineChannel.hasNext()) {
                coroutineChannel.next()
                SnapshotNotifier.pending.set(false)
                // Only the check runs under the lock; notifications are sent after it is released.
                val justFinished = synchronized(Snapshots.lock) {
                    val q: GlobalState = Snapshots.current.get() as GlobalState
                    // A null modified set counts as nothing modified.
                    q.modified?.let { it.isNotEmpty() } == true
                }
                if (justFinished) {
                    Snapshots.sendApplyNotifications()
                }
            }
        } catch (th: Throwable) {
            // The channel is cancelled with the failure before it is rethrown
            val cause = th as? CancellationException
                ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(th) }
            this.channel.cancel(cause)
            throw th
        }
        this.channel.cancel(null)
    }
}
