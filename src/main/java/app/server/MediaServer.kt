/*
 * Serves a media library, a document list and pairing and remote-control calls as plain HTTP/1.1
 * written directly to client sockets. Each handler parses a query string, consults a constructor
 * callback or the library list, and writes one response with Connection: close. start() creates a
 * four-thread pool and hands a TaskRunner that holds this server to it, and stop() clears the
 * running flag, closes the listening socket and shuts the pool down. Handlers share two caches: a
 * thumbnail LRU gated by a single-permit semaphore, and a summary string guarded by a lock.
 */
package app.server

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.LruCache
import android.util.Size
import app.dispatch.TaskRunner
import app.dispatch.TextRuns
import app.documents.DocumentSupport
import app.http.parseRangeHeader
import app.media.library.VideoClassifier
import app.net.NetworkSettings
import app.pairing.formatCode
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.PrintWriter
import java.net.NetworkInterface
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore

/**
 * Every callback is optional except libraryProvider, and a null callback changes the reply: a null
 * connectHandler or disconnectHandler lets pairing or disconnecting succeed. A null playHandler or
 * commandHandler makes play and action requests return 403, a null queueProvider gives 404, and a
 * null stateProvider or remoteStateProvider gives 403. libraryProvider is called again on every
 * library, stream, info and thumbnail request.
 */
class MediaServer @JvmOverloads constructor(
    val libraryProvider: () -> List<MediaItem>,
    val canServeMediaRequest: (String) -> Boolean = { true },
    val connectHandler: ((String, String, String) -> Boolean)? = null,
    val disconnectHandler: ((String) -> Boolean)? = null,
    val playHandler: ((String, String, String, String, List<String>, String, Int, Int, Int, String) -> Boolean)? = null,
    val commandHandler: ((String, String, String) -> Boolean)? = null,
    val stateProvider: ((String) -> JSONObject?)? = null,
    val remoteStateProvider: ((String) -> JSONObject?)? = null,
    val queueProvider: ((String, String, Int, Int) -> JSONObject?)? = null,
    val pairingTokenProvider: (() -> String?)? = null,
    val appContext: Context? = null
) {
    // Fixed value, reported to clients as "port" by handleDeviceInfo.
    val port = 9020
    /** The address to listen on (NetworkSettings.bindAddress when the server is made); null is every interface. */
    val bindAddress: String? = NetworkSettings.bindAddress
    val logTag = "VyoraServer"
    // Assigned outside this file; stop() closes it and resets it to null so a later start begins
    // without a stale socket.
    var serverSocket: ServerSocket? = null
    var executor: ExecutorService? = null
    // Volatile so that a change made by start or stop on one thread is seen by the thread polling
    // the flag.
    @Volatile var running = false
    // TaskRunner's accept loop reads these two under their other names.
    val tag get() = logTag
    // The JVM setter is named setIsRunning; both accessors read and write the same running field.
    var isRunning: Boolean get() = running; @JvmName("setIsRunning") set(value) { running = value }
    // One permit, so at most one thumbnail decode runs at a time; handleThumbnail uses
    // tryAcquire() without a timeout, which does not wait, so fairness does not order those
    // callers.
    val thumbnailPermits = Semaphore(1, true)
    // Capacity is counted in KiB, so 24 * 1024 units is 24 MiB of JPEG bytes.
    val thumbnailCache = object : LruCache<String, ByteArray>(24 * 1024) {
        // Rounds up to whole KiB: a 1500-byte thumbnail counts as 2 units, and a 1024-byte one
        // counts as 1.
        override fun sizeOf(key: String, value: ByteArray): Int = (value.size + 1023) / 1024
    }
    // Used to split VIDEO items into movies and other videos for category filters and summary
    // counts.
    val mediaFilter = VideoClassifier
    // lock guards lastLibrary and cachedSummary together; lastLibrary is compared by reference,
    // not by content.
    val lock = Any(); var lastLibrary: List<MediaItem>? = null; var cachedSummary = ""

    // Does nothing while already running; the flag is set before the loop task is submitted, so
    // the loop sees true from its first check.
    fun start() {
        if (running) return
        running = true
        // The loop task holds one of the four threads for as long as it runs.
        executor = Executors.newFixedThreadPool(4)
        executor?.execute(TaskRunner(this, 5))
    }

    // Order matters: running goes false first, then the socket and pool are closed, so a loop
    // woken by the close can see it should exit. Errors are logged, never thrown, and a second
    // call only logs again.
    fun stop() {
        running = false
        try { serverSocket?.close() } catch (e: Exception) { Log.e(logTag, "Error closing server socket", e) }
        serverSocket = null
        // shutdownNow interrupts running tasks and discards queued ones instead of letting them
        // finish.
        try { executor?.shutdownNow() } catch (e: Exception) { Log.e(logTag, "Error shutting down executor", e) }
        executor = null
        Log.d(logTag, "Vyora Server stopped")
    }

    // Passes a loopback peer, or any address canServeMediaRequest accepts; otherwise the query's
    // token must equal the current pairing token. Both must be non-blank, so when the provider is
    // null or returns "", every token is refused. For example, "token=abc" with provider "abc"
    // passes.
    fun isAuthorized(s: Socket, q: String): Boolean {
        val ip = s.inetAddress?.hostAddress.orEmpty()
        if (ip in setOf("127.0.0.1", "localhost", "::1", "0:0:0:0:0:0:0:1") || canServeMediaRequest(ip)) return true
        val p = q.parseQuery(); val token = p["token"].orEmpty(); val expected = pairingTokenProvider?.invoke().orEmpty()
        return token.isNotBlank() && expected.isNotBlank() && token == expected
    }

    // Returns null when there is no context for a content URI, when the file is missing, or for
    // types other than IMAGE and VIDEO. On a content URI before Android Q, videos also return
    // null.
    fun createThumbnail(item: MediaItem): Bitmap? {
        if (item.path.startsWith("content://", ignoreCase = true)) {
            val resolver = appContext?.contentResolver ?: return null
            val uri = Uri.parse(item.path)
            return if (item.type == MediaType.IMAGE) {
                // The first pass decodes only the bounds; if it fails, outWidth and outHeight stay
                // -1, the loop below never runs, and the sample stays 1.
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                resolver.openAssetFileDescriptor(uri, "r")?.use { asset ->
                    BitmapFactory.decodeFileDescriptor(asset.fileDescriptor, null, bounds)
                }
                // Halves until neither side halved again reaches 512. For 4000x3000 the loop runs
                // twice, giving sample 4 and a decode of about 1000x750.
                var sample = 1
                var width = bounds.outWidth
                var height = bounds.outHeight
                while (width / 2 >= 512 || height / 2 >= 512) {
                    sample *= 2
                    width /= 2
                    height /= 2
                }
                // Opens the URI again because use closed the first descriptor after the bounds
                // pass.
                resolver.openAssetFileDescriptor(uri, "r")?.use { asset ->
                    BitmapFactory.decodeFileDescriptor(asset.fileDescriptor, null, BitmapFactory.Options().apply {
                        inSampleSize = sample.coerceAtLeast(1)
                        // RGB_565 uses two bytes per pixel and has no alpha, which is enough for a
                        // JPEG that is compressed afterwards.
                        inPreferredConfig = Bitmap.Config.RGB_565
                    })
                }
            } else if (item.type == MediaType.VIDEO && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Asks for a 512x288 frame; the result is whatever TextRuns returns.
                TextRuns.loadThumbnail(resolver, uri, Size(512, 288))
            } else null
        }

        val file = File(item.path)
        if (!file.exists()) return null
        return if (item.type == MediaType.IMAGE) {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.absolutePath, bounds)
            // Same halving rule as the content-URI branch, applied to a file path.
            var sample = 1; var width = bounds.outWidth; var height = bounds.outHeight
            while (width / 2 >= 512 || height / 2 >= 512) { sample *= 2; width /= 2; height /= 2 }
            BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply {
                inSampleSize = sample.coerceAtLeast(1)
                inPreferredConfig = Bitmap.Config.RGB_565
            })
        } else if (item.type == MediaType.VIDEO) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) TextRuns.loadThumbnail(file, Size(512, 288))
            else ThumbnailUtils.createVideoThumbnail(file.absolutePath, android.provider.MediaStore.Images.Thumbnails.MINI_KIND)
        } else null
    }

    // Defaults to true when there is no context, no stored value, a blank value, or JSON that
    // fails to parse. {"documents":false} disables the feature, and {} keeps it on.
    fun areDocumentsEnabled(): Boolean {
        val ctx = appContext ?: return true
        val raw = ctx.getSharedPreferences("vyora_modes", Context.MODE_PRIVATE).getString("feature_visibility", null).orEmpty()
        return runCatching { if (raw.isBlank()) true else JSONObject(raw).optBoolean("documents", true) }.getOrDefault(true)
    }

    fun serverAddress(): String = getLocalIpAddress()

    // Picks a private IPv4 address, preferring Wi-Fi/Ethernet interfaces and skipping the emulator's default address.
    fun getLocalIpAddress(): String {
        try {
            val candidates = ArrayList<Pair<String, String>>()
            for (networkInterface in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp && !networkInterface.isLoopback) {
                    for (address in Collections.list(networkInterface.inetAddresses)) {
                        val host = address.hostAddress.orEmpty()
                        // A colon marks an IPv6 host, so only IPv4 text is kept; loopback and
                        // link-local addresses are dropped too.
                        if (host.indexOf(':') < 0 && !address.isLoopbackAddress && !address.isLinkLocalAddress) {
                            candidates.add(networkInterface.name.lowercase(Locale.ROOT) to host)
                        }
                    }
                }
            }
            // Matched with contains, not a prefix test, so any interface name holding one of these
            // strings counts as preferred.
            val preferredPrefixes = listOf("wlan", "wifi", "eth", "ap")
            candidates.firstOrNull { (name, host) -> preferredPrefixes.any { name.contains(it) } && isPrivateIpv4(host) && host != "10.0.2.15" }?.let { return it.second }
            candidates.firstOrNull { (_, host) -> isPrivateIpv4(host) && host != "10.0.2.15" }?.let { return it.second }
            candidates.firstOrNull { (name, _) -> preferredPrefixes.any { name.contains(it) } }?.let { return it.second }
            candidates.firstOrNull()?.let { return it.second }
            return "127.0.0.1"
        } catch (e: Exception) {
            Log.e(logTag, "IP Address error", e)
        }
        // Reached only after an exception during enumeration.
        return "127.0.0.1"
    }

    // Looks the id up in the repository's current state snapshot and copies the document's stream
    // straight to the socket.
    fun handleDocumentDownload(out: Socket, q: String) {
        if (!areDocumentsEnabled()) return sendError(out, 403, "Documents hidden")
        val ctx = appContext ?: return sendError(out, 503, "Documents unavailable")
        val repository = DocumentSupport.instance.getDatabase(ctx)
        val id = q.parseQuery()["id"].orEmpty()
        // An unknown or missing id gives 404; the id is compared exactly.
        val document = repository.state.value.documents.firstOrNull { it.id == id } ?: return sendError(out, 404, "Document not found")
        runCatching {
            val metadata = document.metadata
            // The return leaves the whole method, because runCatching is inline.
            val input = ctx.contentResolver.openInputStream(document.uri) ?: return sendError(out, 404, "Document unavailable")
            val raw = BufferedOutputStream(out.getOutputStream()); val writer = PrintWriter(raw)
            writer.print("HTTP/1.1 200 OK\r\nContent-Type: ${metadata.mimeType ?: "application/octet-stream"}\r\n")
            // Without a known size, no Content-Length is sent, so the body simply runs until the
            // connection ends.
            if (metadata.sizeBytes > 0) writer.print("Content-Length: ${metadata.sizeBytes}\r\n")
            writer.print("Content-Disposition: inline; filename=\"${document.displayName.sanitizeFilename()}\"\r\nCache-Control: no-store\r\nConnection: close\r\n\r\n")
            writer.flush(); input.use { it.copyTo(raw) }; raw.flush()
        }.onFailure { Log.e(logTag, "Document stream failed", it) }
    }

    // offset is floored at 0, and limit defaults to 100 and is clamped to 1..250. With an id, the
    // page holds zero or one document, total is that page's size and hasMore is false. With 230
    // documents, offset 200 and limit 100, the page holds 30 and hasMore is false.
    fun handleDocumentList(out: Socket, q: String) {
        if (!areDocumentsEnabled()) return sendError(out, 403, "Documents hidden")
        val ctx = appContext ?: return sendError(out, 503, "Documents unavailable")
        val repository = DocumentSupport.instance.getDatabase(ctx)
        val p = q.parseQuery(); val offset = p["offset"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0; val limit = (p["limit"]?.toIntOrNull() ?: 100).coerceIn(1, 250); val id = p["id"].orEmpty()
        val documents = repository.state.value.documents
        val page = if (id.isNotBlank()) documents.firstOrNull { it.id == id }?.let(::listOf) ?: emptyList() else documents.drop(offset).take(limit)
        val arr = JSONArray(); page.forEach { d -> arr.put(JSONObject().apply { put("id", d.id); put("name", d.displayName); put("mime", d.metadata.mimeType.orEmpty()); put("extension", d.metadata.extension.orEmpty()); put("size", d.metadata.sizeBytes); put("type", d.type.name); put("category", d.category.name); put("modified", d.metadata.lastModifiedMillis); put("favorite", d.isFavorite) }) }
        sendJson(out, 200, JSONObject().apply { put("items", arr); put("total", if (id.isBlank()) documents.size else page.size); put("hasMore", id.isBlank() && offset + page.size < documents.size) }.toString())
    }

    // Filters the library in one pass and numbers each match. It keeps only matches numbered
    // offset through offset + limit - 1 but counts them all, so total is the full match count.
    // With offset 10 and limit 5, matches 10 to 14 are returned.
    fun handleLibraryIndex(out: Socket, q: String) {
        try {
            val p = q.parseQuery()
            val offset = p["offset"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
            // The default of 250 applies only when limit is absent or not a number; given values
            // are clamped to 1..500.
            val limit = p["limit"]?.toIntOrNull()?.coerceIn(1, 500) ?: 250
            val type = p["type"].orEmpty()
            val category = p["category"].orEmpty().lowercase()
            val needle = p["q"].orEmpty().trim()
            var matched = 0
            val page = ArrayList<MediaItem>(limit)
            libraryProvider().forEach { item ->
                val passesType = type.isBlank() || item.type.name.equals(type, ignoreCase = true)
                // An unknown or empty category filters nothing.
                val passesCategory = when (category) {
                    "movies" -> mediaFilter.isMovie(item)
                    "videos" -> mediaFilter.isNonMovieVideo(item)
                    "photos" -> item.type == MediaType.IMAGE
                    "music" -> item.type == MediaType.AUDIO
                    else -> true
                }
                // The needle is matched case-insensitively against title, artist and MIME type.
                val passesQuery = needle.isBlank() || item.title.contains(needle, true) || item.artist.orEmpty().contains(needle, true) || item.mimeType.contains(needle, true)
                if (passesType && passesCategory && passesQuery) {
                    if (matched in offset until offset + limit) page.add(item)
                    matched++
                }
            }
            val arr = JSONArray().apply { page.forEach { put(it.toJson()) } }
            val body = JSONObject().apply {
                put("items", arr); put("offset", offset); put("limit", limit)
                put("total", matched); put("hasMore", offset + page.size < matched)
            }.toString().toByteArray(Charsets.UTF_8)
            val raw = BufferedOutputStream(out.getOutputStream()); val w = PrintWriter(raw)
            w.print("HTTP/1.1 200 OK\r\nContent-Type: application/json; charset=utf-8\r\nAccess-Control-Allow-Origin: *\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n"); w.flush()
            raw.write(body); raw.flush()
        } catch (e: Exception) { Log.e(logTag, "Index response generation failed", e); sendError(out, 500, "Internal Server Error") }
    }

    fun handleMediaInfo(out: Socket, q: String) {
        val id = q.parseQuery()["id"].orEmpty()
        if (id.isBlank()) { sendError(out, 400, "Bad Request: Missing ID parameter"); return }
        // Blank id gives 400, an id not in the library gives 404, and otherwise the reply uses the
        // same JSON shape as the index items.
        val item = libraryProvider().find { it.id == id } ?: run { sendError(out, 404, "Not Found"); return }
        sendJson(out, 200, item.toJson().toString())
    }

    fun handleRemoteState(out: Socket, q: String) {
        val token = q.parseQuery()["token"].orEmpty()
        if (token.isBlank()) return sendError(out, 400, "Bad Request")
        // A missing provider and a null result both give 403.
        val state = remoteStateProvider?.invoke(token) ?: return sendJson(out, 403, """{"status":"rejected"}""")
        sendJson(out, 200, state.toString())
    }

    // Reuses the cached summary only when libraryProvider returns the same list instance as last
    // time. The check and the store are separate locked sections, so two concurrent requests can
    // both compute; each stores a summary of the list it counted.
    fun handleLibrarySummary(out: Socket) {
        try {
            val items = libraryProvider()
            synchronized(lock) {
                if (lastLibrary === items && cachedSummary.isNotBlank()) {
                    sendJson(out, 200, cachedSummary)
                    return
                }
            }
            var videos = 0; var movies = 0; var clips = 0; var audio = 0; var images = 0; var seed = 1125899906842597L
            items.forEach { item ->
                when (item.type) {
                    // Every video is counted as either a movie or a clip, so movies + clips always
                    // equals videos; other types count only toward total.
                    MediaType.VIDEO -> { videos++; if (mediaFilter.isMovie(item)) movies++ else clips++ }
                    MediaType.AUDIO -> audio++
                    MediaType.IMAGE -> images++
                    else -> Unit
                }
                // Rolling hash over id, modification date and size, reported as the library revision
                seed = (((seed * 31) xor item.id.hashCode().toLong()) * 31 xor item.dateModified) * 31 xor item.size
            }
            val summary = JSONObject().apply {
                // Reading the signed hash as unsigned keeps the base-36 revision free of a minus
                // sign; it depends on the order of items, not just on their content.
                put("revision", seed.toULong().toString(36)); put("total", items.size)
                put("videos", videos); put("movies", movies); put("clips", clips); put("audio", audio); put("images", images)
            }.toString()
            synchronized(lock) { lastLibrary = items; cachedSummary = summary }
            sendJson(out, 200, summary)
        } catch (error: Exception) {
            Log.e(logTag, "Library summary generation failed", error)
            sendError(out, 500, "Internal Server Error")
        }
    }

    // Needs both phoneIp and token, or the reply is 400; phoneName falls back to "Vyora Phone".
    fun handlePair(out: Socket, q: String) {
        val params = q.parseQuery()
        val ip = params["phoneIp"]?.takeIf { it.isNotBlank() } ?: ""
        val name = params["phoneName"]?.takeIf { it.isNotBlank() } ?: "Vyora Phone"
        val token = params["token"]?.takeIf { it.isNotBlank() } ?: ""
        if (ip.isNotBlank() && token.isNotBlank()) {
            // A refusal from connectHandler gives 409 busy; with no handler, every well-formed
            // request is answered as paired.
            if (connectHandler != null && !connectHandler.invoke(ip, name, token)) {
                sendJson(
                    out,
                    409,
                    JSONObject()
                        .put("status", "busy")
                        .put("message", "Another device is already connected. Please disconnect it first before connecting a new device.")
                        .toString()
                )
                return
            }
            sendJson(out, 200, """{"status":"paired"}""")
            return
        }
        sendError(out, 400, "Bad Request")
    }

    fun handleDisconnect(out: Socket, q: String) {
        val token = q.parseQuery()["token"].orEmpty()
        if (token.isBlank()) return sendError(out, 400, "Bad Request")
        // Only an explicit false from the handler gives 403 ignored; with no handler, the reply is
        // always disconnected.
        if (disconnectHandler != null && !disconnectHandler.invoke(token)) return sendJson(out, 403, """{"status":"ignored"}""")
        sendJson(out, 200, """{"status":"disconnected"}""")
    }

    // id, sourceIp and token are required, and mode defaults to replace. Queue paging is clamped:
    // page at least 0, page size 1..25 with default 10, and total at least 0.
    fun handlePlay(out: Socket, q: String) {
        val params = q.parseQuery()
        val id = params["id"]?.takeIf { it.isNotBlank() } ?: ""
        val ip = params["sourceIp"]?.takeIf { it.isNotBlank() } ?: ""
        val token = params["token"]?.takeIf { it.isNotBlank() } ?: ""
        val mode = params["mode"]?.takeIf { it.isNotBlank() } ?: "replace"
        val queueSessionId = params["queueSession"].orEmpty()
        val queuePage = params["queuePage"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val queuePageSize = params["queuePageSize"]?.toIntOrNull()?.coerceIn(1, 25) ?: 10
        val queueTotal = params["queueTotal"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val queueTitle = params["queueTitle"].orEmpty()
        // ids must be a JSON array of strings. Blank entries are dropped and malformed JSON yields
        // an empty list, so ["a","","b"] becomes [a, b].
        val queueItemIds = params["ids"]?.let { encoded ->
            runCatching {
                val array = JSONArray(encoded)
                buildList {
                    for (index in 0 until array.length()) {
                        array.optString(index).takeIf { it.isNotBlank() }?.let(::add)
                    }
                }
            }.getOrDefault(emptyList())
        }.orEmpty()
        if (id.isBlank() || ip.isBlank() || token.isBlank()) { sendError(out, 400, "Bad Request"); return }
        // A null playHandler counts as a rejection.
        val accepted = playHandler?.invoke(
            id,
            ip,
            token,
            mode,
            queueItemIds,
            queueSessionId,
            queuePage,
            queuePageSize,
            queueTotal,
            queueTitle
        ) ?: false
        if (!accepted) return sendJson(out, 403, """{"status":"rejected"}""")
        sendJson(out, 200, """{"status":"playing"}""")
    }

    fun handleAction(out: Socket, q: String) {
        val p = q.parseQuery(); val action = p["action"].orEmpty(); val value = p["value"].orEmpty(); val token = p["token"].orEmpty()
        if (action.isBlank() || token.isBlank()) return sendError(out, 400, "Bad Request")
        // Both a missing handler and a false result are answered with 403.
        if (commandHandler?.invoke(action, value, token) != true) return sendJson(out, 403, """{"status":"rejected"}""")
        sendJson(out, 200, """{"status":"ok"}""")
    }

    fun handleDeviceInfo(out: Socket) {
        val ctx = appContext
        // Counts as a TV when the UI mode is television or the device has the leanback feature;
        // without a context it is never a TV.
        val isTv = ctx?.let { context ->
            val uiMode = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
            uiMode?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
                context.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK)
        } == true
        val model = Build.MODEL.orEmpty()
        // trim() below removes the trailing space when the model is an empty string.
        val deviceName = (if (isTv) "Vyora TV" else "Vyora Mobile") + " " + (Build.MODEL ?: "Device")
        val token = pairingTokenProvider?.invoke().orEmpty()
        sendJson(out, 200, JSONObject().apply {
            put("app", "vyora"); put("version", 1); put("name", deviceName.trim()); put("model", model)
            // formatCode is applied to the same token that is sent raw as pairingToken.
            put("manufacturer", Build.MANUFACTURER.orEmpty()); put("isTv", isTv); put("port", port); put("pairingCode", token.formatCode())
            put("pairingToken", token); put("remoteAccessEnabled", false)
        }.toString())
    }

    fun handleQueueState(out: Socket, q: String) {
        // Same contract as handleRemoteState, but it asks stateProvider.
        val token = q.parseQuery()["token"].orEmpty(); if (token.isBlank()) return sendError(out, 400, "Bad Request")
        val state = stateProvider?.invoke(token) ?: return sendJson(out, 403, """{"status":"rejected"}""")
        sendJson(out, 200, state.toString())
    }

    fun handleQueuePage(out: Socket, q: String) {
        val params = q.parseQuery()
        val token = params["token"].orEmpty()
        val session = params["session"].orEmpty()
        // A negative or non-numeric page becomes 0, and pageSize is clamped to 1..25 with a
        // default of 10.
        val page = params["page"]?.toIntOrNull()?.takeIf { it >= 0 } ?: 0
        val pageSize = params["pageSize"]?.toIntOrNull()?.coerceIn(1, 25) ?: 10
        if (token.isBlank() || session.isBlank()) return sendError(out, 400, "Bad Request")
        // Unlike the state handlers, a missing provider or a null result gives 404, not 403.
        val state = queueProvider?.invoke(token, session, page, pageSize) ?: return sendError(out, 404, "Not Found")
        sendJson(out, 200, state.toString())
    }

    // Answers with the whole source (200) or, when the Range header parses, a single byte range
    // (206). For a 1000-byte file and a range starting at 200 and ending at 499, Content-Range
    // reads bytes 200-499/1000.
    fun handleStream(out: Socket, q: String, rh: String) {
        val params = q.parseQuery()
        val id = params["id"].orEmpty()
        if (id.isEmpty()) {
            sendError(out, 400, "Bad Request: Missing ID parameter")
            return
        }

        val item = libraryProvider().find { it.id == id }
        if (item == null) {
            sendError(out, 404, "Not Found (Media item not registered)")
            return
        }

        try {
            // A zero-length source is treated the same as a missing one.
            val source = openMediaSource(item)?.takeIf { it.length > 0 } ?: run {
                Log.d(logTag, "Local source not found for ${item.title}")
                sendError(out, 404, "Not Found (Local file unavailable)")
                return
            }
            val f = source.length
            val stream = source.opener
            val raw = BufferedOutputStream(out.getOutputStream())
            val pw = PrintWriter(raw)

            // rh is the raw Range header value; an empty value or a null parse falls through to
            // the full 200 response.
            val range = parseRangeHeader(f, rh)
            if (rh.isNotEmpty() && range != null) {
                // A start at or past the end gets 416, with the total length in Content-Range, and
                // no body.
                if (range.start >= f) {
                    pw.print("HTTP/1.1 416 Range Not Satisfiable\r\n")
                    pw.print("Content-Range: bytes */$f\r\n")
                    pw.print("Connection: close\r\n\r\n")
                    pw.flush()
                    return
                }

                val startFrom = range.start
                val contentLength = range.length
                val contentRange = "bytes $startFrom-${range.end}/$f"

                pw.print("HTTP/1.1 206 Partial Content\r\n")
                pw.print("Content-Type: ${item.mimeType}\r\n")
                pw.print("Content-Range: $contentRange\r\n")
                pw.print("Content-Length: $contentLength\r\n")
                pw.print("Accept-Ranges: bytes\r\n")
                pw.print("Content-Disposition: inline; filename=\"${item.title.sanitizeFilename()}\"\r\n")
                pw.print("Cache-Control: no-store\r\n")
                pw.print("Access-Control-Allow-Origin: *\r\n")
                pw.print("Connection: close\r\n\r\n")
                pw.flush()

                // skip may move fewer bytes than asked, or none at all; on zero, a read advances
                // instead, and end of stream stops the loop.
                stream().use { input ->
                    var toSkip = startFrom
                    val buf = ByteArray(8192)
                    while (toSkip > 0) {
                        val skipped = input.skip(toSkip)
                        if (skipped <= 0) {
                            val read = input.read(buf, 0, minOf(8192, toSkip.toInt()))
                            if (read == -1) break
                            toSkip -= read
                        } else {
                            toSkip -= skipped
                        }
                    }

                    // Copies at most contentLength bytes in chunks of 8 KiB or less, stopping
                    // early at end of stream.
                    var toRead = contentLength
                    while (toRead > 0) {
                        val read = input.read(buf, 0, minOf(8192L, toRead).toInt())
                        if (read == -1) break
                        raw.write(buf, 0, read)
                        toRead -= read
                    }
                }
                raw.flush()
            } else {
                pw.print("HTTP/1.1 200 OK\r\n")
                pw.print("Content-Type: ${item.mimeType}\r\n")
                pw.print("Content-Length: $f\r\n")
                pw.print("Accept-Ranges: bytes\r\n")
                pw.print("Content-Disposition: inline; filename=\"${item.title.sanitizeFilename()}\"\r\n")
                pw.print("Cache-Control: no-store\r\n")
                pw.print("Access-Control-Allow-Origin: *\r\n")
                pw.print("Connection: close\r\n\r\n")
                pw.flush()

                stream().use { input -> input.copyTo(raw) }
                raw.flush()
            }
        } catch (e: Exception) {
            Log.e(logTag, "Streaming failed for ${item.title}", e)
        }
    }

    // The cache key holds the id, modification date and size, so a changed file misses the old
    // entry. A cache hit needs no permit.
    fun handleThumbnail(out: Socket, query: String) {
        val id = query.parseQuery()["id"].orEmpty()
        if (id.isEmpty()) return sendError(out, 400, "Bad Request: Missing ID parameter")
        val item = libraryProvider().find { it.id == id } ?: return sendError(out, 404, "Not Found")
        try {
            val key = "${item.id}:${item.dateModified}:${item.size}"
            val bytes = thumbnailCache[key] ?: run {
                // When another decode holds the permit, the reply is 503 at once rather than
                // waiting.
                if (!thumbnailPermits.tryAcquire()) return sendError(out, 503, "Thumbnail busy")
                // finally releases the permit as soon as decoding ends, so JPEG compression at
                // quality 82 runs outside it. A null bitmap gives 404.
                try { createThumbnail(item) } finally { thumbnailPermits.release() }?.let { bitmap ->
                    ByteArrayOutputStream().also { buffer ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 82, buffer)
                    }.toByteArray().also { bytes -> thumbnailCache.put(key, bytes) }
                } ?: return sendError(out, 404, "Thumbnail unavailable")
            }
            val raw = BufferedOutputStream(out.getOutputStream())
            val writer = PrintWriter(raw)
            // Unlike the other responses, thumbnails may be cached by clients for a day.
            writer.print("HTTP/1.1 200 OK\r\nContent-Type: image/jpeg\r\nCache-Control: public, max-age=86400\r\nAccess-Control-Allow-Origin: *\r\nContent-Length: ${bytes.size}\r\nConnection: close\r\n\r\n")
            writer.flush()
            raw.write(bytes)
            raw.flush()
        } catch (e: Exception) { Log.w(logTag, "Thumbnail generation failed for ${item.title}", e); sendError(out, 404, "Thumbnail unavailable") }
    }

    // Returns a length and a function that opens a fresh stream each time it is called. For
    // content URIs, a non-positive descriptor length (unknown) falls back to item.size; null means
    // no usable source.
    fun openMediaSource(item: MediaItem): MediaSource? {
        if (item.path.startsWith("content://", true)) {
            val resolver = appContext?.contentResolver ?: return null
            val uri = Uri.parse(item.path)
            val nativeLength = resolver.openAssetFileDescriptor(uri, "r")?.use { it.length }?.takeIf { it > 0 }
            val length = nativeLength ?: item.size
            // The opener throws FileNotFoundException when the resolver returns no stream, so
            // handleStream's catch logs it.
            return if (length > 0) MediaSource(length) { resolver.openInputStream(uri) ?: throw FileNotFoundException(item.path) } else null
        }
        val file = File(item.path)
        // Missing files and zero-length files both give null.
        return file.takeIf { it.exists() && it.length() != 0L }?.let { MediaSource(it.length()) { it.inputStream() } }
    }

    // The message doubles as the reason phrase and the plain-text body; failures while writing are
    // logged and swallowed.
    fun sendError(out: Socket, code: Int, message: String) {
        try {
            val raw = BufferedOutputStream(out.getOutputStream())
            val pw = PrintWriter(raw)
            pw.print("HTTP/1.1 $code $message\r\n")
            pw.print("Content-Type: text/plain\r\n")
            pw.print("Content-Length: ${message.length}\r\n")
            pw.print("Connection: close\r\n\r\n")
            pw.print(message)
            pw.flush()
        } catch (e: Exception) {
            Log.e(logTag, "Failed to send error response ($code)", e)
        }
    }

    companion object {
        /**
         * Splits on & and then on the first =, URL-decoding both sides; a pair without = gets "".
         * On a duplicate key the last value wins, so "a=1&a=2&b" gives a=2 and b="". URLDecoder
         * turns + into a space and throws on a malformed % escape.
         */
        fun String.parseQuery(): Map<String, String> {
            if (isBlank()) return emptyMap()
            return split("&").asSequence().map { it.parsePair() }.toMap()
        }

        private fun String.parsePair(): Pair<String, String> {
            val separator = indexOf('=')
            if (separator < 0) return decodeUrl(this) to ""
            return decodeUrl(substring(0, separator)) to decodeUrl(substring(separator + 1))
        }

        private fun decodeUrl(value: String): String = URLDecoder.decode(value, Charsets.UTF_8.name())

        /**
         * Keeps the Content-Disposition header on one line with balanced quotes: my"clip\n.mp4
         * becomes my'clip .mp4, and a blank name becomes vyora-media.
         */
        fun String.sanitizeFilename(): String = replace("\\", "_").replace("\"", "'").replace("\r", " ").replace("\n", " ").ifBlank { "vyora-media" }

        fun isPrivateIpv4(address: String): Boolean {
            val octets = address.split(".").mapNotNull { it.toIntOrNull() }
            if (octets.size != 4) return false
            return address.startsWith("192.168.") || octets[0] == 10 || (octets[0] == 172 && octets[1] in 16..31)
        }

        /**
         * Nullable fields are written as "" so clients always see the keys.
         */
        fun MediaItem.toJson(): JSONObject {
            return JSONObject().apply {
                put("id", id)
                put("title", title)
                put("artist", artist ?: "")
                put("duration", duration)
                put("size", size)
                put("path", path)
                put("mimeType", mimeType)
                put("isFavorite", isFavorite)
                put("type", type.name)
                put("resolution", resolution ?: "")
                put("bitrate", bitrate ?: "")
                put("sampleRate", sampleRate ?: "")
                put("dateModified", dateModified)
                put("dateCreated", dateCreated)
            }
        }

        /**
         * Only 403 and 409 get their own reason phrase; any other code is labelled OK. Unlike
         * sendError, write failures propagate to the caller.
         */
        fun sendJson(out: Socket, code: Int, body: String) {
            val status = when (code) { 403 -> "Forbidden"; 409 -> "Conflict"; else -> "OK" }
            val payload = body.toByteArray(Charsets.UTF_8)
            val raw = BufferedOutputStream(out.getOutputStream()); val w = PrintWriter(raw)
            w.print("HTTP/1.1 $code $status\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: ${payload.size}\r\nConnection: close\r\n\r\n"); w.flush()
            raw.write(payload); raw.flush()
        }
    }
}
