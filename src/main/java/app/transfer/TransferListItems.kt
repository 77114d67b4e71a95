/*
 * Gathers the pairing state and builds remembered click handlers for the transfer list, then
 * passes values and handlers positionally to CountBadge. statusText serves as the session code for
 * both pairing starters.
 */
package app.transfer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.compose.util.CountBadge
import app.transfer.BraroMexUiState as ConnectionUiState

@Composable
fun TransferListItems(
    accent: Color,
    session: LocalSession?,
    title: String,
    playlists: List<*>,
    pairingState: MutableState<ConnectionUiState>,
    statusText: String,
    stepState: MutableState<AdScreen>,
    dialogState: MutableState<*>,
) {
    // These are snapshot reads, so this composable recomposes when the pairing state changes.
    val pairing = pairingState.value.connection
    val textState = pairingState.value.transfers
    val size = playlists.size
    // Keyed on pairingState and statusText, so stepState from the first composition stays
    // captured until either of them changes.
    val onStarter1 = remember(pairingState, statusText) {
        PairingStarter(
            sessionCode = statusText,
            pairingState = pairingState,
            stepState = stepState,
            mode = 0,
        )
    }
    // Same keys and capture as the first starter, but mode 1 joins as GUEST and moves the step to
    // JOIN_CONNECTION.
    val onStarter2 = remember(pairingState, statusText) {
        PairingStarter(
            sessionCode = statusText,
            pairingState = pairingState,
            stepState = stepState,
            mode = 1,
        )
    }
    // These four step handlers and the dialog handler are remembered without keys, so each keeps
    // the state object from the first composition.
    val onStep4 = remember { StepStateAction(stepState, 4) }
    val onStep5 = remember { StepStateAction(stepState, 5) }
    val onStep6 = remember { StepStateAction(stepState, 6) }
    val onStep7 = remember { StepStateAction(stepState, 7) }
    val onDialog = remember { DialogStateAction(dialogState, 3) }
    CountBadge(
        accent,
        session,
        title,
        pairing,
        textState,
        size,
        onStarter1,
        onStarter2,
        onStep4,
        onStep5,
        onStep6,
        onStep7,
        onDialog,
    )
}
