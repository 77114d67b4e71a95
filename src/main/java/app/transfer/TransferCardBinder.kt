/*
 * Holds the text, icon, shape value and modifier for one transfer card. When invoked inside
 * composition, it forwards them to one of three CountBadge or CoroutineUtils composables, picked
 * by arg.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.transfer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.util.CoroutineUtils
import app.compose.util.CountBadge

class TransferCardBinder(
    val title: String,
    val subtitle: String,
    val accentColor: ImageVector,
    val shape: Long,
    val iconStyle: Modifier,
    val mode: Int,
    val arg: Int,
) {
    /**
     * Takes iconStyle before shape, unlike the primary constructor, and fixes arg at 0, so this
     * path always renders TransferCard.
     */
    constructor(
        title: String,
        subtitle: String,
        accentColor: ImageVector,
        iconStyle: Modifier,
        shape: Long,
        mode: Int,
    ) : this(title, subtitle, accentColor, shape, iconStyle, mode, 0)

    @Composable
    operator fun invoke() {
        // mode holds the caller's change flags; they are refreshed before each call
        when (arg) {
            // Each branch sets the lowest flag bit with or 1 before passing the flags through
            // updateChangedFlags.
            0 -> CountBadge.TransferCard(updateChangedFlags(mode or 1), shape, iconStyle, title, subtitle, accentColor)
            1 -> CoroutineUtils.TransferRow(updateChangedFlags(mode or 1), shape, iconStyle, title, subtitle, accentColor)
            else -> CoroutineUtils.TransferSlot(updateChangedFlags(mode or 1), shape, iconStyle, title, subtitle, accentColor)
        }
    }
}
