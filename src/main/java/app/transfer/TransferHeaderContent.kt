/*
 * Wraps a call to CountBadge.TransferHeader as a (Composer, Int) function that holds the icon,
 * title, subtitle, two colors and two flag ints. The file suppression allows the call to the
 * runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.transfer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.util.CountBadge

internal class TransferHeaderContent(
    private val modifier: ImageVector,
    private val title: String,
    private val subtitle: String,
    private val textColor: Color,
    private val backgroundColor: Color,
    private val changedBits: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from the captured changedBits with the lowest bit forced on. The changed
        // argument of invoke is not used.
        val bits = updateChangedFlags(changedBits or 1)
        CountBadge.TransferHeader(
            modifier,
            title,
            subtitle,
            textColor,
            backgroundColor,
            composer,
            bits,
            defaultBits,
        )
    }
}
