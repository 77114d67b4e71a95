/*
 * Composes one lazy-list row for a history entry taken from items by index. Three inputs decide
 * the layout: the entry's query match (visible), the selection flag and the pending error value.
 * They settle whether the management row is shown, whether its actions are revealed, and whether a
 * prompt or a placeholder follows it. The first row also gets an inline TV ad above it. State
 * holders from the constructor are read during composition and passed on, with an integer
 * argument, to ToggleSetAction and SelectionUpdater callbacks.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.DeviceScreen
import app.ads.DeviceType
import app.compose.util.CoroutineUtils
import app.dlna.RemoteIndexClient
import ads.ui.AdsComposeUtils
import kotlinx.coroutines.CoroutineScope
import app.media.ui2.TvDocumentEntry as HistoryEntry

internal class DownloadItemContent(
    private val items: List<Any?>,
    private val selectable: Boolean,
    private val key: String,
    private val query: String,
    private val downloadStatus: MutableState<Any?>,
    private val selectedIds: MutableState<Set<String>>,
    private val errorMessage: MutableState<Any?>,
    private val isBusy: MutableState<Boolean>,
    private val completedIds: MutableState<Set<String>>,
    private val expandedState: MutableState<Any?>,
    private val pendingState: MutableState<Any?>,
    private val itemScope: CoroutineScope,
    private val downloader: RemoteIndexClient,
    private val context: Context,
    private val sortState: MutableState<Any?>,
    private val listState: MutableFloatState,
    private val focusState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val editMode: MutableState<Any?>
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // Throws if the item at index is not a HistoryEntry, or if index is outside items.
        val selected = items[index] as HistoryEntry
        val visible = CoroutineUtils.matchesQuery(key, query, downloadStatus, selectedIds, selected)
        // No error is pending and the entry is either visible or selection is off
        val idle = errorMessage.value == null && (!selectable || visible)
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Only the row at index 0 carries the ad, so a list shows it once, above its first
            // entry.
            if (index == 0) {
                AdsComposeUtils.InlineAdsInList(DeviceType.TV, DeviceScreen.DOWNLOAD, index, Modifier.fillMaxWidth())
            }
            // True whenever visible; otherwise true only when no error is pending and selection is
            // off. E.g. selectable = true and visible = false gives false even with no error.
            val showManagementRow = idle || visible
            // completed and writable are both false when the entry has no document or id.
            // completed also needs the id in completedIds, and writable needs canWrite to be
            // exactly true.
            CoroutineUtils.DownloadRow(
                selected = selected,
                showManagementRow = showManagementRow,
                revealActions = visible,
                isBusy = isBusy.value,
                completed = selected.document?.id?.let(completedIds.value::contains) == true,
                writable = selected.document?.metadata?.canWrite == true,
                onCompletedChange = ToggleSetAction(
                    entry = selected,
                    selection = completedIds as O.a0_2,
                    action = 0
                ),
                onExpandedChange = ToggleSetAction(
                    entry = selected,
                    selection = expandedState,
                    action = 1
                ),
                onActionHandled = SelectionUpdater(
                    selected,
                    expandedState,
                    pendingState,
                    itemScope,
                    downloader,
                    context,
                    sortState,
                    listState,
                    errorMessage,
                    focusState,
                    selectionState,
                    0
                )
            )
            if (!isBusy.value && (visible || !selectable)) {
                // A pending error equal to this entry's name turns the prompt's second, third and
                // fourth flags on, even for an entry that does not match the query. Its updater
                // gets editMode where the row's updater got expandedState, and 1 instead of 0.
                val matchesByName = errorMessage.value == selected.name()
                CoroutineUtils.DownloadPrompt(
                    selected,
                    visible || matchesByName,
                    matchesByName,
                    idle || matchesByName,
                    SelectionUpdater(
                        selected,
                        editMode,
                        pendingState,
                        itemScope,
                        downloader,
                        context,
                        sortState,
                        listState,
                        errorMessage,
                        focusState,
                        selectionState,
                        1
                    )
                )
            } else {
                // Composed whenever the busy flag is set, or when selection is on and the entry
                // does not match.
                CoroutineUtils.DownloadPromptPlaceholder()
            }
        }
    }
}
