/*
 * Repeatedly refreshes the repository without forcing, for as long as the scan state reports
 * permission granted and loading finished.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.documents.DocumentRepository
import app.documents.DocumentScanState
import kotlinx.coroutines.delay

private class PollingCoroutine(
    @JvmField val repository: DocumentRepository,
    @JvmField val stateFlow: MutableState<DocumentScanState>
) {
    suspend operator fun invoke() {
        // Rescan every five minutes while access is granted and documents are loaded
        while (stateFlow.value.permissionGranted && stateFlow.value.hasLoaded) {
            delay(5 * 60 * 1000L)
            // A pass is skipped when a scan is still running, and the loop waits another 300,000
            // ms before checking again.
            if (!stateFlow.value.isLoading) {
                repository.refresh(false)
            }
        }
    }
}
