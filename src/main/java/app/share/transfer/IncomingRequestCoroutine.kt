/*
 * Runs the service's handler for one accepted socket on the IO dispatcher. It catches every
 * throwable so that a failing request ends only its own coroutine. The failure does not propagate
 * to the scope that launched it.
 */
package app.share.transfer

import android.util.Log
import com.example.mobile_share.service.MobileShareTransferService
import java.net.Socket
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IncomingRequestCoroutine:suspend (CoroutineScope)->Unit {

    private val transferService:MobileShareTransferService
    private val socket: Socket

    constructor(transferService:MobileShareTransferService,socket:Socket){
        this.transferService = transferService
        this.socket = socket
    }

    override suspend fun invoke(scope: CoroutineScope){
        try {
            withContext(Dispatchers.IO){
                transferService.handleIncomingRequest(socket)
            }
        }catch (error: Throwable){
            // Cancellation is swallowed without logging and not rethrown. Any other error is
            // logged with its stack trace.
            if(error !is CancellationException){
                Log.e("BraroMexTransfer","Incoming request failed: ${error.message}",error)
            }
        }
    }

}
