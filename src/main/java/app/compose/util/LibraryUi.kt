package app.compose.util

import androidx.compose.runtime.Composable
import app.remote.MediaViewModel

/** The library and playlists routes, reached by name from the phone shell's route switch. */
object LibraryUi {
    @Composable
    fun LibraryScreen(viewModel: MediaViewModel, accentColor: Long): Unit =
        TODO("the library screen is not in the tree")

    @Composable
    fun PlaylistsScreen(viewModel: MediaViewModel, accentColor: Long): Unit =
        TODO("the playlists screen is not in the tree")
}
