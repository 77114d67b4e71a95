// The auto-advance panel's names (ConnectionInfoLambda mode 1): the controller is the command
// sender the TV control panels hold (viewModel::sendTvControl), and the interval's commit is
// PlaybackEventLambda's auto-scroll delay (its kind 1).
package viewer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import settings.ViewerSettings
import w.callComposable

typealias ViewerController = app.remote.PresenterCommand

typealias IntervalCommitAction = app.media.ui2.PlaybackEventLambda

/** The auto-advance chip's slots: kind 2 its label, kind 3 its check while auto-scroll runs. */
class SettingsChipContent(private val settings: ViewerSettings, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.callComposable {
        if (kind == 2) Text("Auto advance")
        else if (settings.autoAdvance) Icon(Icons.Filled.Check, null, Modifier.size(16.dp))
    }
}
