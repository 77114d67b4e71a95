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
import androidx.compose.runtime.currentComposer
import app.compose.util.CountBadge
import kotlinx.coroutines.CoroutineScope
import app.remote.MediaViewModel
import app.share.store.HistoryStore
import app.share.store.TransferRepository
import app.ui.ShareScreens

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
    val stepState = remember { mutableStateOf(AdScreen.HOME) }
    val dialogState = remember { mutableStateOf(false) }
    // The files staged for sending; the send and the disconnect empty it.
    val payloadState = remember { mutableStateOf(emptyList<BraroMexSelectableFile>()) }
    val history = remember { historyStoreOf(context) }.recordsFlow.collectAsState()
    val ui = uiState.value
    val session = ui.session
    val step = stepState.value

    LaunchedEffect(ui) { SessionStatePersister(store, uiState)() }
    LaunchedEffect(session, ui.connection) { ReceiverServiceLauncher(session, context, uiState)() }
    LaunchedEffect(session, ui.connection) { ConnectionWatchdogJob(session, uiState) }
    LaunchedEffect(step, ui.connection) { launchPiece(this, ConnectingTimeoutCoroutine(stepState, uiState, null)) }
    LaunchedEffect(session, ui.connection) { launchPiece(this, IdleResetCoroutine(session, uiState, stepState, null)) }

    @Suppress("UNCHECKED_CAST")
    val onBack = remember { BackActionLambda(viewModel, stepState as MutableState<Any>, 1) }
    BackHandler(onBack = onBack)
    Column(Modifier.fillMaxSize().testTag("mobile_share")) {
        ShareScreens.TopBar(stepTitle(step), contentColor, onBack)
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            when (step) {
                AdScreen.CREATE_CONNECTION, AdScreen.JOIN_CONNECTION -> item(key = "share_pairing") {
                    PairingStep(session, "", contentColor, uiState, stepState)
                }
                AdScreen.CONNECTING -> item(key = "share_connecting") {
                    ShareCard {
                        androidx.compose.foundation.layout.Box(Modifier.padding(18.dp)) {
                            app.components.ConnectingIndicator(displayPeerName(ui.peerName), contentColor)
                        }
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
                else -> item(key = "share_home") {
                    TransferListItems(contentColor, session, ui.peerName, history.value, uiState, "", stepState, dialogState)
                }
            }
        }
    }
    if (dialogState.value) {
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
 * The pairing step (HeaderItemContent's PairingItemContent): without a session yet one is made for the
 * step (host on Send Files, guest on Receive Files) and published; PairingPanel pairs, a new code is
 * PairingStarter mode 2, a pairing that went through is PairingUpdate.
 */
@Composable
private fun PairingStep(
    session: app.braromex.model.BraroMexLocalSession?,
    sessionCode: String,
    color: androidx.compose.ui.graphics.Color,
    pairingState: MutableState<BraroMexUiState>,
    stepState: MutableState<AdScreen>,
) {
    var activeSession = session
    if (activeSession == null) {
        activeSession = app.braromex.pairing.ConnectionFactory.create(
            if (stepState.value == AdScreen.CREATE_CONNECTION) app.braromex.model.ConnectionRole.HOST else app.braromex.model.ConnectionRole.GUEST,
            sessionCode,
        )
        pairingState.value = pairingState.value.copy(session = activeSession, peerName = "Waiting for phone", connection = ConnectionState.PAIRING)
    }
    val onRestart = remember(pairingState) { PairingStarter(sessionCode, pairingState, stepState, 2) }
    val onUpdate = remember(pairingState) { app.common.PairingUpdate(pairingState, 12, stepState) }
    app.ui.PairingPanel(stepState.value, activeSession, color, onRestart, onUpdate)
}

/** Runs one of the route's compiled coroutine pieces (a SuspendLambda of arity 2) in [scope]. */
@Suppress("UNCHECKED_CAST")
internal suspend fun launchPiece(scope: CoroutineScope, piece: Any) {
    (piece as suspend CoroutineScope.() -> Unit).invoke(scope)
}

/** The step's title, as SettingsRowLambda's share bar gives it. */
internal fun stepTitle(step: AdScreen): String = when (step) {
    AdScreen.HOME -> "Phone Share"
    AdScreen.CREATE_CONNECTION -> "Send Files"
    AdScreen.JOIN_CONNECTION -> "Receive Files"
    AdScreen.CONNECTING -> "Connecting..."
    AdScreen.CONNECTED -> "Connected"
    AdScreen.SELECT_FILES -> "Select Files"
    AdScreen.TRANSFERS -> "Transfer Activity"
    AdScreen.HISTORY -> "Transfer History"
}

/** The process's SessionStore, made once as the share service makes it. */
internal fun sessionStoreOf(context: Context): SessionStore =
    SessionStore.instance ?: synchronized(SessionStore.lock) {
        SessionStore.instance ?: SessionStore(context.applicationContext).also { SessionStore.instance = it }
    }

/** The process's HistoryStore, made once as the share service makes it. */
internal fun historyStoreOf(context: Context): HistoryStore =
    HistoryStore.instance ?: synchronized(HistoryStore) {
        HistoryStore.instance ?: HistoryStore(context.applicationContext).also { HistoryStore.instance = it }
    }
