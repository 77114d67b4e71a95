/*
 * Click action that sets the captured playlist as the view model's selected playlist, then
 * navigates to "playlists". Every variant value runs these same two steps.
 */
package app.media.ui2

import app.remote.MediaViewModel
import com.example.domain.model.Playlist

class PlaylistUpdateAction(
    private val viewModel: MediaViewModel,
    private val playlist: Playlist,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                viewModel.selectedPlaylist.set(playlist)
                viewModel.navigateTo("playlists")
            }
            else -> {
                viewModel.selectedPlaylist.set(playlist)
                viewModel.navigateTo("playlists")
            }
        }
    }
}
