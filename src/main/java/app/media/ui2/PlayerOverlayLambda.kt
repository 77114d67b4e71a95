/*
 * Re-invokes the OverlayActionChip composable with its captured arguments, as a
 * Function2<Composer, Int, Unit>. That is the shape Compose uses to restart a composable's scope.
 * Each argument is captured at construction, so a restart renders the chip with exactly the values
 * of the previous call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape

class PlayerOverlayLambda(
    private val title: String,
    private val onSelect: (String) -> Unit,
    private val subtitle: String?,
    private val style: Modifier,
    private val durationMs: Long,
    private val enabled: Boolean,
    private val leadingIcon: ImageVector?,
    private val trailingIcon: ImageVector?,
    private val onClick: () -> Unit,
    private val elevation: Float,
    private val modifier: RoundedCornerShape,
    private val flags: Int,
    private val changedBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 1 in flags before updateChangedFlags marks the call as forced, so the chip
        // recomposes instead of skipping. changedBits is passed as given, and the incoming changed
        // argument is not used.
        OverlayActionChip(title, onSelect, subtitle, style, durationMs, enabled, leadingIcon, trailingIcon, onClick, elevation, modifier, composer, updateChangedFlags(flags or 1), changedBits)
    }
}
