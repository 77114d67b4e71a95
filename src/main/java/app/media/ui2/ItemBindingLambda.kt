/*
 * Re-invokes LibraryUi.ActionChip with the captured arguments when recomposed. The stored changed
 * flags, with their lowest bit set, go through ComposerUtils.updateChangedFlags, the default flags
 * pass unchanged, and the incoming flags are ignored.
 */
package app.media.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.ComposerUtils
import app.compose.util.LibraryUi

class ItemBindingLambda(
    private val label: String,
    private val icon: ImageVector,
    private val compact: Boolean,
    private val tone: Long,
    private val background: Long,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        LibraryUi.ActionChip(
            label, icon, compact, tone, background, onClick, composer,
            ComposerUtils.updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
