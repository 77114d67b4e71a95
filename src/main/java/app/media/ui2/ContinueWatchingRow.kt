/*
 * Builds the items of a LazyRow: when invoked on a LazyListScope it adds four fixed items, up to
 * three optional ones, then one closing item, all sharing the same tint. Which optional items
 * appear is decided by the two flags captured at construction.
 */
package app.media.ui2

import androidx.compose.foundation.lazy.LazyListScope
import app.ui2.PermissionFlow
import app.ui2.TransferListItems
import app.transfer.TransferContentLambda
import app.share.actions.DispatchLambda
import app.dispatch.ActionLambda
import ui.pager.EditorActionLambda

/** Items of the continue-watching LazyRow; some items only show when [showResume] or [showActions] is set. */
class ContinueWatchingRow(
    private val showResume: Boolean,
    private val showActions: Boolean,
    private val tint: Long,
    private val onItemClick: () -> Unit,
    private val rowIndex: Int,
    private val rowItems: DispatchLambda,
    private val isPlaying: Boolean,
    private val headerState: ActionLambda,
    private val hasSubtitle: Boolean,
    private val trailingItems: DispatchLambda,
    private val isOffline: Boolean,
    private val progress: EditorActionLambda,
    private val leadingAction: PlaylistLoadAction,
    private val trailingAction: PlaylistLoadAction
) : Function1<LazyListScope, Unit> {
    /**
     * Items appear in call order. With both flags false the row has five items, with only
     * showResume six, with only showActions six, and with both eight.
     */
    override fun invoke(scope: LazyListScope) = scope.run {
        item { PermissionFlow(tint, onItemClick) }
        item { ActionItemContent(rowIndex, tint, rowItems) }
        item { TransferListItems(rowIndex, tint) }
        item { TransferContentLambda(isPlaying, tint, headerState) }
        if (showResume) {
            item { TransferContentLambda(hasSubtitle, tint, trailingItems) }
            // Needs both flags because it sits inside the showResume block; with only showActions
            // set, this item is skipped but the one below still appears.
            if (showActions) item { TvSlidesItem(isOffline, hasSubtitle, tint, progress) }
        }
        // The QueueItemContent is built and invoked inside the item lambda, receiving that item's
        // own scope as this.
        if (showActions) item { QueueItemContent(isOffline, rowIndex, tint, leadingAction).invoke(this) }
        item { ActionItemContent(rowIndex, tint, trailingAction) }
    }
}
