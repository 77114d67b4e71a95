// RefreshAction's callees under the names it calls them by.
package app.media.ui2

import android.content.Context
import app.documents.DocumentItem
import app.documents.DocumentRepository
import kotlin.coroutines.Continuation

/** What runs once RefreshAction's sync has been handed on: the LaunchAction callback. */
typealias CompletionAction = LaunchAction

/**
 * The bulk delete of [files] (DeleteSelectedFilesAction: each revoked, the library rescanned, the
 * count shown). The continuation slot is the compiled lambda's and stays null.
 */
@Suppress("UNUSED_PARAMETER")
fun BulkDeleteLambda(files: List<DocumentItem>, repository: DocumentRepository, context: Context, completion: Continuation<*>?) =
    DeleteSelectedFilesAction(files, repository, context)
