/*
 * Serves one request per socket from a small hand-parsed HTTP/1-style protocol for phone-to-phone
 * sharing. It reads the request line, then headers up to a blank line. It checks the token and
 * session headers against the active session, then dispatches on the request-line prefix: ping,
 * file offer, file upload, transfer control and disconnect. The socket is tracked in activeSockets
 * for the whole call and is closed on every path.
 */
package app.share.transfer

import android.net.Uri
import app.compose.util.CoroutineUtils
import app.braromex.model.BraroMexRuntimeFile as RuntimeFile
import app.braromex.model.BraroMexRuntimeTransfer as RuntimeTransfer
import app.braromex.model.TransferDirection
import app.transfer.TransferStatus
import app.share.store.TransferRepository
import com.example.mobile_share.service.MobileShareTransferService
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.net.Socket
import java.util.Locale

suspend fun handleConnection(service: MobileShareTransferService, socket: Socket) {
    // Removed again in the outer finally, so the set only holds sockets whose request is still
    // being handled.
    service.activeSockets.add(socket)

    try {
        // use closes the socket on every exit, including the early return@use responses below.
        socket.use {
            val session = service.activeSession
            if (session == null) {
                HttpUtil.writeTextResponse(socket, 503, "Receiver not ready")
                return@use
            }
            val sessionId = session.sessionId

            val input = BufferedInputStream(socket.getInputStream())
            val startLine = HttpUtil.readLine(input)
            val headers = linkedMapOf<String, String>()
            // Reading stops at the first blank line. Lines with no colon, or a colon at index 0,
            // are skipped, and a repeated header name keeps its last value.
            while (true) {
                val line = HttpUtil.readLine(input)
                if (line.isBlank()) break
                val separator = line.indexOf(':')
                if (separator > 0) {
                    val name = line.substring(0, separator).trim()
                    val value = line.substring(separator + 1).trim()
                    headers[name] = value
                }
            }

            // The token is checked before the session id, so a bad token always gets 403, even if
            // the session id is also wrong.
            if (headers["X-Vyora-Mobile-Token"] != session.token) {
                HttpUtil.writeTextResponse(socket, 403, "Forbidden")
                return@use
            }
            if (headers["X-Vyora-Mobile-Session"] != sessionId) {
                HttpUtil.writeTextResponse(socket, 409, "Session mismatch")
                return@use
            }

            when {
                // Matching is by prefix, so a query string or any longer path after these routes
                // still matches.
                startLine.startsWith("GET /vyora/mobile-share/ping") -> {
                    HttpUtil.writeHttpResponse(
                        socket,
                        200,
                        JSONObject()
                            .put("status", "ok")
                            .put("deviceName", session.deviceName)
                            .toString(),
                        "application/json",
                    )
                }

                startLine.startsWith("POST /vyora/mobile-share/offer") -> {
                    // A missing, non-numeric or negative Content-Length becomes 0, which yields an
                    // empty body. Unlike the control route, the parse here is not wrapped in
                    // runCatching, so a parse failure leaves the function through the outer
                    // finally.
                    val length = headers["Content-Length"]?.toIntOrNull()?.takeIf { it >= 0 } ?: 0
                    val offer = CoroutineUtils.offerFromJson(JSONObject(readBody(input, length)))
                    val runtimeFiles = offer.files.map { entry ->
                        val safeName = MobileShareTransferService.sanitizeFileName(entry.name, entry.mimeType)
                        val storageFile = MobileShareTransferService.targetDirectory(offer.transferId, entry.id)
                            ?.let { MobileShareTransferService.resolveTargetFile(service, it, safeName) }
                        RuntimeFile(
                            id = entry.id,
                            name = storageFile?.name ?: safeName,
                            extension = entry.mimeType.substringAfterLast('/', entry.mimeType).uppercase(Locale.getDefault()),
                            mimeType = entry.mimeType,
                            sizeBytes = entry.sizeBytes,
                            checksum = "",
                            localPath = storageFile?.let { Uri.fromFile(it).toString() }.orEmpty(),
                            // Resume from what is already on disk for this file.
                            bytesTransferred = if (storageFile?.exists() == true) {
                                // Clamped to the declared size. For example, 1500 bytes on disk
                                // for a 1000-byte entry gives an offset of 1000.
                                storageFile.length().coerceIn(0L, entry.sizeBytes)
                            } else {
                                0L
                            },
                            status = TransferStatus.ACCEPTED,
                        )
                    }
                    TransferRepository.upsertTransfer(
                        RuntimeTransfer(
                            offer.transferId,
                            offer.senderName,
                            TransferDirection.INCOMING,
                            runtimeFiles,
                            TransferStatus.ACCEPTED,
                            0L,
                            "",
                        ),
                    )
                    // The reply maps each file id to the bytes already held, for example
                    // {"offsets":{"a":0,"b":1000}}.
                    HttpUtil.writeHttpResponse(
                        socket,
                        200,
                        JSONObject()
                            .put(
                                "offsets",
                                JSONObject().apply {
                                    runtimeFiles.forEach { file -> put(file.id, file.bytesTransferred) }
                                },
                            )
                            .toString(),
                        "application/json",
                    )
                    MobileShareTransferService.showTransferNotification(
                        service,
                        "Incoming files",
                        "${offer.files.size} files from ${offer.senderName}",
                        offer.transferId,
                        false,
                        56,
                    )
                }

                startLine.startsWith("PUT /vyora/mobile-share/file") -> {
                    // The upload body is read from the same buffered stream the headers came from.
                    val completed = MobileShareTransferService.receiveFileUpload(service, startLine, headers, input)
                    if (completed) {
                        HttpUtil.writeTextResponse(socket, 200, "OK")
                    } else {
                        HttpUtil.writeTextResponse(socket, 503, "Transfer incomplete")
                    }
                }

                startLine.startsWith("POST /vyora/mobile-share/control") -> {
                    val length = headers["Content-Length"]?.toIntOrNull()?.takeIf { it >= 0 } ?: 0
                    val body = readBody(input, length)
                    val json = runCatching {
                        JSONObject(body)
                    }.getOrNull()
                    // An unparsable body gives a null json, and optString returns "" for a missing
                    // key. Either case makes the check below answer 400.
                    val transferId = json?.optString("transferId") ?: ""
                    val action = json?.optString("action") ?: ""
                    if (!transferId.isBlank() && action in MobileShareTransferService.CONTROL_ACTIONS) {
                        service.applyControl(transferId, action)
                        when (action) {
                            "pause" -> MobileShareTransferService.showTransferNotification(service, "Transfer paused", "Paused from the other phone", transferId, true, 16)
                            "resume" -> {
                                MobileShareTransferService.showTransferNotification(service, "Transfer resumed", "Sharing files", transferId, true, 48)
                                // Besides notifying, resume restarts outgoing sending for this
                                // transfer with the current session.
                                MobileShareTransferService.resumeOutgoing(service, session, transferId)
                            }
                            "cancel" -> Unit
                        }
                        HttpUtil.writeTextResponse(socket, 200, "OK")
                    } else {
                        HttpUtil.writeTextResponse(socket, 400, "Invalid control")
                    }
                }

                startLine.startsWith("POST /vyora/mobile-share/disconnect") -> {
                    // The OK reply is written before the session is closed, while the socket is
                    // still usable.
                    HttpUtil.writeTextResponse(socket, 200, "OK")
                    service.closeSession(sessionId)
                    TransferRepository.setActiveSession(sessionId)
                    service.serviceScope.launch(block = ConnectionState(service, null))
                }

                else -> HttpUtil.writeTextResponse(socket, 404, "Not found")
            }
        }
    } finally {
        service.activeSockets.remove(socket)
    }
}

/**
 * Reads at most length bytes, in chunks of up to 8192, and stops early if the stream ends. For
 * example, a length of 10000 reads 8192 and then 1808 bytes. The bytes are decoded as UTF-8.
 */
private fun readBody(input: BufferedInputStream, length: Int): String {
    val out = ByteArrayOutputStream()
    val buffer = ByteArray(8192)
    var remaining = length
    while (remaining > 0) {
        val read = input.read(buffer, 0, minOf(buffer.size, remaining))
        if (read <= 0) break
        out.write(buffer, 0, read)
        remaining -= read
    }
    return String(out.toByteArray(), Charsets.UTF_8)
}
