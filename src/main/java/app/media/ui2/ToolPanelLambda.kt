/*
 * Wraps a tool panel call as a composable lambda that forwards every captured value unchanged to
 * CoroutineUtils.ToolPanel. The file suppresses visibility errors so that it can call the
 * runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.util.CoroutineUtils
import app.media.ui2.TvDocumentEntry as HistoryEntry

internal class ToolPanelLambda(
    private val panelState: HistoryEntry,
    private val isEnabled: Boolean,
    private val isVisible: Boolean,
    private val isLoading: Boolean,
    private val isLocked: Boolean,
    private val isExpanded: Boolean,
    private val onPrimaryAction: ToggleSetAction,
    private val onSecondaryAction: ToggleSetAction,
    private val actionCallbacks: SelectionUpdater,
    private val changedFlags: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // The incoming changed argument is ignored. Instead, the captured flags get bit 0 set with
        // "or 1" (so 6 becomes 7), and updateChangedFlags adjusts them before they reach
        // ToolPanel.
        CoroutineUtils.ToolPanel(
            panelState = panelState,
            isEnabled = isEnabled,
            isVisible = isVisible,
            isLoading = isLoading,
            isLocked = isLocked,
            isExpanded = isExpanded,
            onPrimaryAction = onPrimaryAction,
            onSecondaryAction = onSecondaryAction,
            actionCallbacks = actionCallbacks,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
        )
    }
}
