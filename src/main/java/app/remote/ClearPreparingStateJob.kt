/*
 * Runs TV library preparation. Afterwards, even if it throws, it clears the status only when asked
 * to and when the status still shows the preparing text, then refreshes the TV library if it is
 * visible.
 */
package app.remote

suspend fun clearPreparingState(viewModel: MediaViewModel, resetPreparing: Boolean) {
    try {
        viewModel.prepareTvLibrary(true)
    } finally {
        // Runs whether preparation finished or failed
        if (resetPreparing && viewModel.statusMessage.value == "Preparing TV library...") {
            viewModel.statusMessage.value = null
        }
        if (viewModel.tvLibraryVisible.value) {
            viewModel.refreshTvLibrary()
        }
    }
}
