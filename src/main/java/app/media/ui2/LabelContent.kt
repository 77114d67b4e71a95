/*
 * Captures a chip's text, icon, enabled flag, two colors and its ChipAction, so invoking the
 * object later draws a LabelChip with exactly those captured values.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.components.LabelChip
import app.remote.ChipAction

class LabelContent(
    private val title: String,
    private val icon: ImageVector,
    private val enabled: Boolean,
    private val color: Color,
    private val accentColor: Color,
    private val callbacks: ChipAction,
    flags: Int,
) {
    @Composable
    operator fun invoke() {
        LabelChip(title, icon, enabled, color, accentColor, callbacks)
    }
}
