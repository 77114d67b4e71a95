/*
 * Re-enters a single media row composable: when invoked with a composer, it forwards the captured
 * row arguments and that composer to PlayerScreenKt.mediaItemRow.
 */
package app.media.ui2

import app.compose.ComposerState
import app.compose.ComposerUtils
import app.media.ui.PlayerScreenKt
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem

class MediaItemRowLambda2(
    val viewModel: MediaViewModel,
    val item: MediaItem,
    val active: Boolean,
    val elapsed: Long,
    val total: Long,
    val ratio: Float,
    val label: String,
    val changed: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(composerArg: Any?, flagsArg: Any?) {
        val composer = composerArg as ComposerState
        // Bit 1 is set on the captured flags before they are updated. flagsArg is never read.
        val updatedFlags = ComposerUtils.updateChangedFlags(changed or 1)

        PlayerScreenKt.mediaItemRow(
            viewModel,
            item,
            active,
            elapsed,
            total,
            ratio,
            label,
            composer,
            updatedFlags
        )
    }
}
