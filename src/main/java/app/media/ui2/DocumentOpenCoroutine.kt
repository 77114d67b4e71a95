/*
 * Runs as a coroutine body that opens a remote document for display. It resets the error and
 * progress state, marks the item as loading, and starts a session through the client while the
 * client reports progress percentages. On success it publishes a DocumentItem built from the
 * remote fields and the returned output URI. On failure it stores the failure message.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.dlna.RemoteDocument
import app.dlna.RemoteIndexClient
import app.documents.DocumentCategory
import app.documents.DocumentItem
import app.documents.DocumentMetadata
import app.documents.DocumentSource
import app.documents.DocumentType
import kotlinx.coroutines.CoroutineScope

class DocumentOpenCoroutine(
    private val item: RemoteDocument,
    private val client: RemoteIndexClient,
    private val context: Context,
    private val errorState: MutableState<String?>,
    private val progress: MutableFloatState,
    private val loadingState: MutableState<String?>,
    private val titleState: MutableState<String>,
    private val subtitleState: MutableState<String>,
    private val documentState: MutableState<DocumentItem?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clears any earlier failure so an old message does not stay visible during a new attempt.
        errorState.value = null
        progress.floatValue = 0f
        loadingState.value = item.id
        // Unknown type or category names fall back to PDF, and a blank MIME type becomes
        // application/pdf. A blank extension is taken from the name after its last dot, so
        // "report.txt" gives "txt", while "README" has no dot and gives null.
        client.startSession(context, titleState.value, 9020, subtitleState.value, item) { percent ->
            progress.floatValue = percent
        }.onSuccess { outputUri ->
            documentState.value = DocumentItem(
                id = item.id,
                uri = outputUri,
                displayName = item.name,
                type = runCatching { DocumentType.valueOf(item.type) }.getOrElse { DocumentType.PDF },
                category = runCatching { DocumentCategory.valueOf(item.category) }.getOrElse { DocumentCategory.PDF },
                metadata = DocumentMetadata(
                    sizeBytes = item.size,
                    lastModifiedMillis = item.modified,
                    mimeType = item.mime.ifBlank { "application/pdf" },
                    extension = item.extension.ifBlank { item.name.substringAfterLast('.', "").ifBlank { null } },
                    canWrite = false,
                    isHidden = false,
                ),
                source = DocumentSource.APP_STORAGE,
                isFavorite = item.isFavorite,
            )

        }.onFailure { exception ->
            errorState.value = exception.message ?: "Unable to open this document"
        }

        // Runs after either branch, so the loading marker clears whether the open succeeded or
        // failed.
        loadingState.value = null
    }
}
