package app.actions

import androidx.compose.runtime.MutableState
import app.remote.MediaViewModel

/**
 * The photo viewer's back button (kind 24): in edit mode it leaves the editor and stays on the
 * image; otherwise it stops the slideshow and leaves the viewer.
 */
class StateAction(
    private val viewModel: MediaViewModel,
    private val isEditMode: MutableState<Boolean>,
    private val isPlaying: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (isEditMode.value) {
            viewModel.setEditMode(false)
            isEditMode.value = false
        } else {
            isPlaying.value = false
            viewModel.setSlideshowPlaying(false)
            viewModel.navigateBack()
        }
    }
}
