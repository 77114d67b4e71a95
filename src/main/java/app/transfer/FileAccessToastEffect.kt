/*
 * Refreshes the document repository with true, then chooses a toast message from grantedState and
 * shows it. Because refresh is called first, the toast appears only after that call returns.
 */
package app.transfer

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.documents.DocumentRepository
import kotlinx.coroutines.CoroutineScope

/** Toast after all-files permission toggled. */
internal class FileAccessToastEffect(
    private val documentRepository: DocumentRepository,
    private val context: Context,
    private val grantedState: MutableState<Boolean>,
) {
    suspend fun run(scope: CoroutineScope) {
        documentRepository.refresh(true)
        val message = if (grantedState.value)
            "All files access enabled"
        else
            "Allow all files access to show every document"
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
