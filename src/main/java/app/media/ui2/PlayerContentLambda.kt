/*
 * Calls the media item grid composable again with every argument captured at construction, passing
 * along the composer it receives. The change flags come from the captured value rather than from
 * the call's own flags parameter. Before they are passed on, their lowest bit is set and they go
 * through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ui.pager.EditorActionLambda
import app.ui.MediaItemGrid

class PlayerContentLambda(
    private val style: Int,
    private val showTitle: Boolean,
    private val showSubtitle: Boolean,
    private val showIcon: Boolean,
    private val compact: Boolean,
    private val expanded: Boolean,
    private val timeoutMillis: Long,
    private val onDismiss: () -> Unit,
    private val theme: app.dispatch.ActionLambda,
    private val leadingSlot: A.i_2,
    private val trailingSlot: A.i_2,
    private val itemState: EditorActionLambda,
    private val contentLeft: ComposableSlot,
    private val contentRight: ComposableSlot,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // For example, a captured value of 6 becomes 7 before updateChangedFlags; a value with bit
        // 1 already set is unchanged.
        val changed = updateChangedFlags(changed or 1)
        MediaItemGrid(style, showTitle, showSubtitle, showIcon, compact, expanded, timeoutMillis, onDismiss, theme, leadingSlot, trailingSlot, itemState, contentLeft, contentRight, composer, changed)
    }
}
