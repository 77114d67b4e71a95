package app.share.transfer

import app.braromex.model.BraroMexLocalSession as LocalSession
import app.braromex.model.BraroMexRuntimeTransfer as RuntimeTransfer
import app.share.store.BraroMexHistoryFile
import app.share.store.BraroMexHistoryRecord
import kotlinx.coroutines.coroutineScope

/** Whether the other phone's receiver answers a ping (HostPingCheck). */
internal suspend fun hostPingCheck(session: LocalSession): Boolean = coroutineScope { HostPingCheck(session)(this) }

/** The history entry for a transfer as it stands now. */
internal fun RuntimeTransfer.toHistoryRecord(): BraroMexHistoryRecord =
    BraroMexHistoryRecord(
        id = id,
        peerName = peerName,
        direction = direction,
        status = status,
        totalBytes = files.sumOf { it.sizeBytes },
        fileCount = files.size,
        updatedAtMillis = System.currentTimeMillis(),
        files = files.map { file ->
            BraroMexHistoryFile(file.id, file.name, file.mimeType, file.sizeBytes, file.sourceUri, file.status)
        },
    )
