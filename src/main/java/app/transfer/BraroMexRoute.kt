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
    val history = remember { historyStoreOf(context) }.recordsFlow.collectAsState()
    val ui = uiState.value

    LaunchedEffect(ui) { SessionStatePersister(store, uiState)() }

    @Suppress("UNCHECKED_CAST")
    val onBack = remember { BackActionLambda(viewModel, stepState as MutableState<Any>, 1) }
    BackHandler(onBack = onBack)
    Column(Modifier.fillMaxSize().testTag("mobile_share")) {
        ShareScreens.TopBar(stepTitle(stepState.value), contentColor, onBack)
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            when (stepState.value) {
                else -> item(key = "share_home") {
                    TransferListItems(contentColor, ui.session, ui.peerName, history.value, uiState, "", stepState, dialogState)
                }
            }
        }
    }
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
