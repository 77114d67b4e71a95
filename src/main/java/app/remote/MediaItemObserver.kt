/*
 * For each non-null item from the browse flow, stores the item, then debounces position reports so
 * progress is saved 5 s after the last one.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.`MediaItemObserver`(viewModel: MediaViewModel) {
        viewModel.browseState.itemsFlow.collectLatest { item ->
            if (item == null) return@collectLatest
            viewModel.apiClient.upsertItems(listOf(item))
            var saveJob: kotlinx.coroutines.Job? = null
            viewModel.browseState.saveFlow.collect { positionMs ->
                saveJob?.cancel()
                saveJob = launch {
                    kotlinx.coroutines.delay(5_000)
                    viewModel.apiClient.saveWatchProgress(item.id, positionMs, item.duration)
                }
            }
        }
    }
