/*
 * Runs a UDP loop on a fixed discovery port for as long as the calling coroutine is active,
 * answering lookup datagrams and forwarding found and connected datagrams. Every datagram must be
 * JSON with the shared protocol tag and a pair code that, after ConnectionFactory.derivePairCode,
 * equals the session's pairCode, or it is dropped. A reply is built by
 * LocalAddressFinder.buildPairingJson and sent back to the sender. Found and connected payloads
 * are parsed into PairingInfo with the sender's IP as host and handed on on the main dispatcher.
 * PairLookup on the other side sends the lookup and connected messages this loop consumes.
 */
package app.braromex.discovery

import android.util.Log
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.braromex.pairing.ConnectionFactory
import app.transfer.PairedPhoneCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.SocketTimeoutException

// Listens on the discovery port: answers lookups carrying our pair code and passes
// confirmed and found peers on, on the main thread.
internal suspend fun CoroutineScope.DiscoveryListener(
    pairConfig: LocalSession,
    replyCallback: PairedPhoneCoroutine,
    scope: AppColors
) {
    // The socket is created unbound so reuseAddress is set before bind; if the port cannot be
    // bound, the function logs and returns without listening.
    val socket = runCatching {
        DatagramSocket(null).apply {
            reuseAddress = true
            broadcast = true
            // The one-second timeout makes receive return regularly, so the isActive check can end
            // the loop soon after cancellation.
            soTimeout = 1_000
            bind(InetSocketAddress(48625))
        }
    }.getOrElse { throwable ->
        Log.w("BraroMexDiscovery", "Unable to bind mobile-share discovery socket", throwable)
        return
    }
    socket.use {
        val buffer = ByteArray(4096)
        while (isActive) {
            val packet = DatagramPacket(buffer, buffer.size)
            try {
                socket.receive(packet)
            } catch (_: SocketTimeoutException) {
                continue
            }

            // Only packet.length bytes are decoded, because the shared buffer may still hold bytes
            // from an earlier, longer datagram past that point.
            val message = String(packet.data, packet.offset, packet.length, Charsets.UTF_8)
            // Datagrams that are not valid JSON are skipped without logging.
            val payload = runCatching { JSONObject(message) }.getOrNull() ?: continue
            if (payload.optString("protocol") != "vyora-mobile-share") {
                continue
            }

            when (payload.optString("type")) {
                "lookup" -> {
                    // The incoming code goes through derivePairCode before the comparison, so both
                    // sides compare the same derived form whatever was typed.
                    val derivedPairCode = ConnectionFactory.derivePairCode(payload.optString("pairCode"))
                    if (derivedPairCode != pairConfig.pairCode) {
                        continue
                    }
                    runCatching {
                        val response = LocalAddressFinder.buildPairingJson(pairConfig, "found").toString().toByteArray(Charsets.UTF_8)
                        // The reply goes to the sender's source port, which for PairLookup is its
                        // system-chosen port rather than this discovery port.
                        socket.send(DatagramPacket(response, response.size, packet.address, packet.port))
                    }.onFailure {
                        Log.w("BraroMexDiscovery", "Unable to reply to mobile-share lookup: ${it.message}")
                    }
                }
                "found" -> {
                    val derivedPairCode = ConnectionFactory.derivePairCode(payload.optString("pairCode"))
                    if (derivedPairCode != pairConfig.pairCode) {
                        continue
                    }
                    // The sender's address replaces any host in the payload, falling back to an
                    // empty host if it has no textual form; a payload that fails to parse is
                    // dropped.
                    val pairingInfo = LocalAddressFinder.parsePairingInfo(payload)
                        ?.withHost(packet.address.hostAddress ?: "")
                        ?: continue
                    withContext(Dispatchers.Main.immediate) {
                        ConnectionState(scope, pairingInfo)
                    }
                }
                "connected" -> {
                    val derivedPairCode = ConnectionFactory.derivePairCode(payload.optString("pairCode"))
                    if (derivedPairCode != pairConfig.pairCode) {
                        continue
                    }
                    val pairingInfo = LocalAddressFinder.parsePairingInfo(payload)
                        ?.withHost(packet.address.hostAddress ?: "")
                        ?: continue
                    Log.i(
                        "BraroMexDiscovery",
                        "Pair confirmed with ${pairingInfo.deviceName} at ${pairingInfo.host}:${pairingInfo.port}"
                    )
                    withContext(Dispatchers.Main.immediate) {
                        replyCallback.confirmPairBlock(pairingInfo)
                    }
                }
            }
        }
    }
}
