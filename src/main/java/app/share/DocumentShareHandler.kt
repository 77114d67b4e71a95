package app.share

import android.content.Context
import app.compose.util.CountBadge
import app.documents.DocumentRepository
import app.ui.dispatch.DispatchLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The share picker's "Allow all files" (SharedDocumentsItem): with access already granted the
 * documents are scanned again; else the access is asked for as the documents screen asks
 * (DispatchLambda kind 4: the all-files settings through [accessLauncher], or the read permission
 * through [permissionLauncher] before API 30).
 */
class DocumentShareHandler(
    private val permissionLauncher: f.h_2,
    private val scope: CoroutineScope,
    private val context: Context,
    private val accessLauncher: f.h_2,
    private val repository: DocumentRepository,
) : () -> Unit {
    override fun invoke() {
        if (CountBadge.hasAllFilesAccess(context)) {
            scope.launch { repository.refresh(true) }
        } else {
            DispatchLambda(permissionLauncher, null, context, accessLauncher, 4).invoke()
        }
    }
}
