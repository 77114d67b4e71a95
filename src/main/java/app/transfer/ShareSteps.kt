package app.transfer

import androidx.compose.runtime.MutableState
import app.compose.util.CountBadge
import java.util.Locale

/**
 * The steps of the mobile-share route, in the order SettingsRowLambda titles them by ordinal (Phone
 * Share, Send Files, Receive Files, Connecting..., Connected, Select Files, Transfer Activity, Transfer
 * History). Back from any step but HOME goes to HOME (SessionMenuAction kinds 0 and 1).
 */
enum class AdScreen {
    HOME,
    CREATE_CONNECTION,
    JOIN_CONNECTION,
    CONNECTING,
    CONNECTED,
    SELECT_FILES,
    TRANSFERS,
    HISTORY,
}

/** The step enum under the names other pieces give it. */
typealias ScreenState = AdScreen
typealias ShareScreen = AdScreen
typealias ShareSection = AdScreen
typealias ShellTab = AdScreen

/** The share screen's state under the name the disconnect action gives it. */
typealias ShellState = BraroMexUiState

/** StateUpdateAction under the names the home step gives it (a step state, the dialog flag). */
@Suppress("UNCHECKED_CAST")
fun StepStateAction(state: MutableState<*>, actionId: Int): () -> Unit = StateUpdateAction(state as MutableState<Any?>, actionId)

@Suppress("UNCHECKED_CAST")
fun DialogStateAction(state: MutableState<*>, actionId: Int): () -> Unit = StateUpdateAction(state as MutableState<Any?>, actionId)

/**
 * The session ended (this phone disconnected, or the other phone did): unfinished transfers are held
 * as PAUSED and kept for Resume; the session goes (LOST with transfers kept, IDLE without).
 */
fun BraroMexUiState.paused(): BraroMexUiState =
    copy(transfers = CountBadge.interruptTransfers(transfers)).withActiveTransfers()

/** paused() under the name the disconnect action uses. */
fun BraroMexUiState.disconnected(): BraroMexUiState = paused()

/** The batch id under the name the cancel action uses. */
val BraroMexTransferBatch.transferId: String get() = id

/** The file's date under the name the send action uses. */
val BraroMexSelectableFile.lastModifiedMillis: Long get() = dateMillis

/** The file's tab under the name the file list uses. */
val BraroMexSelectableFile.category: ItemKind get() = tab

/** A status as the screens show it: "Transferring", "Completed"... */
val TransferStatus.label: String
    get() = name.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
