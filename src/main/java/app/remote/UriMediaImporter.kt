/*
 * Converts one URI to a media item and stores it, then starts playback on the main thread if
 * autoPlay is set.
 */
package app.remote

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.`UriMediaImporter`(viewModel: MediaViewModel, uri: Uri, autoPlay: Boolean) {
        val item = viewModel.pickedMedia.toMediaItem(uri)
        viewModel.apiClient.upsertItems(listOf(item))
        if (autoPlay) launch(kotlinx.coroutines.Dispatchers.Main) { startPlaybackTask(viewModel, item) }
    }
