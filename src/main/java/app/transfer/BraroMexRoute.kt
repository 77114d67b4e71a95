/*
 * Runs the phone-to-phone share flow as one screen. BraroMexRoute reads the share state from the
 * store's MutableState and keeps the current step, the dialog flag and the staged files in
 * remembered state. It starts its background pieces with LaunchedEffects keyed on the values each
 * one watches. The step decides what is drawn: Transfer Activity, either as the history-tab
 * section list or as a plain transfer list, or else one LazyColumn holding pairing, connecting,
 * file picking, the connected card, history or the home list. SelectFilesStep reads shareable
 * files off the main thread for the picker. sessionStoreOf and historyStoreOf create each store on
 * first use and reuse it afterwards.
 */
package app.transfer

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.currentComposer
import app.compose.util.CountBadge
import kotlinx.coroutines.CoroutineScope
import app.remote.MediaViewModel
import app.share.store.HistoryStore
import app.share.store.TransferRepository

/**
 * The mobile-share route: the step state switches between the home step, pairing (Send Files shows
 * this phone's code, Receive Files takes the other's), the connected card, picking files, transfer
 * activity and history. The share state is SessionStore's (kept in prefs by SessionStatePersister);
 * running transfers come from TransferRepository.
 */
@Composable
fun BraroMexRoute(viewModel: MediaViewModel, accentColor: Long) {
    val context = LocalContext.current
    val contentColor = MaterialTheme.colorScheme.onBackground
    val store = remember { sessionStoreOf(context) }
    @Suppress("UNCHECKED_CAST")
    val uiState = store.sessionState as MutableState<BraroMexUiState>
    // Step, dialog flag and staged files exist only in this composition. They start again at HOME,
    // closed and empty whenever the route re-enters composition, while the share state itself
    // lives on in the store.
    val stepState = remember { mutableStateOf(AdScreen.HOME) }
    val dialogState = remember { mutableStateOf(false) }
    // The files staged for sending; the send and the disconnect empty it.
    val payloadState = remember { mutableStateOf(emptyList<BraroMexSelectableFile>()) }
    // History records arrive as a flow, so a new or deleted record recomposes both the home list
    // and the History step.
    val history = remember { historyStoreOf(context) }.recordsFlow.collectAsState()
    // The share state, session and step are read once per recomposition, and every branch below
    // decides from these same values.
    val ui = uiState.value
    val session = ui.session
    val step = stepState.value

    // Transfers the user took out of activity, and the running transfers as the share service reports them.
    val hiddenIds = remember { mutableStateOf(emptySet<String>()) }
    // The list starts from the repository's current transfers, so the first frame shows them
    // before the flow emits anything.
    val tasksState = remember { mutableStateOf(TransferRepository.transfers) }
    // The session id the share service last ended (this phone's or the other's disconnect).
    val endedSession = remember { mutableStateOf(TransferRepository.activeSessionFlow.value.orEmpty()) }
    val documents = remember { app.documents.DocumentSupport.getDatabase(context) }
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    // The history filter lives here and not in historyItems, which cannot remember state. A chosen
    // filter therefore survives leaving the History step and coming back.
    val historyFilter = remember { mutableStateOf(TransferFilter.ALL) }

    // init runs to completion before collect starts, because both run in this one coroutine.
    // collect suspends for the life of the composition, so the other watchers need effects of
    // their own.
    LaunchedEffect(Unit) {
        TransferRepository.instance.init(context)
        TransferRepository.transfersFlow.collect { tasksState.value = it }
    }
    LaunchedEffect(Unit) { TransferRepository.activeSessionFlow.collect { endedSession.value = it.orEmpty() } }
    // Keyed on the transfer list itself, so each new list cancels the running sync piece and
    // starts another with the latest list.
    LaunchedEffect(tasksState.value) { launchPiece(this, TaskSyncCoroutine(this, tasksState, uiState, viewModel, documents, null)) }
    // Restarts whenever a batch is hidden. Both Clear all and the hide action only add ids to this
    // set.
    LaunchedEffect(hiddenIds.value) { launchPiece(this, RemoveHiddenTasksCoroutine(hiddenIds, uiState, null)) }
    // The cleanup runs only when the step becomes HOME, including the first composition, because
    // the step starts at HOME.
    LaunchedEffect(step) { if (step == AdScreen.HOME) launchPiece(this, ClearInvalidTasksCoroutine(uiState, null)) }
    // Keyed on the ended session id only. The session passed in is the value current when that id
    // changed.
    LaunchedEffect(endedSession.value) { launchPiece(this, HomeNavigationCoroutine(session, endedSession, uiState, hiddenIds, stepState, null)) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(session) { DisconnectWatcherEffect(session, context, uiState, payloadState as MutableState<List<Any>>, stepState).run(this) }
    // Each new share state cancels the previous persister run and starts one with the newest
    // value, so rapid changes leave only the last one running.
    LaunchedEffect(ui) { SessionStatePersister(store, uiState)() }
    LaunchedEffect(session, ui.connection) { ReceiverServiceLauncher(session, context, uiState)() }
    LaunchedEffect(session, ui.connection) { ConnectionWatchdogJob(session, uiState) }
    // Restarts on every step or connection change, which cancels any run started for an earlier
    // step.
    LaunchedEffect(step, ui.connection) { launchPiece(this, ConnectingTimeoutCoroutine(stepState, uiState, null)) }
    LaunchedEffect(session, ui.connection) { launchPiece(this, IdleResetCoroutine(session, uiState, stepState, null)) }

    // The back callback is remembered once so BackHandler always receives the same object. It
    // holds stepState itself, so it reads the current step at the moment back is pressed.
    @Suppress("UNCHECKED_CAST")
    val onBack = remember { BackActionLambda(viewModel, stepState as MutableState<Any>, 1) }
    // BackHandler is enabled on every step, so back presses on this screen always reach onBack
    // instead of the default back behaviour.
    BackHandler(onBack = onBack)
    Column(Modifier.fillMaxSize().testTag("mobile_share")) {
        // The header row is drawn first on every step, including both Transfer Activity forms that
        // return early.
        @Suppress("UNCHECKED_CAST")
        SettingsRowLambda(contentColor.value.toLong(), stepState as MutableState<Any?>, viewModel, 0).invoke(null, currentComposer, 1)
        // return@Column ends only the Column, so the LazyColumn below is skipped. The disconnect
        // dialog after the Column is still drawn.
        if (step == AdScreen.TRANSFERS && session != null) {
            // Transfer Activity with a paired phone: PlaybackContent's history tab (the summary card,
            // the reconnect banner while the link is lost, and the batch rows), then Clear all.
            val sections = shareSections(session, uiState, viewModel, contentColor, SectionTab.HISTORY, documents)
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                // The history sections are added to the list first, so the Clear all item is
                // appended below them.
                sections.invoke(this)
                // Clear all never deletes a batch. It adds the batch id to hiddenIds, and the
                // hidden-tasks piece acts on that set.
                clearAllItem(ui.transfers, contentColor) { batch -> hiddenIds.value = hiddenIds.value + batch.id }
            }
            return@Column
        }
        // Transfer Activity without a session uses the plain list. Hiding still works, but toggle
        // and cancel need a session and show a toast without one.
        if (step == AdScreen.TRANSFERS) {
            // One handler type serves both actions: mode 0 for toggle, 1 for cancel. The session
            // is checked at tap time, not at composition.
            val onToggle = { batch: BraroMexTransferBatch -> session?.let { BatchActionHandler(context, it, 0)(batch) } ?: notReady(context) }
            val onCancel = { batch: BraroMexTransferBatch -> session?.let { BatchActionHandler(context, it, 1)(batch) } ?: notReady(context) }
            ShareScreenLambda2(
                ui.transfers, ui.peerName, contentColor,
                { batch -> hiddenIds.value = hiddenIds.value + batch.id },
                onToggle,
                onCancel,
                listState,
                0,
            ).invoke(currentComposer, 1)
            return@Column
        }
        // Every other step shares this one LazyColumn. Each item's key is different, so item state
        // is not carried over from one step to another.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            when (step) {
                // Both pairing steps share one item. PairingItemContent receives stepState, so
                // which side it shows follows the step.
                AdScreen.CREATE_CONNECTION, AdScreen.JOIN_CONNECTION -> item(key = "share_pairing") {
                    PairingItemContent(session, "", contentColor, uiState, stepState)
                }
                AdScreen.CONNECTING -> item(key = "share_connecting") {
                    ShareCard {
                        androidx.compose.foundation.layout.Box(Modifier.padding(18.dp)) {
                            app.components.ConnectingIndicator(displayPeerName(ui.peerName), contentColor)
                        }
                    }
                }
                AdScreen.SELECT_FILES -> {
                    item(key = "share_select_files") {
                        SelectFilesStep(viewModel, contentColor, uiState, stepState)
                    }
                    // The Disconnect item appears only while a session exists. It opens the same
                    // dialog that is drawn below.
                    if (session != null) {
                        @Suppress("UNCHECKED_CAST")
                        item(key = "share_disconnect") { ShellItemLambda("Disconnect Phone", 0L, dialogState as MutableState<Any?>, 1).invoke(this, currentComposer, 1) }
                    }
                }
                AdScreen.CONNECTED -> {
                    item(key = "share_connected") {
                        ShareScreenLambda2(
                            ui.peerName, session, ui.connection, contentColor,
                            { stepState.value = AdScreen.HOME },
                            DialogStateAction(dialogState, 3),
                            StepStateAction(stepState, 5),
                            0,
                        ).invoke(currentComposer, 1)
                    }
                }
                // The History step adds its own items straight into this list instead of wrapping
                // them in one item.
                AdScreen.HISTORY -> historyItems(history.value, contentColor, context, viewModel, documents, historyFilter)
                else -> item(key = "share_home") {
                    TransferListItems(contentColor, session, ui.peerName, history.value, uiState, "", stepState, dialogState)
                }
            }
        }
    }
    // The dialog is drawn after the Column, outside it, so it can appear over any step, including
    // the ones that returned early.
    if (dialogState.value) {
        // True when at least one transfer is not finished. For statuses [finished, running] it is
        // true, and the dialog is told transfers are still active.
        val hasActive = ui.transfers.any { !CountBadge.isFinished(it.status) }
        @Suppress("UNCHECKED_CAST")
        DisconnectDialog(
            contentColor,
            hasActive,
            { dialogState.value = false },
            DisconnectShareAction(
                session, context, uiState as MutableState<Any?>, payloadState as MutableState<Any?>,
                stepState as MutableState<Any?>, dialogState as MutableState<Any?>,
            ),
        )
    }
}

/**
 * Select Files: what this phone can send (the media library, the documents library and, with
 * all-files access, shared storage), by source, tab, document filter and search, picked with
 * Select all / Clear and sent with Send (ShareActionLambda mode 0), which queues the batch and opens
 * Transfer Activity. The states are kept here; SharedDocumentsItem builds the picker from them.
 */
@Composable
private fun SelectFilesStep(
    viewModel: MediaViewModel,
    color: androidx.compose.ui.graphics.Color,
    uiState: MutableState<BraroMexUiState>,
    stepState: MutableState<AdScreen>,
) {
    val context = LocalContext.current
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val documents = remember { app.documents.DocumentSupport.getDatabase(context) }
    // Media and document state are collected here. A change in either restarts the file read
    // below.
    val media = viewModel.mediaItems.collectAsState().value
    val documentState = documents.state.collectAsState().value
    // Access is checked once, at first composition. After that only the permission handlers update
    // it when their screens return.
    val access = remember { mutableStateOf(CountBadge.hasAllFilesAccess(context)) }
    val files = remember { mutableStateOf(emptyList<BraroMexSelectableFile>()) }
    // Starts true, so the first frame shows loading before the read has begun.
    val scanning = remember { mutableStateOf(true) }
    val loadError = remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, so this refresh runs once per composition of this step, and only if documents
    // have not loaded yet.
    LaunchedEffect(Unit) { if (!documentState.hasLoaded) documents.refresh(false) }
    // Any change to media, documents, access or document loading reads the files again. A change
    // during a read cancels that read and starts over.
    LaunchedEffect(media, documentState.documents, access.value, documentState.isLoading) {
        scanning.value = true
        // The read runs on the IO dispatcher, and runCatching turns a failure into a result.
        // Success replaces the files and clears the error. Failure keeps the previous files and
        // stores the message, or the fallback text when the message is null.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            runCatching { loadShareableFiles(context, media, documentState.documents, access.value) }
        }.onSuccess { files.value = it; loadError.value = null }
            .onFailure { loadError.value = it.message ?: "Files could not be read." }
        // Scanning is cleared after either outcome, so the progress state does not stay on after a
        // failed read.
        scanning.value = false
    }
    val query = remember { mutableStateOf("") }
    val source = remember { mutableStateOf(ShareSource.ALL) }
    val tab = remember { mutableStateOf(ItemKind.ALL) }
    val docs = remember { mutableStateOf(FilterCategory.ALL) }
    val showSources = remember { mutableStateOf(true) }
    val selected = remember { mutableStateOf(emptySet<String>()) }
    // Recomputed on every recomposition from all four filters, so changing one narrows the list at
    // once.
    val visible = files.value.filter { it.matches(source.value, tab.value, docs.value, query.value) }
    // Taken from all files, not the visible ones. A selected file stays picked while a filter or
    // search hides it, and ids no longer present in files drop out.
    val picked = files.value.filter { it.id in selected.value }
    // Both launchers use one handler type: mode 0 for the result of the settings screen, 1 for the
    // permission request.
    val accessLauncher = androidx.activity.compose.rememberLauncherForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
    ) { result -> PermissionResultHandler(context, scope, access, documents, 0).invoke(result) }
    val readLauncher = androidx.activity.compose.rememberLauncherForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
    ) { result -> PermissionResultHandler(context, scope, access, documents, 1).invoke(result) }
    // The documents' scan with the shareable files' own reading folded in (its progress and error).
    val scan = documentState.copy(
        isLoading = scanning.value || documentState.isLoading,
        error = documentState.error ?: loadError.value?.let { app.documents.ProviderMessage(it) },
    )
    // The scan state passed to the picker is reassigned on every recomposition, so it always
    // carries the latest loading flag and error. For example, while the local read runs, isLoading
    // is true even if documents have finished.
    val ui = uiState.value
    // The picker is the first commit's SharedDocumentsItem.
    SharedDocumentsItem(
        files.value, visible, picked, color, tab, selected, query, source, showSources,
        remember { mutableStateOf(scan) }.apply { value = scan }, access, docs,
        readLauncher, scope, context, accessLauncher, documents, ui.session, ui.peerName,
        @Suppress("UNCHECKED_CAST") (uiState as O.h0_2), stepState,
    )
}

/**
 * Shown when a batch action is tapped while there is no session.
 */
private fun notReady(context: Context) =
    android.widget.Toast.makeText(context, "Phone connection is not ready", android.widget.Toast.LENGTH_SHORT).show()

/**
 * Transfer History: All / Sent / Received with their counts, one card per record (its files, the
 * first three until expanded; a completed PDF opens in the documents viewer), delete one, Delete all.
 */
private fun androidx.compose.foundation.lazy.LazyListScope.historyItems(
    records: List<app.share.store.BraroMexHistoryRecord>,
    color: androidx.compose.ui.graphics.Color,
    context: Context,
    viewModel: MediaViewModel,
    documents: app.documents.DocumentRepository,
    filter: MutableState<TransferFilter>,
) {
    // Outgoing and incoming counts are taken over all records, not the filtered list. With 2 sent
    // and 3 received, the row shows 2 and 3 whichever filter is chosen.
    item(key = "history_filters") {
        androidx.compose.foundation.lazy.LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TransferFilterRow(
                records, color, filter,
                records.count { it.direction == app.braromex.model.TransferDirection.OUTGOING },
                records.count { it.direction == app.braromex.model.TransferDirection.INCOMING },
            ).invoke(this)
        }
    }
    item(key = "history_list") {
        // The scope is remembered inside this item, so the file openers' coroutines share the
        // item's lifetime.
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        // The filter is re-applied on each recomposition of this item, so choosing a filter above
        // redraws the list.
        val shown = records.filtered(filter.value)
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The empty state appears when the filter matches nothing, even though Delete all may
            // still show because other records exist.
            if (shown.isEmpty()) EmptyStateItem(1, color)
            shown.forEach { record ->
                androidx.compose.runtime.key(record.id) {
                    /**
                     * key(record.id) keeps each record's expanded flag and opener with that record
                     * when records are reordered or removed.
                     */
                    val expanded = remember { mutableStateOf(false) }
                    val opener = remember { FileActionHandler(context, viewModel, scope, documents, 1) }
                    ShareCard {
                        // While collapsed, only the first three files are passed in. take(3)
                        // returns every file when a record has fewer than three.
                        TransferItemContent(
                            if (expanded.value) record.files else record.files.take(3),
                            record,
                            expanded,
                            record.direction == app.braromex.model.TransferDirection.OUTGOING,
                            color,
                            context,
                            { historyStoreOf(context).remove(it.id) },
                            { file -> opener(file) },
                        )()
                    }
                }
            }
            // Delete all removes every record, including those the current filter hides.
            if (records.isNotEmpty()) {
                androidx.compose.material3.TextButton(
                    onClick = { records.forEach { historyStoreOf(context).remove(it.id) } },
                    modifier = Modifier.fillMaxWidth(),
                    content = { deleteAllLambda() },
                )
            }
        }
    }
}

/**
 * The share lists' PlaybackContent (its list form) for [tab]'s section, over this phone's [session],
 * the share state and the documents library; the states and launchers of its other tabs are held here.
 */
@Composable
private fun shareSections(
    session: app.braromex.model.BraroMexLocalSession,
    uiState: MutableState<BraroMexUiState>,
    viewModel: MediaViewModel,
    color: androidx.compose.ui.graphics.Color,
    tab: SectionTab,
    documents: app.documents.DocumentRepository,
): PlaybackContent {
    val context = LocalContext.current
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    // remember(tab) makes a new state whenever tab changes, so the section starts again on the tab
    // passed in.
    val tabState = remember(tab) { mutableStateOf(tab) }
    // Nine untyped states are created once and passed by position into PlaybackContent's fixed
    // parameter slots.
    val states = remember { List(9) { mutableStateOf<Any?>(null) } }
    // The launcher ignores its result and fills both of PlaybackContent's launcher parameters.
    val launcher = androidx.activity.compose.rememberLauncherForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
    ) { }
    val peer = displayPeerName(uiState.value.peerName)
    // A new PlaybackContent is built on every call, with empty lists for the data of its other
    // tabs.
    return PlaybackContent(
        session, color.value.toLong(), tabState, viewModel, uiState, context, peer, emptyList<Any>(), tab.caption,
        states[0], scope, documents, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
        states[1], states[2], states[3], states[4], states[5], states[6], states[7], states[8],
        launcher, launcher, historyStoreOf(context),
    )
}

/** Runs one of the route's compiled coroutine pieces (a SuspendLambda of arity 2) in [scope]. */
@Suppress("UNCHECKED_CAST")
internal suspend fun launchPiece(scope: CoroutineScope, piece: Any) {
    (piece as suspend CoroutineScope.() -> Unit).invoke(scope)
}

/** The process's SessionStore, made once as the share service makes it. */
internal fun sessionStoreOf(context: Context): SessionStore =
    SessionStore.instance ?: synchronized(SessionStore.lock) {
        // The second check inside the lock makes two first calls racing each other get the same
        // store. The application context keeps the store from holding onto an activity.
        SessionStore.instance ?: SessionStore(context.applicationContext).also { SessionStore.instance = it }
    }

/** The process's HistoryStore, made once as the share service makes it. */
internal fun historyStoreOf(context: Context): HistoryStore =
    HistoryStore.instance ?: synchronized(HistoryStore) {
        // Same two-step check as the session store, but locked on the HistoryStore object instead
        // of a separate lock field.
        HistoryStore.instance ?: HistoryStore(context.applicationContext).also { HistoryStore.instance = it }
    }
