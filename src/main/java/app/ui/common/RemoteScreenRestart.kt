package app.ui.common

import androidx.compose.runtime.Composer
import app.browse.SearchCallbackBase
import app.remote.MediaViewModel

/**
 * The remote screen's restart lambda (kind 13 of the route restarts): recomposes
 * SearchCallbackBase.remoteControlScreen with its view model and colour.
 */
class RemoteScreenRestart(
    private val viewModel: MediaViewModel,
    private val contentColor: Long,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        SearchCallbackBase.remoteControlScreen(viewModel, contentColor, composer, O.d_2.f0(this.changed or 1))
}
