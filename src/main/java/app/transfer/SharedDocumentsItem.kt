/*
 * Turns the shared-documents state into plain values and callbacks and hands both to
 * renderSharedDocuments in one call. Reading each MutableState here makes a change to sort,
 * selection, query, filter, show-all, scan or dialog state recompose this item. Scan errors become
 * user text, and sharing, refresh and sending go to DocumentShareHandler, RepositoryTask and
 * SendDocumentsAction built from the passed launchers, scope, repository and connection.
 */
package app.transfer

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.connection.ShareConnection
import app.documents.DocumentReadFailed
import app.documents.DocumentRepository
import app.documents.DocumentScanState
import app.documents.DocumentsUnavailable
import app.documents.ProviderMessage
import app.documents.StoragePermissionRequired
import app.documents.UnsupportedProvider
import app.share.DocumentShareHandler
import app.input.StateSetter
import app.tasks.RepositoryTask
import app.ui.renderSharedDocuments
import kotlinx.coroutines.CoroutineScope

/**
 * List item that reads the shared-documents state, builds its callbacks and
 * forwards everything to renderSharedDocuments.
 */
@Composable
fun SharedDocumentsItem(
    sharedDocuments: List<BraroMexSelectableFile>,
    visibleDocuments: List<BraroMexSelectableFile>,
    transferTargets: List<BraroMexTarget>,
    contentColor: Color,
    sortState: MutableState<DocumentSort>,
    selectedDocuments: MutableState<Set<String>>,
    searchQuery: MutableState<String>,
    filterState: MutableState<DocumentFilter>,
    showAllState: MutableState<Boolean>,
    scanState: MutableState<DocumentScanState>,
    storageAccessGranted: MutableState<Boolean>,
    dialogState: MutableState<DocumentDialog>,
    documentLauncher: f.h_2,
    scope: CoroutineScope,
    context: Context,
    permissionLauncher: f.h_2,
    repository: DocumentRepository,
    connection: ShareConnection,
    deviceId: String,
    progressState: O.h0_2,
    sendingState: MutableState<AdScreen>,
) {
    val sort = sortState.value
    val selected = selectedDocuments.value
    val query = searchQuery.value
    val filter = filterState.value
    val showAll = showAllState.value
    val loading = scanState.value.isLoading
    // Documents count as permitted when either the scan reports permission or the separate
    // storage-access flag is true, so one source is enough.
    val permissionCheck = scanState.value.permissionGranted || storageAccessGranted.value
    // Each known error becomes a fixed sentence and ProviderMessage passes its own text through;
    // null means there is no error text. Because this when is used as an expression, it must cover
    // every error case to compile.
    val errorMsg = when (val errorRaw = scanState.value.error) {
        null -> null
        StoragePermissionRequired -> "Storage permission is required before documents can be shared."
        DocumentsUnavailable -> "Some documents are no longer available."
        UnsupportedProvider -> "This document provider is not supported."
        DocumentReadFailed -> "One or more documents could not be read."
        is ProviderMessage -> errorRaw.message
    }
    val dialog = dialogState.value

    // The remembered setters are created on first composition and reused afterwards, so the
    // renderer receives the same callback objects across recompositions.
    val onQueryChange = remember { StateSetter(searchQuery, 11) }
    val onSortChange = remember { TwoStateSetter(sortState, dialogState, 2) }
    val onDialogChange = remember { StateSetter(dialogState, 12) }
    val onToggleShowAll = remember { StateAction(showAllState, 3) }
    val onFilterChange = remember { StateSetter(filterState, 13) }
    // These four callbacks are not remembered and are rebuilt on every recomposition, so they
    // capture the current lists, scope and context.
    val onShare = DocumentShareHandler(documentLauncher, scope, context, permissionLauncher, repository)
    val onRefresh = RepositoryTask(scope, 12, repository)
    val onToggleSelection = remember { StateSetter(selectedDocuments, 14) }
    // Kind 0 unions the ids of every shared document, not just the visible ones, into the current
    // selection: selection {a} with shared [a, b] becomes {a, b}.
    val onSelectAll = SelectionUpdater(0, sharedDocuments, selectedDocuments)
    val onClearSelection = remember { StateAction(selectedDocuments, 2) }
    val onSend = SendDocumentsAction(
        transferTargets,
        connection,
        context,
        deviceId,
        progressState,
        selectedDocuments,
        sendingState,
    )
    renderSharedDocuments(
        sharedDocuments,
        sharedDocuments,
        sort,
        visibleDocuments,
        selected,
        transferTargets,
        query,
        filter,
        showAll,
        dialog,
        loading,
        permissionCheck,
        errorMsg,
        contentColor,
        onQueryChange,
        onSortChange,
        onDialogChange,
        onToggleShowAll,
        onFilterChange,
        onShare,
        onRefresh,
        onToggleSelection,
        onSelectAll,
        onClearSelection,
        onSend,
    )
}
