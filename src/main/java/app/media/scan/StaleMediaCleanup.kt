/*
 * Deletes repository rows whose ids the scan did not record and whose paths are in the
 * deleted-file set, reading one snapshot of all media.
 */
package app.media.scan

import android.util.Log
import app.util.MultiRoleHolder
import java.io.File
import kotlinx.coroutines.flow.first

class StaleMediaCleanup(
    private val mediaStore: MultiRoleHolder,
    private val deletedFiles: Set<File>,
) {

    suspend fun run() {
        val repo = mediaStore.secondary
        val all = repo.getAllMedia().first()
        val toRemove = all
            .asSequence()
            .filter { it.id !in mediaStore.scannedIds }
            .filter { File(it.path) in deletedFiles }
            .map(MediaItemIdMapper)
            .toList()

        // Skips the delete call and the log when nothing matches.
        if (toRemove.isEmpty()) return

        repo.deleteByIds(toRemove)
        Log.d("MediaScanner", "Removed ${toRemove.size} stale media rows for deleted files")
    }
}
