/*
 * Converts picked URIs to media items, skipping and logging each one that fails, stores the rest,
 * then runs the image filter on the main thread.
 */
package app.remote

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.`PickedMediaImporter`(viewModel: MediaViewModel, uris: List<Uri>) {
        val items = uris.mapNotNull { uri ->
            runCatching { viewModel.pickedMedia.toMediaItem(uri) }
                .onFailure { error -> android.util.Log.w("PickedMediaRepository", "Unable to import picked media", error) }
                .getOrNull()
        }
        // Nothing is stored or filtered when every URI failed.
        if (items.isEmpty()) return
        viewModel.apiClient.upsertItems(items)
        launch(kotlinx.coroutines.Dispatchers.Main) { filterImagesTask(items, viewModel) }
    }
