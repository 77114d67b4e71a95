/*
 * Finds a peer for a pair code by broadcasting lookup datagrams from a system-chosen UDP port for
 * up to six seconds, then confirming to the first peer whose reply carries the same derived code.
 * Each round resends the lookup to every address from LocalAddressFinder.getLocalAddresses and
 * waits briefly for one reply, so a lost datagram is covered by the next round. The returned
 * PairingInfo uses the responder's IP as host. Null means the deadline passed or the coroutine was
 * cancelled without a match.
 */
package app.braromex.discovery

import android.util.Log
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.braromex.pairing.ConnectionFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.json.JSONObject
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.SocketException
import java.net.SocketTimeoutException

// Broadcasts a lookup for the pair code until a peer with that code answers or the deadline passes,
// then confirms the pairing to that peer.
internal suspend fun CoroutineScope.PairLookup(
    pairCode: String,
    pairConfig: LocalSession
): PairingInfo? {
    val socket = DatagramSocket(null).apply {
        reuseAddress = true
        broadcast = true
        // Port 0 lets the system choose a free port, so replies come back to this socket and not
        // to the shared discovery port the listener holds.
        bind(InetSocketAddress(0))
    }
    return socket.use {
        socket.broadcast = true
        socket.soTimeout = 800
        // The code is derived once, then sent in the request and compared against every reply.
        val normalizedPairCode = ConnectionFactory.derivePairCode(pairCode)
        // The deadline is six seconds from now; with the 800 ms receive timeout, that gives
        // roughly seven or eight send-and-wait rounds when nobody answers.
        val deadline = System.currentTimeMillis() + 6_000L
        val request = JSONObject()
            .put("protocol", "vyora-mobile-share")
            .put("type", "lookup")
            .put("pairCode", normalizedPairCode)
            .put("sessionId", pairConfig.sessionId)
            .put("deviceName", pairConfig.deviceName)
            .put("endpointHost", pairConfig.endpointHost)
            .put("endpointPort", pairConfig.endpointPort)
            .toString()
            .toByteArray(Charsets.UTF_8)
        val buffer = ByteArray(4096)

        while (isActive && System.currentTimeMillis() < deadline) {
            val targets = LocalAddressFinder.getLocalAddresses()
            // map is used before any, so every target gets the lookup even after one send
            // succeeds.
            val sentToAnyTarget = targets.map { address ->
                runCatching {
                    socket.send(DatagramPacket(request, request.size, address, 48625))
                }.onFailure { throwable ->
                    Log.w("BraroMexDiscovery", "Unable to send mobile-share lookup to $address: ${throwable.message}")
                }.isSuccess
            }.any { it }
            // If no address accepted the send, it waits half a second before the next round.
            if (!sentToAnyTarget) {
                delay(500L)
                continue
            }

            val responsePacket = DatagramPacket(buffer, buffer.size)
            try {
                socket.receive(responsePacket)
            } catch (exception: SocketException) {
                Log.w("BraroMexDiscovery", "Mobile-share lookup socket failed: ${exception.message}")
                delay(500L)
                continue
            } catch (_: SocketTimeoutException) {
                continue
            }

            val message = String(responsePacket.data, responsePacket.offset, responsePacket.length, Charsets.UTF_8)
            val payload = runCatching { JSONObject(message) }.getOrNull() ?: continue
            val pairing = LocalAddressFinder.parsePairingInfo(payload)
                ?.withHost(responsePacket.address.hostAddress ?: "")
                ?: continue
            // A reply with a different code is ignored, and the loop keeps broadcasting and
            // waiting until the deadline.
            if (pairing.pairCode != normalizedPairCode) {
                continue
            }
            val confirmed = LocalAddressFinder.buildPairingJson(pairConfig, "connected")
                .put("pairCode", normalizedPairCode)
                .toString()
                .toByteArray(Charsets.UTF_8)
            // The confirmation is sent three times, 100 ms apart, to the responder's discovery
            // port, since one UDP datagram may be lost; send failures are ignored.
            repeat(3) {
                runCatching {
                    socket.send(
                        DatagramPacket(
                            confirmed,
                            confirmed.size,
                            responsePacket.address,
                            48625
                        )
                    )
                }
                delay(100L)
            }
            Log.i("BraroMexDiscovery", "Pair lookup resolved ${pairing.deviceName} at ${pairing.host}:${pairing.port}")
            return@use pairing
        }
        null
    }
}
