/*
 * Bundles the control row's theme, flags and callbacks into a composable lambda. When invoked, it
 * passes them unchanged and in order to AmbientScreens.downloadRow, so the row can be handed
 * around as plain content.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import app.download.ResumableDownload
import app.ui.dispatch.DispatchLambda

class PlayerControlsContent(
    private val theme: ResumableDownload,
    private val isPlaying: Boolean,
    private val isLocked: Boolean,
    private val onAction: () -> Unit,
    private val modifier: DispatchLambda,
    private val onBack: () -> Unit,
    private val onMore: () -> Unit,
    private val onToggle: () -> Unit
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AmbientScreens.downloadRow(theme, isPlaying, isLocked, onAction, modifier, onBack, onMore, onToggle)
    }
}
