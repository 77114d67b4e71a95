/*
 * Feeds each value of the browse state's busy flow into a type-0 TvPlaybackCollector, suspending
 * while collection runs.
 */
package app.remote

import app.remote.MediaViewModel as CastViewModel

class TvConnectionCollector(private val viewModel: CastViewModel) {
    suspend fun run() {
        val controlsVisible = viewModel.browseState.busyFlow
        val collector = TvPlaybackCollector(viewModel, 0)
        controlsVisible.collect(collector)
    }
}
