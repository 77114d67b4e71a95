package app.compose.util

import androidx.compose.runtime.Composable
import app.remote.MediaViewModel

/** The library and playlists routes, reached by name from the phone shell's route switch. */
object LibraryUi {
    @Composable
    fun LibraryScreen(viewModel: MediaViewModel, accentColor: Long): Unit =
        TODO("the library route is written with its own issue")

    @Composable
    fun PlaylistsScreen(viewModel: MediaViewModel, accentColor: Long): Unit =
        TODO("the playlists route is written with the library issue")
}
