package app.compose.util

import androidx.compose.runtime.Composable
import app.remote.MediaViewModel

/** The player route, reached by name from the phone shell's route switch (themeName is the shell's theme). */
object MediaUiUtils {
    @Composable
    fun PlayerScreen(viewModel: MediaViewModel, themeName: String, accentColor: Long): Unit =
        TODO("the player route is written with the player screens' issue")
}
