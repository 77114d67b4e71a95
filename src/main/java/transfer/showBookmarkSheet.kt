package transfer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.remote.MediaViewModel
import app.transfer.SettingsRowLambda
import w.uncheckedCast

/**
 * The settings list's Modes section: SettingsRowLambda kind 3, the one piece built from the text
 * colour, the view model and the modes' state in that order (its second constructor); [modesState]
 * holds the EntertainmentModes.
 */
@Composable
fun LazyItemScope.showBookmarkSheet(tint: Color, viewModel: MediaViewModel, modesState: MutableState<*>) {
    SettingsRowLambda(tint.value.toLong(), viewModel, modesState.uncheckedCast(), 3).invoke(this, currentComposer, 0)
}
