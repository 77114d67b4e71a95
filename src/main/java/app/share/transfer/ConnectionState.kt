package app.share.transfer

import com.example.mobile_share.service.MobileShareTransferService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs after the other phone disconnected and the session was closed: the transfer notification
 * goes and the service stops unless something still runs.
 */
class ConnectionState(
    private val service: MobileShareTransferService,
    @Suppress("unused") private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.notifier.clear()
        service.stopIfIdle()
    }
}
