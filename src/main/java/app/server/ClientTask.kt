package app.server

import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.Socket

/**
 * One connection the accept loop of [MediaServer] handed over (TaskRunner kind 5; kind 0 is the
 * only kind there is): reads the request line and the headers, sends the path to its handler and
 * closes the socket. The query string goes to the handlers as it came; they decode it.
 *
 * Who may ask: /device and /pair answer anyone (a TV finds and pairs with the device through them).
 * The library and media routes answer only a client that [MediaServer.isAuthorized] lets in (a
 * loopback literal, the paired device's address, or the pairing token), else 403. The control,
 * session and state routes take the token as a parameter and their handlers decide.
 */
class ClientTask(@JvmField val server: MediaServer, @JvmField val kind: Int, @JvmField val socket: Socket) : Runnable {
    override fun run() {
        try {
            socket.use { client ->
                val reader = BufferedReader(InputStreamReader(client.getInputStream(), Charsets.ISO_8859_1))
                val requestLine = reader.readLine()?.trim().orEmpty()
                // The headers end at the first empty line; only Range is used (by /stream).
                var range = ""
                while (true) {
                    val header = reader.readLine() ?: break
                    if (header.isEmpty()) break
                    val colon = header.indexOf(':')
                    if (colon > 0 && header.substring(0, colon).trim().equals("Range", ignoreCase = true)) {
                        range = header.substring(colon + 1).trim()
                    }
                }
                val parts = requestLine.split(' ').filter { it.isNotEmpty() }
                if (parts.size < 2) {
                    server.sendError(client, 400, "Bad Request")
                    return
                }
                val target = parts[1]
                val path = target.substringBefore('?')
                val query = target.substringAfter('?', "")
                route(client, path, query, range)
            }
        } catch (e: Exception) {
            Log.e(server.logTag, "Request handling failed", e)
        }
    }

    private fun route(client: Socket, path: String, query: String, range: String) {
        when (path) {
            "/device" -> server.handleDeviceInfo(client)
            "/pair" -> server.handlePair(client, query)
            "/disconnect" -> server.handleDisconnect(client, query)
            "/control" -> server.handleAction(client, query)
            "/play" -> server.handlePlay(client, query)
            "/state" -> server.handleQueueState(client, query)
            "/library_state" -> server.handleRemoteState(client, query)
            "/queue_batch" -> server.handleQueuePage(client, query)
            "/index", "/item", "/library_summary", "/stream", "/thumbnail", "/documents", "/document_stream" -> {
                if (!server.isAuthorized(client, query)) {
                    server.sendError(client, 403, "Forbidden")
                    return
                }
                when (path) {
                    "/index" -> server.handleLibraryIndex(client, query)
                    "/item" -> server.handleMediaInfo(client, query)
                    "/library_summary" -> server.handleLibrarySummary(client)
                    "/stream" -> server.handleStream(client, query, range)
                    "/thumbnail" -> server.handleThumbnail(client, query)
                    "/documents" -> server.handleDocumentList(client, query)
                    else -> server.handleDocumentDownload(client, query)
                }
            }
            else -> server.sendError(client, 404, "Not Found")
        }
    }
}
