// The seek bar's release in its older form (SeekOnStartAction) imports updateSeekProgress from
// this R8 package: it is app.media.ui.updateSeekProgress.
package U5

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.remote.MediaViewModel

fun updateSeekProgress(
    durationMs: Long, viewModel: MediaViewModel, pending: MutableState<*>, deadline: MutableState<*>, progress: MutableFloatState,
    controlsVisible: MutableState<*>, interaction: IntState, target: Long,
) = app.media.ui.updateSeekProgress(durationMs, viewModel, pending, deadline, progress, controlsVisible, interaction, target)
