/*
 * Resolves the URI to a media item through the owner's network monitor and syncs that one item,
 * then, on the main thread, shows images directly and opens any other type by its URI.
 */
package app.remote

import android.net.Uri
import com.example.domain.model.MediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.OpenUriCoroutine(owner: MediaViewModel, uri: Uri) {
    val resolved = owner.networkMonitor.resolveItem(uri)
    // This runs before either launch, so if resolving or syncing throws, nothing is shown or
    // opened.
    owner.apiClient.syncItems(listOf(resolved))
    // Images are shown directly; everything else is opened by its URI
    if (resolved.type == MediaType.IMAGE) {
        // launch returns at once, so this function can return before the item is shown.
        launch(Dispatchers.Main) {
            owner.showItem(resolved)
        }
    } else {
        launch(Dispatchers.Main) {
            owner.openUri(uri)
        }
    }
}
