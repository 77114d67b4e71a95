package app.remote

import app.remote.MediaViewModel as CastViewModel
import app.analytics.AnalyticsService
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * actionId picks one fixed action; any value outside 0..28, negatives included, falls through to
 * "brightness_down".
 */
class TvControlAction(private val viewModel: CastViewModel, private val actionId: Int) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                val mediaItem = viewModel.browseState.mediaItemFlow.value
                if (mediaItem != null) {
                    // The completion event is logged only when a media item is loaded; advancing
                    // still runs either way.
                    AnalyticsService.logEvent(Bundle().apply {
                        putString("media_type", AnalyticsService.toPlayableMediaType(viewModel.mediaTypeLabel(mediaItem)))
                    }, "media_completed")
                }
                // Runs on the IO dispatcher. It skips next(false) when no player exists at that
                // moment, so it never advances without one.
                viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                    if (viewModel.player.value != null) {
                        viewModel.next(false)
                    }
                }
            }
            1 -> viewModel.bootstrap()
            2 -> viewModel.bootstrap()
            3 -> viewModel.navigateTo("library")
            4 -> {
                // The counter is bumped before navigating so that "remote" sees a new value even
                // when it is already the current route.
                viewModel.activeTriggerFlow.value = viewModel.activeTriggerFlow.value + 1
                viewModel.navigateTo("remote")
            }
            5 -> viewModel.navigateTo("tv_connect")
            6 -> viewModel.navigateTo("settings")
            7 -> viewModel.navigateTo("mobile_share")
            8 -> viewModel.navigateTo("remote")
            9 -> viewModel.navigateTo("remote")
            10 -> viewModel.navigateTo("remote")
            11 -> viewModel.setSearchQuery("")
            12 -> viewModel.navigateTo("remote")
            13 -> viewModel.navigateTo("library")
            14 -> viewModel.navigateTo("library")
            15 -> viewModel.navigateTo("library")
            16 -> viewModel.disconnect()
            17 -> viewModel.refresh()
            18 -> viewModel.navigateTo("tv_connect")
            19 -> viewModel.navigateTo("tv_connect")
            20 -> viewModel.navigateTo("library")
            21 -> viewModel.navigateTo("tv_connect")
            22 -> viewModel.connectDefaults("previous")
            23 -> viewModel.connectDefaults("play_pause")
            24 -> viewModel.connectDefaults("next")
            25 -> viewModel.connectDefaults("menu")
            26 -> viewModel.connectDefaults("volume_down")
            27 -> viewModel.connectDefaults("mute")
            28 -> viewModel.connectDefaults("volume_up")
            else -> viewModel.connectDefaults("brightness_down")
        }
    }
}
