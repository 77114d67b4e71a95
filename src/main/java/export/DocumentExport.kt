// The documents' save (written from its one caller, MediaItemAction2's save kind).
package export

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.documents.DocumentItem
import app.documents.DocumentRepository
import documents.DocumentOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the chosen documents (document items or their uris) in the library: [saving] is on while
 * it runs, [saved] tells it ended; the selection is cleared unless [options] keeps it. A toast
 * says how many were kept.
 */
suspend fun saveDocuments(
    chosen: SnapshotStateList<Any?>,
    repository: DocumentRepository,
    context: Context,
    saving: MutableState<Boolean>,
    options: DocumentOptions,
    saved: MutableState<Boolean>,
) {
    saving.value = true
    val uris = chosen.mapNotNull { (it as? DocumentItem)?.uri ?: it as? Uri }
    val kept = withContext(Dispatchers.IO) { uris.count { runCatching { repository.recordPickedUri(it) }.getOrNull() != null } }
    if (!options.keepSelection) chosen.clear()
    saving.value = false
    saved.value = true
    U0.l_2.V(context, if (kept == 1) "1 document saved" else "$kept documents saved")
}
