/*
 * Keeps the shared media cache in step with every list the repository emits, replacing raw and
 * visible media together under mediaCacheLock and marking the cache ready.
 */
package app.server

import com.example.core.server.PhoneMediaServerService
import data.MediaRepositoryImpl as ConnectionManager

private suspend fun PhoneMediaServerService.collectMediaUpdates() {
    (repository as ConnectionManager).mediaItems().collect { rawList ->
        synchronized(mediaCacheLock) {
            cachedRawMedia = rawList
            cachedVisibleMedia = filterMediaForVisibility(rawList)
            mediaCacheReady = true
        }
    }
}
