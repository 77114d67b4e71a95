/*
 * Holds the arguments for one MediaItemRow call, and its invoke emits that row with them
 * unchanged.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.remote.TvPlaybackState
import com.example.domain.model.MediaItem

private class PlayerControlsLambda3(
    private val mediaItem: MediaItem,
    private val positionMs: Long,
    private val showTitle: Boolean,
    private val showProgress: Boolean,
    private val viewModelState: TvPlaybackState,
    private val onPrevious: () -> Unit,
    private val onNext: () -> Unit,
    private val onSkipBack: () -> Unit,
    private val onSkipForward: () -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
) {

    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order must match MediaItemRow's parameters.
        // Swapping two of the same type, such as onSkipBack and onSkipForward, still compiles but
        // wires the wrong action.
        MediaItemRow(
            mediaItem,
            positionMs,
            showTitle,
            showProgress,
            viewModelState,
            onPrevious,
            onNext,
            onSkipBack,
            onSkipForward,
            onDismiss,
            modifier,
        )
    }

}
