package app.remote

import java.util.concurrent.CompletableFuture

/**
 * A phone's /pair request held on the TV until its dialog decides (MediaViewModel's
 * incomingPairRequest): [decision] completes with true to pair, false to refuse.
 */
class IncomingPairRequest(val phoneIp: String, val phoneName: String, val token: String) {
    val decision = CompletableFuture<Boolean>()

    companion object {
        /** How long a request waits for the dialog: under the phone's 8 s read timeout. */
        const val TIMEOUT_MS = 7_000L
    }
}
