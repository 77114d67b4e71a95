// The row of the TV's documents list (DownloadItemContent): its tool row (ToolPanel, which restarts
// through ToolPanelLambda), the entry's card (DownloadPrompt) and the card's placeholder, under the
// names the row calls them by on the CoroutineUtils bin.
package app.media.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.util.CoroutineUtils
import app.compose.util.ShimmerPlaceholder
import app.documents.GlobalUiState
import w.callComposable

/** The value the row's loading state holds while this entry is fetched (DocumentOpenCoroutine sets its id). */
fun TvDocumentEntry.name(): String = id

/**
 * An entry of the TV's documents list stands out (DownloadItemContent's visible): it is the document
 * the TV shows ([activeId]), a marked one ([marked]), the one whose fetch is pending ([pending]), or
 * its title holds the non-blank search [query].
 */
fun CoroutineUtils.matchesQuery(activeId: String, query: String, pending: MutableState<Any?>, marked: MutableState<Set<String>>, entry: TvDocumentEntry): Boolean =
    entry.id == activeId || entry.id in marked.value || pending.value == entry ||
        (query.isNotBlank() && entry.title.contains(query.trim(), ignoreCase = true))

/**
 * The entry's tool row, shown while [isEnabled]: Select marks a document kept on the TV
 * ([isExpanded]: it may be written; [isLocked]: it is marked; [onPrimaryAction] flips the mark), and
 * for an entry that stands out ([isVisible]) Details shows it in the detail panel ([onSecondaryAction])
 * and Open opens it at once, fetching a phone's copy first ([actionCallbacks]); nothing runs while
 * [isLoading].
 */
fun CoroutineUtils.ToolPanel(
    panelState: TvDocumentEntry,
    isEnabled: Boolean,
    isVisible: Boolean,
    isLoading: Boolean,
    isLocked: Boolean,
    isExpanded: Boolean,
    onPrimaryAction: ToggleSetAction,
    onSecondaryAction: ToggleSetAction,
    actionCallbacks: SelectionUpdater,
    composer: Composer?,
    changed: Int,
) {
    val restart = composer!!.startRestartGroup(-1318704355)
    restart.callComposable {
        if (isEnabled && (isExpanded || isVisible)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (isExpanded) {
                    OutlinedButton(onClick = onPrimaryAction, enabled = !isLoading) { Text(if (isLocked) "Selected" else "Select", fontSize = 12.sp) }
                }
                if (isVisible) {
                    OutlinedButton(onClick = onSecondaryAction) { Text("Details", fontSize = 12.sp) }
                    OutlinedButton(onClick = actionCallbacks, enabled = !isLoading) { Text("Open", fontSize = 12.sp) }
                }
            }
        }
    }
    restart.endRestartGroup()?.updateScope(
        ToolPanelLambda(panelState, isEnabled, isVisible, isLoading, isLocked, isExpanded, onPrimaryAction, onSecondaryAction, actionCallbacks, changed),
    )
}

/** ToolPanel under the name the row calls it by. */
@Composable
fun CoroutineUtils.DownloadRow(
    selected: TvDocumentEntry, showManagementRow: Boolean, revealActions: Boolean, isBusy: Boolean, completed: Boolean, writable: Boolean,
    onCompletedChange: ToggleSetAction, onExpandedChange: ToggleSetAction, onActionHandled: SelectionUpdater,
) = ToolPanel(selected, showManagementRow, revealActions, isBusy, completed, writable, onCompletedChange, onExpandedChange, onActionHandled, currentComposer, 0)

/**
 * The entry's card (ElevatedCardContent), outlined while it stands out ([highlighted]), with a
 * progress line while it is fetched ([fetching]); a click runs [onClick] while [enabled] (a phone's
 * document asks first, one kept on the TV opens). The TV icon marks the document the TV shows.
 */
@Composable
fun CoroutineUtils.DownloadPrompt(entry: TvDocumentEntry, highlighted: Boolean, fetching: Boolean, enabled: Boolean, onClick: SelectionUpdater) {
    val active by GlobalUiState.documentState.collectAsState()
    ElevatedCard(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth().then(if (highlighted) Modifier.border(BorderStroke(2.dp, Color(0xFF60A5FA)), CardDefaults.elevatedShape) else Modifier),
        colors = CardDefaults.elevatedCardColors(disabledContainerColor = Color(0xFF1F2937)),
    ) {
        ElevatedCardContent(false, entry.local?.metadata?.canWrite == true, false, active.active && active.id == entry.id, entry).invoke(this, currentComposer, 0)
        if (fetching) LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}

/** What the row draws instead of the card while the list is busy: one grey card. */
@Composable
fun CoroutineUtils.DownloadPromptPlaceholder() = ShimmerPlaceholder(0xFFFFFFFFL, 1, false)
