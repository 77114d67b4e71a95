/*
 * Binds a listening socket to the initial peer's port and publishes it as the service's
 * serverSocket. It then accepts connections, launching one IncomingRequestCoroutine per client in
 * the given scope. Bind or accept failures are retried up to four times, 300 ms apart. If the
 * published socket is already closed when a SocketException arrives, the loop ends quietly. After
 * the last failure it logs, shows a status, and clears activePeer if it still belongs to this
 * session.
 */
package app.share.transfer

import android.util.Log
import app.braromex.model.BraroMexLocalSession as LocalSession
import com.example.mobile_share.service.MobileShareTransferService
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.SocketException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class ReceiverLoopCoroutine : suspend (CoroutineScope) -> Unit {

    private val transferService:MobileShareTransferService
    private val initialPeer:LocalSession

    constructor(transferService:MobileShareTransferService,initialPeer: LocalSession){
        this.transferService = transferService
        this.initialPeer = initialPeer
    }

    override suspend fun invoke(scope: CoroutineScope) {
        var lastError: Throwable? = null
        // Up to four attempts to bind the listening socket.
        repeat(4) { attempt ->
            if (!scope.isActive) return
            try {
                // Created unbound so reuseAddress can be set before bind. A failed bind closes the
                // socket before rethrowing, so no descriptor leaks into the next attempt.
                val receiver = ServerSocket()
                try {
                    receiver.reuseAddress = true
                    receiver.bind(InetSocketAddress(initialPeer.endpointPort))
                } catch (bindError: Throwable) {
                    receiver.close()
                    throw bindError
                }
                // The socket is published before accepting. Closing it through the service makes
                // accept throw a SocketException, which the catch treats as a stop, not a failure.
                transferService.serverSocket = receiver
                Log.i(
                    "BraroMexTransfer",
                    "Receiver listening on ${initialPeer.endpointHost}:${initialPeer.endpointPort} " +
                            "session=${L7.h_2.h1(8, initialPeer.sessionId)}"
                )
                // use closes the listener when the loop ends. An exception from accept after a
                // good bind also consumes one of the four attempts and rebinds.
                receiver.use { socket ->
                    while (scope.isActive && !socket.isClosed){
                        val acceptSocket = socket.accept()
                        scope.launch {
                            IncomingRequestCoroutine(transferService,acceptSocket).invoke(this)
                        }
                    }
                }
                // This is the normal stop, after the scope went inactive or the socket closed
                // without an exception.
                transferService.clearClosedServerSocket()
                return
            } catch (throwable: Throwable) {
                lastError = throwable
                // Cancellation returns without logging a failure or showing a status.
                if (!scope.isActive) {
                    transferService.clearClosedServerSocket()
                    return
                }
                if (throwable is SocketException) {
                    val closed = transferService.serverSocket?.isClosed == true
                    if (closed) {
                        transferService.clearClosedServerSocket()
                        return
                    }
                }
                try {
                    Log.w(
                        "BraroMexTransfer",
                        "Receiver bind attempt ${attempt+1}/4 failed: ${throwable.message}"
                    )
                    // The delay runs only between attempts, not after the fourth. The finally
                    // still clears a closed socket if the delay is cancelled.
                    if (attempt < 3) delay(300)
                } finally {
                    transferService.clearClosedServerSocket()
                }
            }
        }
        // This is reached only when all four attempts threw, because every successful path returns
        // earlier.
        lastError?.let { throwable ->
            Log.e(
                "BraroMexTransfer",
                "Receiver failed on port ${initialPeer.endpointPort}",
                throwable
            )
            transferService.showStatus(
                "Share Mobile receiver stopped",
                throwable.message ?: "Unable to receive files"
            )
            // The session check keeps a newer peer set meanwhile from being cleared by this stale
            // receiver.
            if (transferService.activePeer?.sessionId == initialPeer.sessionId) {
                transferService.activePeer = null
            }
        }
    }

    /**
     * Drops the service's reference only when the socket is closed. An open listener stays
     * published.
     */
    private fun MobileShareTransferService.clearClosedServerSocket() {
        val receiver = serverSocket
        if (receiver?.isClosed == true) {
            serverSocket = null
        }
    }
}
