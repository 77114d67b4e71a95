/*
 * Records picked document URIs in the document database and saves the first recorded one in shared
 * preferences so it can be opened later. It then moves the UI to the documents section.
 */
package app.main

import android.net.Uri
import app.documents.DocumentItem
import app.documents.DocumentSupport
import com.example.MainActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.openDocumentsCoroutine(
    uris: List<Uri>,
    activity: MainActivity,
) {
    // The first imported document is remembered so it can be opened afterwards
    var pendingUri: Uri? = null
    for (uri in uris) {
        // A null result skips that URI. For example, if the first of three picks fails, the second
        // pick's URI becomes the pending one.
        val item: DocumentItem? = DocumentSupport.getDatabase(activity).recordPickedUri(uri)
        if (item != null) {
            if (pendingUri == null) {
                pendingUri = item.uri
            }
        }
    }
    if (pendingUri != null) {
        activity.getSharedPreferences("vyora_documents", 0).edit()
            .putString("pending_external_open_uri", pendingUri.toString()).apply()
    }
    val viewModel = activity.viewModel
    // Navigation is skipped while the view model is null; TV selects a section, while other
    // devices navigate to a route.
    if (viewModel != null) {
        if (activity.isTelevision()) {
            viewModel.selectTvSection("Documents")
        } else {
            viewModel.navigate("documents")
        }
    }
}
