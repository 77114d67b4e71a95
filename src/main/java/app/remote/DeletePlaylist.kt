/*
 * Deletes a playlist through the repository, first clearing scanResultFlow when it holds that
 * playlist.
 */
package app.remote

internal suspend fun MediaViewModel.deletePlaylist(playlistId: Int) {
    val selectedPlaylist = scanResultFlow.value
    if (selectedPlaylist != null && selectedPlaylist.id == playlistId) {
        scanResultFlow.value = null
    }
    repository.deletePlaylist(playlistId)
}
