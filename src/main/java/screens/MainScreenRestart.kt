package screens

import androidx.compose.runtime.Composer
import app.compose.util.ComposeHelpers
import app.remote.MediaViewModel

/** Restart lambda of ComposeHelpers.mainScreen. kind is the R8 group's variant; 0 is this one. */
class MainScreenRestart(
    private val viewModel: MediaViewModel,
    private val currentTheme: String,
    private val accentColor: Long,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.mainScreen(viewModel, currentTheme, accentColor, composer, O.d_2.f0(changed or 1))
    }
}
