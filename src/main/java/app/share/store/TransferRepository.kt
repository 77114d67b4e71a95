/*
 * Holds in-progress transfers in a process-wide StateFlow kept in the companion object, and
 * mirrors the unfinished ones into SharedPreferences as JSON. Until init supplies a context, every
 * change updates memory only and nothing is saved. init restores saved transfers as paused with
 * zero speed. The companion also carries an active-session signal, plus an event set and queue fed
 * by MediaIndex. Its static wrappers forward to the single shared instance.
 */
package app.share.store

import android.content.Context
import app.braromex.model.BraroMexRuntimeFile as RuntimeFile
import app.braromex.model.BraroMexRuntimeTransfer as RuntimeTransfer
import app.braromex.model.TransferDirection
import app.transfer.TransferStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject

class TransferRepository {
    /**
     * Null until init runs; it doubles as the already-initialized flag and as the gate for every
     * load and save.
     */
    private var appContext: Context? = null

    @Synchronized
    fun init(context: Context) {
        // Later init calls are ignored, so the in-memory list is not reloaded over live changes.
        if (appContext != null) return
        // Keeps the application-level context rather than whichever context the caller passed.
        appContext = context.applicationContext
        // This replaces the in-memory list outright, so transfers upserted before init are dropped
        // in favour of the stored ones.
        transfersState.value = loadTransfers()
    }

    @Synchronized
    fun updateStatus(transferId: String, status: TransferStatus) {
        // A blank id is ignored without touching state or storage.
        if (transferId.isBlank()) return
        updateTransfer(transferId) { transfer -> transfer.copy(status = status) }
    }

    @Synchronized
    fun updateTransfer(transferId: String, update: (RuntimeTransfer) -> RuntimeTransfer) {
        // Records whether any transfer matched, so an unknown id causes no disk write.
        var changed = false
        // Only the transfer with a matching id is passed to update. StateFlow compares by equals,
        // so a list with nothing changed does not re-emit.
        transfersState.value = transfersState.value.map { transfer ->
            if (transfer.id != transferId) transfer else update(transfer).also { changed = true }
        }
        if (changed) persistTransfers()
    }

    @Synchronized
    fun upsertTransfer(transfer: RuntimeTransfer) {
        // A new or replaced transfer moves to the front; unlike the history store, there is no
        // size cap.
        transfersState.value = listOf(transfer) + transfersState.value.filterNot { it.id == transfer.id }
        persistTransfers()
    }

    @Synchronized
    fun removeTransfer(transferId: String) {
        // Removing an unknown id still rewrites storage.
        transfersState.value = transfersState.value.filterNot { it.id == transferId }
        persistTransfers()
    }

    private fun persistTransfers() {
        // Before init there is no context, so changes stay in memory only.
        val context = appContext ?: return
        context.getSharedPreferences("vyora_mobile_share_runtime_repository", Context.MODE_PRIVATE)
            .edit()
            .putString(
                "transfers",
                JSONArray().apply {
                    // Terminal transfers stay in the in-memory list but vanish from storage on the
                    // next write. After a restart they are therefore gone.
                    transfersState.value
                        // Finished transfers are not stored.
                        .filterNot { it.status in setOf(TransferStatus.COMPLETED, TransferStatus.CANCELLED, TransferStatus.FAILED) }
                        .forEach { transfer ->
                            put(
                                JSONObject()
                                    .put("id", transfer.id)
                                    .put("peerName", transfer.peerName)
                                    .put("direction", transfer.direction.name)
                                    .put("status", transfer.status.name)
                                    .put("speed", transfer.speedBytesPerSecond)
                                    .put("error", transfer.error)
                                    .put(
                                        "files",
                                        JSONArray().apply {
                                            // Each file's bytesTransferred is stored so a restored
                                            // transfer keeps its progress.
                                            transfer.files.forEach { file ->
                                                put(
                                                    JSONObject()
                                                        .put("id", file.id)
                                                        .put("name", file.name)
                                                        .put("typeLabel", file.typeLabel)
                                                        .put("mimeType", file.mimeType)
                                                        .put("sizeBytes", file.sizeBytes)
                                                        .put("sourceUri", file.sourceUri)
                                                        .put("destinationUri", file.destinationUri)
                                                        .put("bytesTransferred", file.bytesTransferred)
                                                        .put("status", file.status.name)
                                                        .put("error", file.error)
                                                )
                                            }
                                        },
                                    )
                            )
                        }
                }.toString(),
            )
            .apply()
    }

    /**
     * Parses the stored JSON back into transfers and normalizes them into a paused state.
     */
    private fun loadTransfers(): List<RuntimeTransfer> {
        // Called only from init after appContext is set, but it still returns nothing if there is
        // no context.
        val context = appContext ?: return emptyList()
        val raw = context.getSharedPreferences("vyora_mobile_share_runtime_repository", Context.MODE_PRIVATE)
            .getString("transfers", null)
            .orEmpty()
        if (raw.isBlank()) return emptyList()
        // Any parse exception drops every stored transfer, not just the faulty one.
        return runCatching {
            val array = JSONArray(raw)
            buildList {
                for (index in 0 until array.length()) {
                    val item = array.optJSONObject(index) ?: continue
                    // The continue in the id argument skips a transfer with a blank id. After
                    // building, each transfer is forced to PAUSED with speed 0. Files not
                    // COMPLETED become PAUSED too. For example, a stored QUEUED transfer with one
                    // COMPLETED and one FAILED file restores as PAUSED with files COMPLETED and
                    // PAUSED.
                    add(
                        RuntimeTransfer(
                            id = item.optString("id").takeIf { it.isNotBlank() } ?: continue,
                            peerName = item.optString("peerName", "Paired phone"),
                            direction = runCatching { TransferDirection.valueOf(item.optString("direction")) }.getOrDefault(TransferDirection.OUTGOING),
                            status = runCatching { TransferStatus.valueOf(item.optString("status")) }.getOrDefault(TransferStatus.PAUSED),
                            speedBytesPerSecond = item.optLong("speed", 0L),
                            error = item.optString("error"),
                            files = buildList {
                                // A missing files array is treated as empty.
                                val files = item.optJSONArray("files") ?: JSONArray()
                                for (fileIndex in 0 until files.length()) {
                                    val file = files.optJSONObject(fileIndex) ?: continue
                                    // Files with a blank id or name are skipped. Missing type
                                    // label and mime type get the defaults "File" and
                                    // octet-stream.
                                    add(
                                        RuntimeFile(
                                            id = file.optString("id").takeIf { it.isNotBlank() } ?: continue,
                                            name = file.optString("name").takeIf { it.isNotBlank() } ?: continue,
                                            typeLabel = file.optString("typeLabel", "File"),
                                            mimeType = file.optString("mimeType", "application/octet-stream"),
                                            sizeBytes = file.optLong("sizeBytes", 0L),
                                            sourceUri = file.optString("sourceUri"),
                                            destinationUri = file.optString("destinationUri"),
                                            bytesTransferred = file.optLong("bytesTransferred", 0L),
                                            status = runCatching { TransferStatus.valueOf(file.optString("status")) }.getOrDefault(TransferStatus.PAUSED),
                                            error = file.optString("error"),
                                        )
                                    )
                                }
                            },
                        ).let { transfer ->
                            transfer.copy(
                                status = TransferStatus.PAUSED,
                                files = transfer.files.map { file ->
                                    if (file.status == TransferStatus.COMPLETED) file else file.copy(status = TransferStatus.PAUSED)
                                },
                                speedBytesPerSecond = 0L,
                            )
                        }
                    )
                }
            }
        }.getOrDefault(emptyList())
    }

    /**
     * State lives here rather than in the instance, so every TransferRepository shares one list.
     */
    companion object {
        /**
         * Exposed as a static field for Java callers; it is the instance every static wrapper
         * forwards to.
         */
        @JvmField
        val instance = TransferRepository()
        private val transfersState = MutableStateFlow<List<RuntimeTransfer>>(emptyList())
        val transfersFlow: StateFlow<List<RuntimeTransfer>> = transfersState.asStateFlow()
        /**
         * No replay, so emissions are lost when nobody is collecting. The buffer of 8 lets tryEmit
         * succeed without suspending while slow collectors catch up.
         */
        private val sessionSignal = MutableSharedFlow<String>(extraBufferCapacity = 8)
        val sessionQueue: SharedFlow<String> = sessionSignal.asSharedFlow()
        private val activeSessionId = MutableStateFlow<String?>(null)
        val activeSessionFlow: StateFlow<String?> = activeSessionId.asStateFlow()
        /**
         * A set, so saving the same path twice leaves it unchanged.
         */
        private val eventsState = MutableStateFlow<Set<Any>>(emptySet())
        val eventsFlow: StateFlow<Set<Any>> = eventsState.asStateFlow()
        /**
         * With 32 buffered slots full, tryEmit returns false and that event is lost.
         */
        private val eventsSignal = MutableSharedFlow<Any>(extraBufferCapacity = 32)
        val eventsQueue: SharedFlow<Any> = eventsSignal.asSharedFlow()
        /**
         * A snapshot of the current list, not a live view.
         */
        val transfers: List<RuntimeTransfer> get() = transfersState.value

        fun setActiveSession(sessionId: String) {
            // A blank id changes nothing and emits nothing.
            if (sessionId.isBlank()) return
            // The state is set before the signal, so collectors of sessionQueue already see the
            // new id in activeSessionFlow. Repeating the same id re-emits on the queue but not on
            // the StateFlow.
            activeSessionId.value = sessionId
            sessionSignal.tryEmit(sessionId)
        }

        /** The session-id queue, under the name the disconnect watcher collects. */
        val persistQueue: SharedFlow<String> get() = sessionQueue

        /** Files the receiver saved where the gallery sees them; each path is also an event. */
        val mediaIndex = MediaIndex()

        /**
         * The internal constructor stops code outside the module from creating another index.
         */
        class MediaIndex internal constructor() {
            fun onSavedToGallery(path: String) {
                // The path is added to the set and emitted on the queue, whether or not it was
                // already present.
                eventsState.value = eventsState.value + path
                eventsSignal.tryEmit(path)
            }
        }

        /** The shared repository's operations, as the service and its helpers call them. */
        @JvmName("transferList")
        fun getTransfers(): List<RuntimeTransfer> = transfers

        /**
         * The wrappers below forward to the shared instance. Called before init, their changes
         * stay in memory and are overwritten when init loads storage.
         */
        fun updateTransfer(transferId: String, update: (RuntimeTransfer) -> RuntimeTransfer) =
            instance.updateTransfer(transferId, update)

        fun updateStatus(transferId: String, status: TransferStatus) = instance.updateStatus(transferId, status)

        fun upsertTransfer(transfer: RuntimeTransfer) = instance.upsertTransfer(transfer)

        fun removeTransfer(transferId: String) = instance.removeTransfer(transferId)
    }
}
