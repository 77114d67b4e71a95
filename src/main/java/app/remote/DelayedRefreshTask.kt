/*
 * Waits 1.5 s on TV, else 0.3 s, loads the library only off TV, then starts server and connection.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.`DelayedRefreshTask`(viewModel: MediaViewModel) {
            kotlinx.coroutines.delay(if (viewModel.isTv) 1_500 else 300)
            if (!viewModel.isTv) viewModel.loadInitialLibrary()
            viewModel.startServer()
            viewModel.startConnection()
        }
