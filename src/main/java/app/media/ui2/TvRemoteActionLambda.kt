/*
 * Maps a fixed action index to one call on MediaViewModel, so a single callable type can serve as
 * the click handler for many remote, navigation and screensaver buttons. Indices 0 to 16 send
 * named commands through connectDefaults, some with an extra argument. Indices 17 to 28 drive
 * navigation, search, selection, session and screensaver calls, and any other index selects the
 * "Search" option.
 */
package app.media.ui2

import app.player.itemInSequence
import app.remote.MediaViewModel

class TvRemoteActionLambda(
    private val viewModel: MediaViewModel,
    private val actionIndex: Int,
) : () -> Unit {

    override fun invoke() {
        when (actionIndex) {
            // Some commands carry a second string argument: "0.55" here, and "10" for indices 6
            // and 8.
            0 -> viewModel.connectDefaults("brightness", "0.55")
            1 -> viewModel.connectDefaults("brightness_up")
            2 -> viewModel.connectDefaults("previous")
            3 -> viewModel.connectDefaults("play_pause")
            4 -> viewModel.connectDefaults("next")
            5 -> viewModel.connectDefaults("dpad_up")
            6 -> viewModel.connectDefaults("back", "10")
            7 -> viewModel.connectDefaults("skip_intro")
            8 -> viewModel.connectDefaults("forward", "10")
            9 -> viewModel.connectDefaults("dpad_down")
            10 -> viewModel.connectDefaults("dpad_left")
            11 -> viewModel.connectDefaults("dpad_right")
            12 -> viewModel.connectDefaults("dpad_center")
            13 -> viewModel.connectDefaults("page_previous")
            14 -> viewModel.connectDefaults("page_next")
            15 -> viewModel.connectDefaults("remote_back")
            16 -> viewModel.connectDefaults("home")
            17 -> viewModel.navigateTo("home")
            18 -> viewModel.onSearchQueryChanged("")
            // Index 19 does nothing when isTv is true; the library load runs only when isTv is
            // false.
            19 -> if (!viewModel.isTv) viewModel.loadInitialLibrary()
            20 -> viewModel.selectPrevious()
            21 -> viewModel.browseState.itemInSequence()
            22 -> viewModel.selectNextItem()
            23 -> viewModel.navigateTo("library")
            24 -> viewModel.resumeTvSession()
            25 -> viewModel.setScreensaver("aurora")
            26 -> viewModel.setScreensaver("slideshow")
            27 -> viewModel.setScreensaver("music_visualizer")
            28 -> viewModel.setScreensaver("clock")
            else -> viewModel.selectOption("Search")
        }
    }

}
