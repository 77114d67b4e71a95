/*
 * Watches a lifecycle and, on each resume, re-reads storage permission into permissionState, then
 * starts a document refresh through CoroutineLauncher when the scan state has not loaded and
 * either state reports access. Every other lifecycle event is ignored.
 */
package app.ui2

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.compose.MutableState
import app.documents.DocumentRepository
import app.documents.DocumentScanState
import app.documents2.DocumentsScreenKt
import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

class DocumentPermissionObserver(
    val context: Context,
    val scope: CoroutineScope,
    val permissionState: MutableState<Boolean>,
    val documentState: MutableState<DocumentScanState>,
    val settings: DocumentRepository,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Written before the check below, so a permission granted while the screen was paused
            // counts on this same resume: permissionState turns true and, if nothing has loaded,
            // the refresh starts.
            permissionState.value = DocumentsScreenKt.hasStoragePermission(context)

            // Start a refresh only when nothing is loaded yet and access is available
            if (
                !documentState.value.hasLoaded &&
                    (documentState.value.permissionGranted || permissionState.value)
            ) {
                CoroutineLauncher.launch(
                    scope,
                    null,
                    RefreshCoroutine(settings, null),
                    3,
                )
            }
        }
    }
}
