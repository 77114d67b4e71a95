// The view model's entertainment modes (app.remote.EntertainmentModes) under the name the settings'
// mode toggles give them, and those toggles' action.
package viewmodel

import app.remote.MediaViewModel

typealias ModeSettings = app.remote.EntertainmentModes

/** A mode toggle's switch (ContentLambda kind 7): kinds 12 to 17 set movie night, kids, family, music only, photo gallery and ambient. */
class ModeToggleAction(private val viewModel: MediaViewModel, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        when (kind) {
            12 -> viewModel.setMovieNightMode(on)
            13 -> viewModel.setKidsMode(on)
            14 -> viewModel.setFamilyMode(on)
            15 -> viewModel.setMusicOnlyMode(on)
            16 -> viewModel.setPhotosOnlyMode(on)
            else -> viewModel.setAmbientMode(on)
        }
    }
}
