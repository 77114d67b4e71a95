package app.compose.util

import androidx.compose.runtime.Composable
import app.remote.MediaViewModel

/** The scanner route, reached by name from the phone shell's route switch. */
object BrowseContent {
    @Composable
    fun ScannerScreen(viewModel: MediaViewModel, accentColor: Long): Unit =
        TODO("the scanner screen is not in the tree")
}
