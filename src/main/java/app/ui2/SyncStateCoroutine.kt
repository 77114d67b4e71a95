/*
 * Triggers a single repository refresh, but only while permission is granted.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.documents.DocumentRepository
import app.documents.DocumentScanState

private class SyncStateCoroutine(
    @JvmField val repository: DocumentRepository,
    @JvmField val stateFlow: MutableState<DocumentScanState>
) {
	suspend operator fun invoke() {
        if (stateFlow.value.permissionGranted) {
            // Force is the inverse of hasLoaded: false before the first load yields refresh(true),
            // and afterwards it yields refresh(false).
            val force = !stateFlow.value.hasLoaded
            repository.refresh(force)
        }
    }
}
