/*
 * Wraps one of two composables as a Composer/Int callback, picked by which public constructor
 * built it. The title-first constructor selects CountBadge.TextRow, and the icon-first one selects
 * MediaUiUtils.StatCard. Both constructors store the same fields and differ only in the branch
 * number.
 */
package app.transfer

import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.Composer
import app.compose.ComposerHelpers
import app.compose.util.CountBadge
import app.compose.util.MediaUiUtils

class TextRowComposable private constructor(
    private val branch: Int,
    private val title: String,
    private val subtitle: String,
    private val textStyle: ImageVector,
    private val color: Long,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    constructor(title: String, subtitle: String, textStyle: ImageVector, color: Long, changedFlags: Int) :
        this(0, title, subtitle, textStyle, color, changedFlags)

    constructor(textStyle: ImageVector, title: String, subtitle: String, color: Long, changedFlags: Int) :
        this(1, title, subtitle, textStyle, color, changedFlags)

    // The flags passed on come from the captured value, not from the argument
    override fun invoke(composer: Composer, changed: Int) = when (branch) {
        // `changedFlags or 1` sets the lowest bit of the captured flags before they go through
        // updateChangedFlags. Title, subtitle and the ImageVector are passed on unchanged.
        0 -> CountBadge.TextRow(
            ComposerHelpers.updateChangedFlags(changedFlags or 1), color, composer, title, subtitle, textStyle
        )
        else -> MediaUiUtils.StatCard(
            ComposerHelpers.updateChangedFlags(changedFlags or 1), color, composer, title, subtitle, textStyle
        )
    }
}
