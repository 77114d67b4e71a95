package ui.pager

import androidx.compose.runtime.State
import app.documents.ActiveDocumentState
import app.documents.DocumentItem
import kotlinx.coroutines.CoroutineScope

/** Effect block that calls [onClose] when the active request asks to close [request]. */
internal fun PrintCloseWatcher(
    request: DocumentItem,
    onClose: () -> Unit,
    activeRequest: State<ActiveDocumentState>,
): suspend CoroutineScope.() -> Unit = {
    val latestRequest = activeRequest.value
    if (latestRequest.id == request.id && latestRequest.command == "close") {
        // Both the id and the "close" command must match, so a close aimed at another document is
        // ignored.
        onClose()
    }
}
