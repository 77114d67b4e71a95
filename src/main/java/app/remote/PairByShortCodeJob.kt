/*
 * Pairs with a TV by short code. It checks already known servers first and runs a fresh discovery
 * only when none has that pairing code. It then publishes the merged list and passes the match's
 * host, port and token to the owner's pairing routine. Each failure path reports through the
 * callback and resets the command flow. The selection is cleared after the pairing call completes
 * or when a throwable escapes the inner catch.
 */
package app.remote

import android.util.Log
import app.dlna.MergeServersCoroutine
import com.example.domain.model.DlnaMediaServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PairByShortCodeJob(
    private val owner: MediaViewModel,
    private val callback: (Boolean, String) -> Unit,
    private val code: String,
    private val normalizedCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            try {
                owner.resumeIfReady()
                var candidates: List<DlnaMediaServer> = owner.castFlow.value
                // Only the pairing code is checked here; the token comparison below is applied
                // only after the list is final.
                val hadLocalHit = candidates.any { owner.normalizeKey(it.pairingCode) == normalizedCode }
                if (!hadLocalHit) {
                    // The flag is reset in finally, so a failed discovery never leaves it set.
                    owner.isDiscoveringFlow.value = true
                    try {
                        candidates = withContext(N7.M_2.b, MergeServersCoroutine(owner.discoveryRepository, true, null))
                    } finally {
                        owner.isDiscoveringFlow.value = false
                    }
                }
                owner.castFlow.value = owner.mergeServers(candidates)
                val matched = candidates.firstOrNull {
                    owner.normalizeKey(it.pairingCode) == normalizedCode ||
                        L7.p_2.z0(owner.normalizeKey(it.pairingToken), normalizedCode, false)
                }
                if (matched == null) {
                    callback(false, "No TV found with code ${code.uppercase()}. Tap Nearby or keep TV open on Pair screen.")
                    owner.commandFlow.value = null
                    return
                }
                val token = matched.pairingToken
                // A matched server with a blank token cannot be paired, so the user is told to
                // scan the QR code instead.
                if (token.isBlank()) {
                    callback(false, "${matched.name} did not share a valid pair token. Scan QR once.")
                    owner.commandFlow.value = null
                    return
                }
                owner.pairDevice(matched.host, matched.port, token, matched.name, callback)
            } catch (e: Exception) {
                Log.e(owner.logTag, "Short code pairing failed", e)
                callback(false, "Short code pairing failed")
                owner.commandFlow.value = null
                return
            }
        } catch (e: Throwable) {
            owner.clearSelection()
            throw e
        }
        owner.clearSelection()
    }
}
