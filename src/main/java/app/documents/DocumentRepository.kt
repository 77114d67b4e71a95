/*
 * Keeps an observable list of PDF documents by merging a device-wide or folder scan with URIs the
 * app remembers in shared preferences. Per-document metadata (pages, page, favorite, opened time,
 * bookmarks) is stored there as JSON strings and joined onto each item. refresh rebuilds the whole
 * list under a mutex. recordPickedUri and performOpenedUri prepend single items under that mutex.
 * The metadata updaters rewrite one entry and re-derive only the matching item. The query methods
 * filter and sort the current state snapshot without touching storage.
 */
package app.documents

import android.content.Context
import android.net.Uri
import androidx.core.content.edit
import androidx.core.net.toUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.Locale

class DocumentRepository(context: Context) : DocumentProvider {
    /**
     * The application context is kept so the repository can outlive the Activity or Service that
     * created it.
     */
    internal val context = context.applicationContext
    /**
     * Passed to every scanner, which uses it to turn what they find into document items.
     */
    private val store = DocumentMapper(this.context)
    /**
     * Holds the remembered URI sets, the tree URI, hidden URIs and one JSON metadata string per
     * document.
     */
    internal val prefs = this.context.getSharedPreferences("vyora_documents", Context.MODE_PRIVATE)
    internal val _state = MutableStateFlow(DocumentScanState())
    override val state: StateFlow<DocumentScanState> = _state.asStateFlow()
    /**
     * Serialises refresh, recordPickedUri and performOpenedUri so their read-modify-write of the
     * URI sets and state does not interleave.
     */
    private val scanMutex = Mutex()
    /**
     * Held only in memory, so a new instance never skips its first refresh on the strength of an
     * earlier scan.
     */
    private var lastScanTime = 0L

    init {
        val treeUri = getTreeUri()
        val hasAccess = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            android.os.Environment.isExternalStorageManager()
        } else {
            this.context.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED
        }
        // Only the permission fields are set here, so the list stays empty until refresh runs.
        _state.value = DocumentScanState(
            permissionGranted = treeUri != null || hasAccess,
            grantedTreeUri = treeUri
        )
    }

    /**
     * Does nothing if the last completed scan is under five minutes old and a list has already
     * loaded, unless forced. On failure it records the error and keeps the previous documents and
     * lastScanTime.
     */
    override suspend fun refresh(forceFullScan: Boolean) {
        scanMutex.withLock {
            val treeUri = getTreeUri()
            val hasAccess = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                android.os.Environment.isExternalStorageManager()
            } else {
                this.context.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED
            }
            val hasPermission = treeUri != null || hasAccess

            // Skip when scanned recently unless explicitly forced
            val now = System.currentTimeMillis()
            // 300_000 ms is five minutes. For example, a scan at t=0 and an unforced call at
            // t=120_000 returns here without changing state.
            if (!forceFullScan && _state.value.hasLoaded && (now - lastScanTime) < 300_000L) {
                return@withLock
            }

            // The spinner shows only on a forced scan or before the first load. A background
            // rescan after five minutes updates silently.
            _state.value = _state.value.copy(
                permissionGranted = hasPermission,
                grantedTreeUri = treeUri,
                isLoading = hasPermission && (forceFullScan || !_state.value.hasLoaded),
                error = null
            )

            val scanned = runCatching {
                // The branches are checked in order. On Android 11+ hasAccess equals the all-files
                // check, so the second branch is reached only on older versions. With no access
                // and no tree URI the list is empty and permission is reported missing below.
                when {
                    // Android 11+ with All Files Access
                    android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && android.os.Environment.isExternalStorageManager() -> {
                        withContext(Dispatchers.IO) { ExternalStorageScanner({ page -> PageCountUpdate(this@DocumentRepository, page).invoke() }, store).scan(this) }
                    }
                    // Android 10 or lower with legacy storage permission
                    hasAccess -> {
                        withContext(Dispatchers.IO) { MediaStoreScanner({ page -> PageCountUpdate(this@DocumentRepository, page).invoke() }, store).scan(this) }
                    }
                    // User-selected folder (SAF)
                    treeUri != null -> {
                        withContext(Dispatchers.IO) {
                            TreeUriScanner(treeUri, { page -> PageCountUpdate(this@DocumentRepository, page).invoke() }, store).scan(this)
                        }
                    }
                    else -> emptyList()
                }
            }.fold(
                onSuccess = { it },
                onFailure = { error ->
                    _state.value = _state.value.copy(
                        isLoading = false,
                        error = ProviderMessage(error.message ?: "Unable to scan documents")
                    )
                    return@withLock
                }
            )

            // Resolve user-picked and app-generated URIs
            val pickedUris = loadUriSet("picked_uris")
            // Each stored URI is scanned one at a time, and ones that no longer resolve drop out.
            // Re-scanned picks are tagged EXTERNAL_INTENT, not USER_SELECTED.
            val pickedDocs = pickedUris.mapNotNull { uri ->
                withContext(Dispatchers.IO) {
                    SingleUriScanner(uri, store, DocumentSource.EXTERNAL_INTENT).scan(this)
                }
            }.filterSupportedDocuments()

            val generatedUris = loadUriSet("generated_uris")
            val generatedDocs = generatedUris.mapNotNull { uri ->
                withContext(Dispatchers.IO) {
                    SingleUriScanner(uri, store, DocumentSource.APP_STORAGE).scan(this)
                }
            }.filterSupportedDocuments()

            // Drops stored URIs that did not resolve or were filtered out, so dead entries are not
            // retried on every refresh.
            pruneUris("picked_uris", pickedUris, pickedDocs)
            pruneUris("generated_uris", generatedUris, generatedDocs)

            val filteredScanned = scanned.filterSupportedDocuments()

            // Order sets priority in deduplication. An app-generated copy wins over a picked one,
            // which wins over a scanned one.
            val merged = (generatedDocs + pickedDocs + filteredScanned).dedupeDocuments().map(::withMetadata)
            // Stamped only after a successful merge, so a failed scan does not start the
            // five-minute skip window.
            lastScanTime = System.currentTimeMillis()

            // A fresh state object is built instead of a copy, so isLoading and any fields not
            // named here take their constructor defaults.
            _state.value = DocumentScanState(
                permissionGranted = hasPermission,
                grantedTreeUri = treeUri,
                hasLoaded = true,
                documents = merged,
                scannedCount = merged.size,
                error = if (hasPermission) null else StoragePermissionRequired
            )
        }
    }

    /**
     * A blank or whitespace query falls back to the unfiltered category list with the same sort.
     */
    override fun searchDocuments(query: String, sort: DocumentSortUpdate): List<DocumentItem> {
        val clean = query.trim()
        if (clean.isBlank()) return getDocuments(category = null, sort = sort)
        // Applies the same visibility rule as getDocuments: only PDFs that are not app-generated
        // and not hidden.
        val results = _state.value.documents.filter { document ->
            if (document.type != DocumentType.PDF || document.source == DocumentSource.APP_STORAGE || isHidden(document)) {
                false
            } else {
                val meta = document.metadata
                val fileExt = meta.extension
                val mime = meta.mimeType

                // A leading dot is stripped for the extension and type checks. For example, ".pdf"
                // becomes "pdf" and matches the PDF type name, so it returns every visible
                // document.
                document.displayName.contains(clean, ignoreCase = true) ||
                    fileExt?.contains(clean.removePrefix("."), ignoreCase = true) == true ||
                    mime?.contains(clean, ignoreCase = true) == true ||
                    document.type.name.contains(clean.removePrefix("."), ignoreCase = true) ||
                    document.category.name.contains(clean, ignoreCase = true)
            }
        }
        return results.sortDocuments(sort)
    }

    /**
     * A null category means all categories.
     */
    fun getDocuments(category: DocumentCategory?, sort: DocumentSortUpdate): List<DocumentItem> =
        _state.value.documents.filter { document ->
            document.type == DocumentType.PDF && document.source != DocumentSource.APP_STORAGE && !isHidden(document) &&
                (category == null || document.category == category)
        }.sortDocuments(sort)

    /**
     * The URI is scanned outside the lock. Non-PDF or unreadable URIs return null and are not
     * remembered.
     */
    override suspend fun recordPickedUri(uri: Uri): DocumentItem? {
        val document = withContext(Dispatchers.IO) {
            SingleUriScanner(uri, store, DocumentSource.USER_SELECTED).scan(this)
        }
            ?.takeIf { it.type == DocumentType.PDF }
            ?: return null
        scanMutex.withLock {
            val picked = loadUriSet("picked_uris")
            picked.add(uri)
            prefs.edit { putStringSet("picked_uris", picked.map(Uri::toString).toSet()) }

            // Prepending the new item makes it survive deduplication over an older entry with the
            // same key.
            _state.value = _state.value.copy(
                hasLoaded = true,
                documents = (listOf(withMetadata(document)) + _state.value.documents).dedupeDocuments()
            )
        }
        return document
    }

    /**
     * Like recordPickedUri, but it files the URI under the generated set and stamps the opened
     * time in the same preferences edit.
     */
    override suspend fun performOpenedUri(uri: Uri): DocumentItem? {
        val document = withContext(Dispatchers.IO) {
            SingleUriScanner(uri, store, DocumentSource.APP_STORAGE).scan(this)
        }
            ?.takeIf { it.type == DocumentType.PDF }
            ?: return null
        scanMutex.withLock {
            val generatedUris = loadUriSet("generated_uris").apply { add(uri) }
            // The prefs edit applies to the in-memory preferences at once, so withMetadata below
            // already sees this opened time.
            val now = readMeta(document.id).put("opened", System.currentTimeMillis())
            prefs.edit {
                putStringSet("generated_uris", generatedUris.map(Uri::toString).toSet())
                putString(metaKey(document.id), now.toString())
            }
            _state.value = _state.value.copy(
                hasLoaded = true,
                documents = (listOf(withMetadata(document)) + _state.value.documents).dedupeDocuments()
            )
        }
        return document
    }

    /**
     * Stamps the current time as the opened time of the document.
     */
    override suspend fun refreshAll(documentId: String) {
        updateMeta(documentId) { meta -> meta.put("opened", System.currentTimeMillis()) }
    }

    /** Records the document as opened now (refreshAll), as the sheet's job (SheetCollectJob) calls it. */
    suspend fun load(documentId: String) = refreshAll(documentId)

    /** Scans for documents; [waitForInitialDevices] forces a full rescan (ConnectCoroutine's name for refresh). */
    suspend fun scanDocuments(waitForInitialDevices: Boolean) = refresh(waitForInitialDevices)

    /**
     * Flips the favorite flag. A missing flag reads as false, so the first call sets it to true.
     */
    override suspend fun runQuery(documentId: String) {
        updateMeta(documentId) { meta -> meta.put("favorite", !meta.optBoolean("favorite")) }
    }

    // Applies the change to the stored metadata of one document off the main thread
    suspend fun updateMeta(documentId: String, transform: (JSONObject) -> Unit) {
        // The state is updated from the IO context too, re-deriving only the item whose id
        // matches.
        withContext(Dispatchers.IO) {
            val meta = readMeta(documentId)
            transform(meta)
            prefs.edit { putString(metaKey(documentId), meta.toString()) }
            _state.value = _state.value.copy(
                documents = _state.value.documents.map { document ->
                    if (document.id == documentId) withMetadata(document) else document
                }
            )
        }
    }

    /**
     * Bookmarks are sorted page numbers with duplicates removed. Each one carries the document's
     * progressAt time, or 0 when that is absent.
     */
    override fun getBookmarks(documentId: String): List<PdfBookmark> =
        readMeta(documentId)
            .optJSONArray("bookmarks")
            ?.parseIntSet()
            ?.sorted()
            ?.map { page -> PdfBookmark(documentId, page, readMeta(documentId).optLong("progressAt", 0L)) }
            ?: emptyList()

    /**
     * optInt yields 0 for non-numeric entries, so they collapse into page 0.
     */
    private fun JSONArray.parseIntSet(): Set<Int> =
        (0 until length()).map(::optInt).toSet()

    // Falls back to an empty object when the stored metadata cannot be parsed
    private fun readMeta(documentId: String): JSONObject =
        runCatching { JSONObject(prefs.getString(metaKey(documentId), "{}") ?: "{}") }
            .getOrElse { JSONObject() }

    /**
     * For example, {"pages":12,"page":3} gives progress 3 of 12 with updatedAt 0. Without a
     * positive pages value no progress is attached.
     */
    private fun withMetadata(document: DocumentItem): DocumentItem {
        val meta = readMeta(document.id)
        val total = meta.optInt("pages", 0)
        val page = meta.optInt("page", 0)
        val favorite = meta.optBoolean("favorite", false)
        // A zero or missing opened time becomes null, meaning the document was never opened.
        val opened = meta.optLong("opened", 0L).takeIf { it > 0L }
        return document.copy(
            isFavorite = favorite,
            lastOpenedAt = opened,
            readingProgress = if (total > 0) {
                ReadingProgress(
                    currentPage = page,
                    updatedAt = meta.optLong("progressAt"),
                    totalPages = total
                )
            } else {
                null
            }
        )
    }

    /**
     * Any sort value not listed falls to oldest-modified-first.
     */
    private fun List<DocumentItem>.sortDocuments(sort: DocumentSortUpdate): List<DocumentItem> =
        when (sort) {
            // Descending order puts never-opened documents, whose lastOpenedAt is null, after
            // opened ones. Ties are broken by newest modification.
            DocumentSortUpdate.RECENT_OPENED -> sortedWith(
                compareByDescending<DocumentItem> { it.lastOpenedAt }.thenByDescending { it.metadata.lastModifiedMillis }
            )
            DocumentSortUpdate.LAST_MODIFIED -> sortedByDescending { it.metadata.lastModifiedMillis }
            DocumentSortUpdate.NAME_ASC -> sortedBy { it.displayName.lowercase(Locale.getDefault()) }
            DocumentSortUpdate.NAME_DESC -> sortedByDescending { it.displayName.lowercase(Locale.getDefault()) }
            DocumentSortUpdate.SIZE_LARGEST -> sortedByDescending { it.metadata.sizeBytes }
            DocumentSortUpdate.SIZE_SMALLEST -> sortedBy { it.metadata.sizeBytes }
            else -> sortedBy { it.metadata.lastModifiedMillis }
        }

    /**
     * A document is hidden if either its URI string or its id is in the stored set.
     */
    private fun isHidden(document: DocumentItem): Boolean {
        val raw = prefs.getStringSet("hidden_document_uris", emptySet()).orEmpty()
        if (raw.isEmpty()) return false
        return document.uri.toString() in raw || document.id in raw
    }

    /**
     * The key depends only on the id's hash code, so it is the same across launches for the same
     * id.
     */
    private fun metaKey(documentId: String): String = "meta_${documentId.hashCode()}"

    /**
     * Filters out unknown types and the JPEG, PNG and WEBP image types. Any other known type
     * passes.
     */
    private fun isSupportedDocument(document: DocumentItem): Boolean =
        document.type != DocumentType.UNKNOWN && document.type !in supportedImageTypes

    private fun List<DocumentItem>.filterSupportedDocuments(): List<DocumentItem> =
        filter(::isSupportedDocument)

    /**
     * Entries that fail to parse are dropped rather than failing the whole set.
     */
    private fun loadUriSet(key: String): MutableSet<Uri> =
        prefs.getStringSet(key, emptySet())
            .orEmpty()
            .mapNotNull { raw -> runCatching { raw.toUri() }.getOrNull() }
            .toMutableSet()

    /**
     * Rewrites the stored set only when something was removed. For example, three stored URIs with
     * two resolving are rewritten as two.
     */
    private fun pruneUris(key: String, existing: Set<Uri>, resolved: List<DocumentItem>) {
        val valid = resolved.map { document -> document.uri.toString() }.toSet()
        val filtered = existing.mapTo(mutableSetOf(), Uri::toString).filterTo(mutableSetOf()) { value -> value in valid }
        if (filtered.size != existing.size) {
            prefs.edit { putStringSet(key, filtered) }
        }
    }

    /**
     * The first item wins. A later item is dropped when either its location key or its content
     * signature was already seen.
     */
    private fun List<DocumentItem>.dedupeDocuments(): List<DocumentItem> {
        if (size < 2) return this
        val seenUris = LinkedHashMap<String, DocumentItem>(size)
        val seenSignatures = HashSet<String>(size)
        // For file URIs the canonical path is used so that symlinked or relative paths to one file
        // compare equal. If it cannot be resolved, the raw path is used.
        forEach { document ->
            val canonicalPath = if (document.uri.scheme.equals("file", ignoreCase = true)) {
                document.uri.path?.let { path -> runCatching { File(path).canonicalPath }.getOrDefault(path) }
            } else {
                null
            }
            val uriKey = if (!canonicalPath.isNullOrBlank()) {
                "file:${canonicalPath.lowercase(Locale.ROOT)}"
            } else {
                "uri:${document.uri.normalizeScheme()}"
            }
            val normalizedName = document.displayName.trim().lowercase(Locale.ROOT)
            val extension = document.metadata.extension.orEmpty().substringAfterLast('.').lowercase(Locale.ROOT)
            val size = document.metadata.sizeBytes.coerceAtLeast(0L)
            // For example, "PDF|pdf|report.pdf|2048" makes two copies of one file in different
            // folders count as duplicates.
            val signatureKey = "${document.type.name}|$extension|$normalizedName|$size"

            // Both keys are recorded only for kept items, so a dropped item cannot block a later
            // one.
            if (uriKey !in seenUris && signatureKey !in seenSignatures) {
                seenUris[uriKey] = document
                seenSignatures.add(signatureKey)
            }
        }
        return seenUris.values.toList()
    }

    /**
     * Returns null if no folder was chosen, the stored string does not parse, or the persisted
     * read grant is gone.
     */
    private fun getTreeUri(): Uri? {
        val uriString = prefs.getString("document_tree_uri", null) ?: return null
        val uri = runCatching { uriString.toUri() }.getOrNull() ?: return null
        val hasPermission = context.contentResolver.persistedUriPermissions.any {
            it.uri == uri && it.isReadPermission
        }
        return if (hasPermission) uri else null
    }

    companion object {
        /**
         * Image types the scanners may report but that never enter the list.
         */
        private val supportedImageTypes = setOf(DocumentType.JPEG, DocumentType.PNG, DocumentType.WEBP)
    }
}
