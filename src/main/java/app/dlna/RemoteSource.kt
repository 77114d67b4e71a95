/*
 * Talks to another device's HTTP API over the LAN. fetchSnapshot reads the device description and
 * a first index page. fetchIndexPage pages through the library by POST. startSession and
 * startSessionWithContext exchange a scope token for a ticket, then either copy the document into
 * the app cache or hand back a streaming URL. The scope token comes back from the index calls and
 * must be passed into the session calls, which fail at once when it is empty. Item and
 * playback-state JSON is decoded by parseMediaItem and parsePlaybackState, network work runs on
 * Dispatchers.IO, and session callbacks are switched to Dispatchers.Main.
 */
package app.dlna

import android.app.Application
import android.content.Context
import android.util.Log
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/** The older name of the client; some callers still use it. */
typealias RemoteSource = RemoteIndexClient

/**
 * Holds no mutable state beyond the three shared OkHttp clients; each call builds its own requests
 * and connections.
 */
class RemoteIndexClient {

    /**
     * Used for the document downloads in the session calls; with OkHttp the 35-second read timeout
     * applies to each read, not to the whole transfer.
     */
    @JvmField val mainClient = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(35, TimeUnit.SECONDS)
        .build()
    /**
     * Used for the short GETs in fetchSnapshot and fetchStatus, so a device that stops answering
     * fails them within seconds.
     */
    @JvmField val quickClient = OkHttpClient.Builder()
        .connectTimeout(3, TimeUnit.SECONDS)
        .readTimeout(8, TimeUnit.SECONDS)
        .build()
    /**
     * The tightest timeouts of the three: 1.8 s to connect and 2.5 s per read.
     */
    @JvmField val lanClient = OkHttpClient.Builder()
        .connectTimeout(1800, TimeUnit.MILLISECONDS)
        .readTimeout(2500, TimeUnit.MILLISECONDS)
        .build()
    @JvmField val logTag = "VyoraClient"
    /**
     * 50 × 1024 × 1024 = 52,428,800 bytes. The session calls choose the caching branch by
     * comparing the declared item.size against the same number, while copyWithLimit checks the
     * bytes actually received against this cap, so a stream longer than its declared size is still
     * cut off.
     */
    private val maxCachedDownloadBytes = 50L * 1024 * 1024

    /**
     * Copies until end of stream and returns true, or returns false as soon as the running total
     * passes maxBytes. The check comes before the write, so the chunk that crosses the limit is
     * never written: with maxBytes 10 and reads of 8 then 4, total becomes 12, false is returned
     * and only 8 bytes reach output. A stream of exactly maxBytes bytes returns true. Neither
     * stream is closed here; the callers' use blocks do that.
     */
    private fun copyWithLimit(input: InputStream, output: OutputStream, maxBytes: Long): Boolean {
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var total = 0L
        while (true) {
            val read = input.read(buffer)
            if (read < 0) return true
            total += read
            if (total > maxBytes) return false
            output.write(buffer, 0, read)
        }
    }

    /**
     * Returns null when /api/dev fails or anything throws, such as a network error or malformed
     * JSON. Once device info is in hand, index failures are reported inside the snapshot instead,
     * with no items and an empty scope token. A missing body is read as an empty JSON object,
     * which is what DeviceInfo.fromJson then receives.
     */
    suspend fun fetchSnapshot(host: String, port: Int): RemoteSnapshot? = withContext(Dispatchers.IO) {
        try {
            val devUrl = "http://$host:$port/api/dev"
            val devReq = Request.Builder().url(devUrl).get().build()
            val devResp = quickClient.newCall(devReq).execute()
            if (!devResp.isSuccessful) {
                devResp.close()
                return@withContext null
            }
            val deviceInfo = DeviceInfo.fromJson(JSONObject(devResp.body?.string() ?: "{}"))
            devResp.close()

            // The first index page is fixed: empty query, Video media type and offset 0, fetched
            // by GET rather than the POST that fetchIndexPage uses.
            val indexUrl = "http://$host:$port/api/index?q=&mediaType=Video&offset=0"
            val indexReq = Request.Builder().url(indexUrl).get().build()
            val idxResp = quickClient.newCall(indexReq).execute()
            var scopeToken = ""
            if (!idxResp.isSuccessful) {
                idxResp.close()
                // This error text is the same for every non-success HTTP status.
                return@withContext RemoteSnapshot(deviceInfo, emptyList(), "index: scope token missing", "")
            }
            val idxBody = JSONObject(idxResp.body?.string() ?: "{}")
            idxResp.close()
            // A 2xx answer can still carry an error field; it becomes the snapshot's error and no
            // items are returned.
            if (idxBody.optString("error", "").isNotEmpty()) {
                return@withContext RemoteSnapshot(deviceInfo, emptyList(), idxBody.optString("error", ""), "")
            }
            scopeToken = idxBody.optString("scopeToken", "")

            val itemsArr = idxBody.optJSONArray("items") ?: JSONArray()
            val items = mutableListOf<MediaItem>()
            for (i in 0 until itemsArr.length()) {
                // Items that parseMediaItem rejects are dropped, so the list can be shorter than
                // the items array.
                parseMediaItem(itemsArr.getJSONObject(i))?.let { items.add(it) }
            }
            RemoteSnapshot(deviceInfo, items, "", scopeToken)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Map-based twin of startSession(Application, ...): the same ticket request and download
     * steps, but results reach the callback as a map with playable and documentRef, plus error set
     * to null on success. The cache file's extension comes only from the title, with .tmp
     * otherwise.
     */
    @JvmName("startSessionWithContext")
    suspend fun startSessionWithContext(context: Context, host: String, port: Int, scopeToken: String, item: RemoteDocument, callback: (Map<String,Any?>) -> Unit): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // An empty token fails before any network call, and the callback still receives
            // playable=false.
            if (scopeToken.isEmpty()) {
                Log.e(logTag, "Store scope missing for ${item.title}")
                withContext(Dispatchers.Main) { callback(mapOf("playable" to false, "documentRef" to null)) }
                return@withContext Result.failure(IllegalStateException("Store scope missing"))
            }

            // The ticket POST uses HttpURLConnection. For a 4xx or 5xx status, getInputStream
            // throws, which lands in the outer catch and reports failure.
            val ticketUrl = java.net.URL("http://$host:$port/api/tickets")
            val connection = ticketUrl.openConnection() as java.net.HttpURLConnection
            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-Type", "application/json")
            connection.useCaches = false
            connection.doOutput = true
            val ticketResponse = try {
                connection.outputStream.use { os -> os.write(JSONObject().apply { put("scopeToken", scopeToken); put("itemId", item.id); put("path", item.path); put("title", item.title); put("mimeType", item.mimeType); put("size", item.size); put("lastModified", item.date) }.toString().toByteArray()) }
                JSONObject(connection.inputStream.bufferedReader().readText())
            } finally {
                connection.disconnect()
            }
            val expiringDownloadSrc = ticketResponse.optString("downloadUrl", "")
            // When the server omits ticketId, a locally generated id of the form tkt-<random UUID>
            // is used, so the documentRef always carries one.
            val ticketId = ticketResponse.optString("ticketId", "tkt-${java.util.UUID.randomUUID()}")

            // Small documents are cached locally, larger ones are streamed from the ticket URL
            if (item.size <= 50 * 1024 * 1024) {
                // Example: the title scan.final.pdf gives .pdf, and a title without a dot gives
                // .tmp.
                val ext = if (item.title.contains('.')) ".${item.title.substringAfterLast('.')}" else ".tmp"
                val targetDir = File(context.cacheDir, "vyora_printer_staging")
                targetDir.mkdirs()
                // A random UUID in the name gives each session its own file, so repeated sessions
                // for the same item do not overwrite one another. This method never deletes a file
                // that copied successfully; its path goes out as contentReference.
                val finalFile = File(targetDir, "prev_${UUID.randomUUID()}$ext")

                val dlReq = Request.Builder().url(expiringDownloadSrc).addHeader("Accept", "*/*").build()
                val dlResp = mainClient.newCall(dlReq).execute()
                val dlBody = dlResp.body
                if (!dlResp.isSuccessful || dlBody == null) {
                    Log.e(logTag, "Download fail: ${dlResp.code}")
                    dlResp.close()
                    withContext(Dispatchers.Main) { callback(mapOf("playable" to false, "documentRef" to null)) }
                    Result.failure(IllegalStateException("Download fail: ${dlResp.code}"))
                } else {
                    // Closing the byte stream through use also closes the OkHttp response body.
                    val copied = dlBody.byteStream().use { ins ->
                        FileOutputStream(finalFile).use { outs ->
                            copyWithLimit(ins, outs, maxCachedDownloadBytes)
                        }
                    }
                    if (!copied) {
                        // The truncated file is deleted before the failure is reported.
                        finalFile.delete()
                        Log.e(logTag, "Download exceeds size limit")
                        withContext(Dispatchers.Main) { callback(mapOf("playable" to false, "documentRef" to null)) }
                        return@withContext Result.failure(IllegalStateException("Download exceeds size limit"))
                    }
                    withContext(Dispatchers.Main) {
                        // kind is the part of the MIME type after its last slash, so
                        // application/pdf gives pdf; expiresAt is 0 when the ticket has none.
                        callback(mapOf(
                            "playable" to true,
                            "documentRef" to mapOf(
                                "itemId" to item.id,
                                "title" to item.title,
                                "kind" to item.mimeType.substringAfterLast('/'),
                                "ticketId" to ticketId,
                                "expiresAt" to ticketResponse.optLong("expiresAt", 0L),
                                "contentReference" to finalFile.absolutePath,
                                "needsAuthentication" to false,
                                "streamAdaptive" to false
                            ),
                            "error" to null
                        ))
                    }
                    Result.success(Unit)
                }
            } else {
                // Items above the threshold are never copied here, so the size cap does not apply.
                // The ticket's download URL is passed on with &disposition=inline appended.
                withContext(Dispatchers.Main) { callback(mapOf(
                    "playable" to true,
                    "documentRef" to mapOf(
                        "itemId" to item.id,
                        "title" to item.title,
                        "kind" to item.mimeType.substringAfterLast('/'),
                        "ticketId" to ticketId,
                        "expiresAt" to ticketResponse.optLong("expiresAt", 0L),
                        "contentReference" to "$expiringDownloadSrc&disposition=inline",
                        "needsAuthentication" to false,
                        "streamAdaptive" to false
                    ),
                    "error" to null
                )) }
                Result.success(Unit)
            }
        } catch (e: Exception) {
            // Any throw from the ticket request, JSON parsing, download or file write ends here.
            // The callback gets playable=false and the exception is returned in the Result.
            Log.e(logTag, "Exception getting ticket: ${e.message}")
            withContext(Dispatchers.Main) { callback(mapOf("playable" to false, "documentRef" to null)) }
            Result.failure(e)
        }
    }

    /**
     * Same flow as startSessionWithContext, but the callback receives a DocumentRef, or null on
     * each failure path, and the cache file's extension can also come from the MIME type.
     */
    @JvmName("startSession")
    suspend fun startSession(
        app: Application,
        host: String,
        port: Int,
        scopeToken: String,
        item: RemoteDocument,
        callback: (DocumentRef?) -> Unit
    ): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            if (scopeToken.isEmpty()) {
                Log.e(logTag, "Store scope missing for ${item.title}")
                withContext(Dispatchers.Main) { callback(null) }
                return@withContext Result.failure(IllegalStateException("Store scope missing"))
            }

            val ticketUrl = java.net.URL("http://$host:$port/api/tickets")
            val connection = ticketUrl.openConnection() as java.net.HttpURLConnection
            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-Type", "application/json")
            connection.useCaches = false
            connection.doOutput = true
            val ticketJson = try {
                connection.outputStream.use { os ->
                    os.write(JSONObject().apply {
                        put("scopeToken", scopeToken)
                        put("itemId", item.id)
                        put("path", item.path)
                        put("title", item.title)
                        put("mimeType", item.mimeType)
                        put("size", item.size)
                        put("lastModified", item.date)
                    }.toString().toByteArray())
                }
                JSONObject(connection.inputStream.bufferedReader().readText())
            } finally {
                connection.disconnect()
            }

            val downloadUrl = ticketJson.optString("downloadUrl", "")
            val ticketId = ticketJson.optString("ticketId", "tkt-${UUID.randomUUID()}")

            // Small documents are cached locally, larger ones are streamed from the ticket URL
            if (item.size <= 50 * 1024 * 1024) {
                // The title's own extension wins. Otherwise the first matching MIME fragment
                // decides, so order matters: text/json gives .json because json is tested before
                // text. Both msword and wordprocessingml map to .docx.
                val ext = when {
                    item.title.contains('.') -> ".${item.title.substringAfterLast('.')}"
                    item.mimeType.contains("pdf") -> ".pdf"
                    item.mimeType.contains("json") -> ".json"
                    item.mimeType.contains("vnd.epub") -> ".epub"
                    item.mimeType.contains("msword") || item.mimeType.contains("wordprocessingml") -> ".docx"
                    item.mimeType.contains("text") -> ".txt"
                    item.mimeType.contains("gif") -> ".gif"
                    item.mimeType.contains("webp") -> ".webp"
                    item.mimeType.contains("png") -> ".png"
                    item.mimeType.contains("jpeg") || item.mimeType.contains("jpg") -> ".jpg"
                    else -> ".tmp"
                }

                val targetDir = File(app.cacheDir, "vyora_printer_staging")
                targetDir.mkdirs()
                val finalFile = File(targetDir, "prev_${UUID.randomUUID()}$ext")

                val dlReq = Request.Builder().url(downloadUrl).addHeader("Accept", "*/*").build()
                val dlResp = mainClient.newCall(dlReq).execute()
                val dlBody = dlResp.body
                if (!dlResp.isSuccessful || dlBody == null) {
                    Log.e(logTag, "Download fail: ${dlResp.code}")
                    dlResp.close()
                    withContext(Dispatchers.Main) { callback(null) }
                    Result.failure(IllegalStateException("Download fail: ${dlResp.code}"))
                } else {
                    val copied = dlBody.byteStream().use { ins ->
                        FileOutputStream(finalFile).use { outs ->
                            copyWithLimit(ins, outs, maxCachedDownloadBytes)
                        }
                    }
                    if (!copied) {
                        finalFile.delete()
                        Log.e(logTag, "Download exceeds size limit")
                        withContext(Dispatchers.Main) { callback(null) }
                        return@withContext Result.failure(IllegalStateException("Download exceeds size limit"))
                    }
                    // Built only after the copy finished within the cap; contentReference is the
                    // absolute path of the cached file.
                    val docRef = DocumentRef(
                        itemId = item.id,
                        title = item.title,
                        kind = item.mimeType.substringAfterLast('/'),
                        ticketId = ticketId,
                        expiresAt = ticketJson.optLong("expiresAt", 0L),
                        contentReference = finalFile.absolutePath,
                        needsAuthentication = false,
                        streamAdaptive = false
                    )
                    withContext(Dispatchers.Main) { callback(docRef) }
                    Result.success(Unit)
                }
            } else {
                // No download happens for large items; contentReference is the ticket's download
                // URL with &disposition=inline appended.
                val docRef = DocumentRef(
                    itemId = item.id,
                    title = item.title,
                    kind = item.mimeType.substringAfterLast('/'),
                    ticketId = ticketId,
                    expiresAt = ticketJson.optLong("expiresAt", 0L),
                    contentReference = "$downloadUrl&disposition=inline",
                    needsAuthentication = false,
                    streamAdaptive = false
                )
                withContext(Dispatchers.Main) { callback(docRef) }
                Result.success(Unit)
            }
        } catch (e: Exception) {
            Log.e(logTag, "Exception getting ticket: ${e.message}")
            withContext(Dispatchers.Main) { callback(null) }
            Result.failure(e)
        }
    }

    // Its callers (the play-on-TV poll and the remote control) pass the pairing token and read
    // the TV's playback state, which the TV serves at /state.
    suspend fun fetchStatus(host: String, port: Int, token: String): PlaybackState? = withContext(Dispatchers.IO) {
        // The token is URL-encoded into the query string, so characters such as & or = in it
        // cannot split the parameter. A non-2xx status, a missing body, a network error or
        // malformed JSON all yield null. A parsed state always has its numbers clamped by
        // parsePlaybackState.
        try {
            val url = "http://$host:$port/state?token=${URLEncoder.encode(token, "UTF-8")}"
            val request = Request.Builder().url(url).get().build()
            val response = quickClient.newCall(request).execute()
            val body = response.body
            if (!response.isSuccessful || body == null) {
                response.close()
                return@withContext null
            }
            val json = JSONObject(body.string())
            response.close()
            parsePlaybackState(json)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Ordinary failures are not thrown to the caller. Server errors and exceptions both come back
     * as a RemoteIndexPage with total 0 and the error text, keeping the caller's scopeToken so the
     * token is not lost on failure.
     */
    suspend fun fetchIndexPage(
        host: String,
        mediaType: String,
        offset: Int,
        limit: Int,
        cursor: String = "",
        scopeToken: String = ""
    ): RemoteIndexPage = withContext(Dispatchers.IO) {
        try {
            // query and snapshotReference are always sent empty; the snapshotReference the server
            // returns is only passed back out in the page, never reused here.
            val snapshotReference = ""
            val requestBody = JSONObject().apply {
                put("query", "")
                put("mediaType", mediaType)
                put("offset", offset)
                put("limit", limit)
                put("cursor", cursor)
                put("scopeToken", scopeToken)
                put("snapshotReference", snapshotReference)
            }
            // host goes into the URL as given with no port added, so a non-default port must
            // already be part of the host string. This call uses HttpURLConnection, so none of the
            // OkHttp clients' timeouts apply.
            val requestUrl = java.net.URL("http://$host/api/index")
            val connection = requestUrl.openConnection() as java.net.HttpURLConnection
            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-Type", "application/json")
            connection.useCaches = false
            connection.doOutput = true
            val respStr = try {
                connection.outputStream.use { os -> os.write(requestBody.toString().toByteArray()) }
                connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                connection.disconnect()
            }

            val respJson = JSONObject(respStr)
            if (respJson.optString("error", "").isNotEmpty()) {
                return@withContext RemoteIndexPage(
                    total = 0,
                    error = respJson.optString("error", ""),
                    scopeToken = scopeToken
                )
            }

            val itemsArray = respJson.optJSONArray("items") ?: JSONArray()
            val items = mutableListOf<MediaItem>()
            for (index in 0 until itemsArray.length()) {
                val parsed = parseMediaItem(itemsArray.getJSONObject(index))
                if (parsed != null) {
                    items.add(parsed)
                }
            }

            // On success the scopeToken is whatever the server returned, which is an empty string
            // when the field is absent, even if the caller passed a token in.
            RemoteIndexPage(
                items = items,
                total = respJson.optInt("total", 0),
                snapshotReference = respJson.optString("snapshotReference", ""),
                scopeToken = respJson.optString("scopeToken", ""),
                signature = respJson.optString("signature", ""),
                error = respJson.optString("error", "")
            )
        } catch (e: Exception) {
            // An exception without a message falls back to the fixed text.
            RemoteIndexPage(
                total = 0,
                error = e.message ?: "Index fetch failed",
                scopeToken = scopeToken
            )
        }
    }

    /**
     * Downloads a document from the phone at [deviceName] (its /document_stream, with the pairing
     * token [contentType]) into the TV's cache, off the main thread: [downloadDocument]. The TV's
     * document screens call it by these names.
     */
    suspend fun startSession(
        context: Context,
        deviceName: String,
        port: Int,
        contentType: String,
        remoteDocument: RemoteDocument,
        onProgress: (Float) -> Any?
    ): Result<android.net.Uri> = withContext(Dispatchers.IO) {
        // Arguments are reordered for downloadDocument, and this client is passed along.
        downloadDocument(remoteDocument, context, deviceName, port, contentType, this@RemoteIndexClient) { onProgress(it) }
    }

    /** One poll of the device's /state with [token] (PlaybackStateFetcher). */
    suspend fun probeSession(token: String, host: String, port: Int): SessionProbe =
        N7.A(Dispatchers.IO, PlaybackStateFetcher(token, host, port, this, null))

    /** The device's own description, from its /device (DeviceInfoFetcher); null when it is not the app. */
    suspend fun fetchServerInfo(host: String, port: Int): DeviceInfo? =
        withContext(Dispatchers.IO) { DeviceInfoFetcher(host, port, this@RemoteIndexClient).fetch() }

    /** One media item of the phone's library, from its /item (MediaItemFetcher). */
    suspend fun loadMediaItem(itemId: String, token: String, host: String): MediaItem? =
        N7.A(Dispatchers.IO, MediaItemFetcher(itemId, token, host, this, null))

    /** Asks the TV at [host] to pair with [token] (PairWithTv); [phoneIp] is the phone's own address. */
    suspend fun pairWithTv(phoneName: String, token: String, host: String, port: Int, phoneIp: String): PairRequestResult =
        withContext(Dispatchers.IO) { PairWithTv(phoneName, token, host, port, phoneIp, this@RemoteIndexClient)() }

    /** [sendControl] in the order the remote control passes it. */
    suspend fun sendCommand(host: String, action: String, value: String, token: String): Boolean =
        sendControl(action, value, token, host)

    /** Sends one control action to the TV at [host] (ControlRequestSender); true only for a 2xx answer. */
    suspend fun sendControl(action: String, value: String, token: String, host: String): Boolean =
        N7.A(Dispatchers.IO, ControlRequestSender(action, value, token, host, this, null))

    /**
     * parsePlaybackState is a private member, so Java code needs an instance to reach it through
     * this static bridge.
     */
    companion object {
        /** The clients written in Java (PlaybackStateFetcher) read a state through this. */
        @JvmStatic
        fun parsePlaybackState(client: RemoteIndexClient, json: JSONObject): PlaybackState = client.parsePlaybackState(json)
    }

    /**
     * Fills each field with a default when its key is missing and clamps numbers into range.
     * Examples: volume 1.7 becomes 1.0, positionMs -200 becomes 0, documentZoom 0.5 becomes 1.0,
     * documentAutoScrollDelayMs 500 becomes 1500, and browsePageCount 0 becomes 1.
     * documentRotation passes through unclamped, and a blank error becomes null.
     */
    private fun parsePlaybackState(json: JSONObject): PlaybackState {
        return PlaybackState(
            activeItemId = json.optString("activeItemId", ""),
            title = json.optString("title", ""),
            mediaType = json.optString("mediaType", ""),
            isPlaying = json.optBoolean("isPlaying", false),
            positionMs = json.optLong("positionMs", 0L).coerceAtLeast(0L),
            durationMs = json.optLong("durationMs", 0L).coerceAtLeast(0L),
            volume = json.optDouble("volume", 1.0).toFloat().coerceIn(0f, 1f),
            brightness = json.optDouble("brightness", 0.55).toFloat().coerceIn(0f, 1f),
            browseSection = json.optString("browseSection", "Home"),
            browsePage = json.optInt("browsePage", 0).coerceAtLeast(0),
            browsePageCount = json.optInt("browsePageCount", 1).coerceAtLeast(1),
            ready = json.optBoolean("ready", true),
            documentLoading = json.optBoolean("documentLoading", false),
            documentError = json.optString("documentError", ""),
            documentActive = json.optBoolean("documentActive", false),
            documentId = json.optString("documentId", ""),
            documentTitle = json.optString("documentTitle", ""),
            documentType = json.optString("documentType", ""),
            documentPage = json.optInt("documentPage", 0).coerceAtLeast(0),
            documentPageCount = json.optInt("documentPageCount", 0).coerceAtLeast(0),
            documentZoom = json.optDouble("documentZoom", 1.0).toFloat().coerceIn(1f, 4f),
            documentRotation = json.optInt("documentRotation", 0),
            documentSlideshowPlaying = json.optBoolean("documentSlideshowPlaying", false),
            documentAutoScrollPlaying = json.optBoolean("documentAutoScrollPlaying", false),
            documentAutoScrollDelayMs = json.optLong("documentAutoScrollDelayMs", 5000L).coerceIn(1_500L, 30_000L),
            documentFullScreen = json.optBoolean("documentFullScreen", false),
            photoSlideshowDelayMs = json.optLong("photoSlideshowDelayMs", 4000L).coerceIn(2_000L, 30_000L),
            error = json.optString("error").takeIf { it.isNotBlank() }
        )
    }

    /**
     * id, title and path are required: getString throws when one is missing, and the catch turns
     * that into a logged warning and null, which both index readers treat as a skipped item. type
     * must match a MediaType constant name exactly, so an unknown or differently cased value also
     * yields null. Blank resolution, bitrate and sampleRate become null.
     */
    fun parseMediaItem(json: JSONObject): MediaItem? {
        return try {
            MediaItem(
                id = json.getString("id"),
                title = json.getString("title"),
                artist = json.optString("artist", "Unknown"),
                duration = json.optLong("duration", 0L),
                size = json.optLong("size", 0L),
                path = json.getString("path"),
                mimeType = json.optString("mimeType", "application/octet-stream"),
                isFavorite = json.optBoolean("isFavorite", false),
                type = MediaType.valueOf(json.optString("type", "VIDEO")),
                resolution = json.optString("resolution").takeIf { it.isNotBlank() },
                bitrate = json.optString("bitrate").takeIf { it.isNotBlank() },
                sampleRate = json.optString("sampleRate").takeIf { it.isNotBlank() },
                dateModified = json.optLong("dateModified", 0L),
                dateCreated = json.optLong("dateCreated", 0L)
            )
        } catch (error: Exception) {
            Log.w(logTag, "Skipping invalid media item from remote index", error)
            null
        }
    }
}

/**
 * Every field has a default, so failure pages are built with just total, error and scopeToken; an
 * empty error marks a successful page.
 */
data class RemoteIndexPage(
    val items: List<MediaItem> = emptyList(),
    val total: Int = 0,
    val snapshotReference: String = "",
    val scopeToken: String = "",
    val signature: String = "",
    val error: String = ""
)

/**
 * error is empty and scopeToken filled only when the index call succeeded. On an index failure,
 * deviceInfo is still set.
 */
data class RemoteSnapshot(
    val deviceInfo: DeviceInfo,
    val mediaItems: List<MediaItem>,
    val error: String = "",
    val scopeToken: String = ""
)
