/*
 * Removes stored rows whose local file no longer exists, then returns the remaining items passed
 * through the visibility filter.
 */
package app.remote

import com.example.domain.model.MediaItem
import java.io.File
import kotlinx.coroutines.flow.first

internal suspend fun `MissingMediaPruner`(viewModel: MediaViewModel): List<MediaItem> {
        val allItems = viewModel.apiClient.observeAll().first()
        val missingIds = allItems
            .filter { viewModel.isPlayableLocalPath(it) && !File(it.path.removePrefix("file://")).exists() }
            .map { it.id }
        if (missingIds.isNotEmpty()) {
            viewModel.apiClient.deleteItems(missingIds)
            android.util.Log.d(
                viewModel.logTag,
                "Pruned ${missingIds.size} missing media rows before serving TV library"
            )
        }
        return viewModel.filterVisibleItems(
            allItems.filter { it.id !in missingIds }
        )
    }
