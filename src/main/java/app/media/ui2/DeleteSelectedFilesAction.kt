/*
 * Deletes a batch of documents from a coroutine. It revokes each item in turn on the IO dispatcher
 * and counts the successes, then refreshes the repository, then shows a toast with the result.
 */
package app.media.ui2

import android.content.Context
import android.widget.Toast
import app.documents.DocumentItem
import app.documents.DocumentRepository
import app.documents.DocumentRevoke
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteSelectedFilesAction(val files: List<DocumentItem>, val repository: DocumentRepository, val context: Context) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // count keeps only items whose revoke block returns true; the items run one after another, not
    // in parallel.
    val deletedCount: Int = files.count { item: DocumentItem -> withContext(Dispatchers.IO, DocumentRevoke(item, repository, null)) }
    repository.refresh(true)
    finish(deletedCount)
  }

  private fun finish(deletedCount: Int) {
    // With 5 files and 3 deleted this shows "3 deleted, 2 failed"; an empty list shows "0 PDFs
    // deleted". The 0 is Toast.LENGTH_SHORT.
    Toast.makeText(context, if(deletedCount==files.size) "$deletedCount PDFs deleted" else "$deletedCount deleted, ${files.size-deletedCount} failed", 0).show()
  }
}
