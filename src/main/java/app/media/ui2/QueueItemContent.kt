/*
 * Renders one lazy-list chip whose click is forwarded to the given PlaylistLoadAction, with the
 * container color taken from the accent ARGB value.
 */
package app.media.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.compose.util.ActionChip
import app.compose.vectors.Icons

/**
 * List item showing the "Queue on TV" chip; enabled only when there is a non-empty queue.
 */
internal class QueueItemContent(
    private val hasQueue: Boolean,
    private val queueCount: Int,
    private val accent: Long,
    private val onClick: PlaylistLoadAction
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val icon = Icons.queue()
        // Both checks must pass: hasQueue true with queueCount 0 still leaves the chip disabled.
        val enabled = hasQueue && queueCount > 0
        // The icon tint is fixed and does not change with the enabled state.
        val iconColor = Color(0xFF22C55E)
        ActionChip(
            text = "Queue on TV",
            icon = icon,
            enabled = enabled,
            containerColorArgb = accent,
            contentTint = iconColor,
            onClick = onClick
        )
    }
}
