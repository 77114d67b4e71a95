package app.media

import app.remote.MediaViewModel
import app.remote.SelectedMediaCollector
import com.example.domain.model.MediaItem
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the selected [items] from the device (ActionLambda2 kind 8, the selection's delete
 * confirmation, launched on IO): the body of MediaViewModel.deleteFromDevice; [onResult] hears
 * whether everything went and its message (RemoveItemsFromLibrary).
 */
class SelectedItemsTask(
    private val items: List<MediaItem>,
    private val viewModel: MediaViewModel,
    private val onResult: (Boolean, String?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.callback = onResult
        SelectedMediaCollector(false, items, viewModel).collect()
    }
}
