/*
 * Wraps one of two count composables as a Composer lambda. The public constructor picked by
 * argument order, Int then Color or Color then Int, sets state 0 for TransferCountBadge or state 1
 * for MediaPlayerScreens.CountLabel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.transfer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import app.media.ui2.MediaPlayerScreens

class DualActionLambda private constructor(
    private val state: Int,
    private val value: Int,
    private val color: Color,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    constructor(value: Int, color: Color, changedFlags: Int) : this(0, value, color, changedFlags)

    constructor(color: Color, value: Int, changedFlags: Int) : this(1, value, color, changedFlags)

    override fun invoke(composer: Composer, flags: Int) {
        when (state) {
            0 -> {
                // The incoming flags are ignored; the stored changedFlags with bit 0 forced on (4
                // becomes 5) is what reaches either composable.
                val changed = updateChangedFlags(changedFlags or 1)
                TransferCountBadge(value, changed, color, composer)
            }
            else -> MediaPlayerScreens.CountLabel(updateChangedFlags(changedFlags or 1), value, color, composer)
        }
    }
}
