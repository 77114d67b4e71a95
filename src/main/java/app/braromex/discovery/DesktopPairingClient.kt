package app.braromex.discovery

import app.braromex.model.BraroMexLocalSession as LocalSession
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import org.json.JSONObject

/** Pairs with the phone at a known address: one lookup sent straight to it instead of a broadcast. */
internal object DesktopPairingClient {

    /** The peer at [host] whose pair code is [session]'s; throws when none answers in about 4.5 s. */
    fun connect(host: String, session: LocalSession): PairingInfo {
        val request = LocalAddressFinder.buildPairingJson(session, "lookup").toString().toByteArray(Charsets.UTF_8)
        val address = InetAddress.getByName(host)
        DatagramSocket().use { socket ->
            socket.soTimeout = 1_500
            val buffer = ByteArray(4096)
            repeat(3) {
                socket.send(DatagramPacket(request, request.size, address, 48625))
                val packet = DatagramPacket(buffer, buffer.size)
                try {
                    socket.receive(packet)
                } catch (_: SocketTimeoutException) {
                    return@repeat
                }
                val payload = runCatching { JSONObject(String(packet.data, packet.offset, packet.length, Charsets.UTF_8)) }.getOrNull()
                val pairing = payload?.let { LocalAddressFinder.parsePairingInfo(it) }?.withHost(packet.address.hostAddress ?: "")
                if (pairing != null && pairing.pairCode == session.pairCode) return pairing
            }
        }
        throw IOException("No phone with this pair code answered at $host")
    }
}
