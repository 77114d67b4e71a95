/*
 * Polls a peer's host until a ping check succeeds, then passes the peer and address to the
 * transfer service's connectToHost and stops. It gives up after 36 passes, when the scope is
 * cancelled, or once the address appears in the service's abandoned set. The ping runs on the IO
 * dispatcher. The finally block removes the address from the connecting set on every exit path,
 * including success and cancellation.
 */
package app.share.transfer

import app.braromex.model.BraroMexLocalSession as LocalSession
import com.example.mobile_share.service.MobileShareTransferService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class ConnectRetryCoroutine(private val peer: LocalSession,private val transferService:MobileShareTransferService,private val address: String):suspend (CoroutineScope)->Unit {

    override suspend fun invoke(scope: CoroutineScope){
        try {
            var attempt = 0
            delay(1000L)
            while (attempt<36 && scope.isActive && !transferService.abandonedAddresses.contains(address)){

                // While the address is in the retrying set, the pass skips the ping but still
                // counts toward the 36-pass limit.
                if(transferService.retryingAddresses.contains(address)){
                    delay(2000L)
                    attempt++
                    continue
                }

                val connected = withContext(Dispatchers.IO){
                    hostPingCheck(peer)
                }

                if(connected){
                    transferService.connectToHost(peer,address)
                    return
                }

                // Wait a little longer after each failed check, at most five seconds.
                delay(minOf(attempt * 250L + 2000L,5000L))
                // Attempt 0 waits 2000 ms and attempt 4 waits 3000 ms. From attempt 12 on, 2000 +
                // 12 × 250 reaches the 5000 ms cap.
                attempt++
            }
        }finally {
            transferService.connectingAddresses.remove(address)
        }
    }

}
