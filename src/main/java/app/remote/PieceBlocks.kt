package app.remote

import android.net.Uri
import com.example.domain.model.MediaItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The view model's pieces in the forms their callers launch them: a compiled body (a Java
// SuspendLambda) or a suspend function as a launch block. A continuation slot is the compiled
// lambda's and stays null.

/** The import of several shared or opened URIs (PickedMediaImporter) as MainActivity launches it. */
@Suppress("UNUSED_PARAMETER")
fun PickedMediaImporter(uris: List<Uri>, viewModel: MediaViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { PickedMediaImporter(viewModel, uris) }

/** QueueStateUpdater as the home screen launches it. */
@Suppress("UNCHECKED_CAST")
fun QueueStateUpdater(viewModel: MediaViewModel): suspend CoroutineScope.() -> Unit =
    QueueStateUpdater(viewModel, null) as suspend CoroutineScope.() -> Unit

/** The compiled FilterImagesTask body as the importers call it. */
internal suspend fun CoroutineScope.filterImagesTask(items: List<MediaItem>, viewModel: MediaViewModel) =
    @Suppress("UNCHECKED_CAST")
    (FilterImagesTask(items, viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)

/** The compiled StartPlaybackTask body as the view model and the importers call it. */
internal suspend fun CoroutineScope.startPlaybackTask(viewModel: MediaViewModel, item: MediaItem) =
    @Suppress("UNCHECKED_CAST")
    (StartPlaybackTask(viewModel, item, null) as suspend CoroutineScope.() -> Unit).invoke(this)

/** The playlist delete (deletePlaylist) as the playlist screen launches it. */
@Suppress("UNUSED_PARAMETER")
fun DeletePlaylist(playlistId: Int, viewModel: MediaViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.deletePlaylist(playlistId) }
