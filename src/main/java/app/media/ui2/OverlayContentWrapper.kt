/*
 * Packs a history entry, its header, footer and enabled flags and a selection callback into a
 * no-argument composable that renders CoroutineUtils.HistoryEntryItem with exactly those values.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import app.compose.util.CoroutineUtils
import app.media.ui2.TvDocumentEntry as HistoryEntry

internal class OverlayContentWrapper(
    private val state: HistoryEntry,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val enabled: Boolean,
    private val onAction: SelectionUpdater
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CoroutineUtils.HistoryEntryItem(state, showHeader, showFooter, enabled, onAction)
    }
}
