/*
 * Wraps a call to CountBadge.Content in a function that takes a Composer, so it can be passed on
 * and run again later with the same title, icon, colors and flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.util.CountBadge

class ContentComposable(
    private val title: String,
    private val icon: ImageVector,
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored. The stored flags have 1 ORed in, which sets
        // the lowest bit before updateChangedFlags adjusts them.
        CountBadge.Content(title, icon, primaryColor, secondaryColor, composer, updateChangedFlags(changedFlags or 1))
    }
}
