/*
 * Holds three Compose pieces of the transfer screen: a pairing panel that creates a session on
 * demand, document viewer controls, and a header row with back and close buttons. Each one reads
 * shared MutableState values and builds its click handlers from small action objects
 * (PairingStarter, PairingUpdate, ViewerAction, ViewerContextAction, StepStateAction). Those
 * objects are invoked later and write back to the same state or call the ScreenController.
 */
package app.transfer

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.PairingUpdate
import app.controls.DocumentControls
import app.document.Document
import app.media.ui2.DeletePlaylistIconContent
import app.braromex.model.ConnectionRole
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.braromex.pairing.ConnectionFactory
import app.ui.PairingPanel
import app.viewer.ScreenController
import app.viewer.ViewerAction
import app.viewer.ViewerState
import app.viewerui.ViewerContextAction
import com.example.domain.model.Playlist
import app.transfer.BraroMexUiState as ConnectionUiState

@Composable
fun PairingItemContent(
    session: LocalSession?,
    sessionCode: String,
    accent: Color,
    pairingState: MutableState<ConnectionUiState>,
    stepState: MutableState<AdScreen>,
) {
    var activeSession = session
    // Without a session yet, one is created for the current step and published as pairing.
    if (activeSession == null) {
        // CREATE_CONNECTION makes this side the HOST; any other step, such as JOIN_CONNECTION,
        // makes it a GUEST.
        activeSession = ConnectionFactory.create(
            if (stepState.value == AdScreen.CREATE_CONNECTION) ConnectionRole.HOST else ConnectionRole.GUEST,
            sessionCode,
        )
        // The write happens during composition, so each composition that receives a null session
        // creates and publishes a new one. The copy keeps the other fields of the pairing state.
        pairingState.value = pairingState.value.copy(
            session = activeSession,
            peerName = "Waiting for phone",
            connection = ConnectionState.PAIRING,
        )
    }
    val step = stepState.value
    // Keyed only on pairingState, so the sessionCode and stepState captured here stay fixed until
    // the pairingState instance changes. Mode 2 rebuilds the session with the role of the step
    // that is current when the handler runs.
    val onRestart = remember(pairingState) { PairingStarter(sessionCode, pairingState, stepState, 2) }
    val onUpdate = remember(pairingState) { PairingUpdate(pairingState, 12, stepState) }
    PairingPanel(step, activeSession, accent, onRestart, onUpdate)
}

@Composable
fun DocumentItemContent(
    document: Document?,
    accent: Color,
    state: MutableState<ViewerState>,
    viewModel: ScreenController,
    context: Context,
) {
    // The title falls back in order: document title, then the viewer state title, then "Document
    // on TV" when that is blank.
    val title = document?.title ?: state.value.title.ifBlank { "Document on TV" }
    // The type follows the same order: the enum name of the document type, then the state's
    // typeName, then "DOCUMENT".
    val type = document?.type?.name ?: state.value.typeName.ifBlank { "DOCUMENT" }
    val currentPage = state.value.currentPage
    val pageCount = state.value.pageCount
    DocumentControls(
        title,
        type,
        currentPage,
        pageCount,
        accent,
        ViewerAction(viewModel, 8),
        ViewerContextAction(1, context, viewModel),
        ViewerContextAction(2, context, viewModel),
    )
}

/**
 * Despite its name, onMenuItemClickCallback is a Color. It tints the back icon and both texts.
 */
@Composable
fun HeaderItemContent(
    viewModel: ScreenController,
    onMenuItemClickCallback: Color,
    batches: Playlist,
    savedItems: List<*>,
    stepState: MutableState<AdScreen>,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = ViewerAction(viewModel, 14), modifier = Modifier.size(36.dp)) {
            Icon(Icons.Rounded.ArrowBack, contentDescription = null, tint = onMenuItemClickCallback)
        }
        // Weight 1f gives the text column all the width left over, so the two fixed-size buttons
        // stay at the edges.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = batches.name,
                color = onMenuItemClickCallback,
                fontSize = 21.sp,
                fontWeight = FontWeight.ExtraBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Shows the list size with a fixed suffix, for example 3 items give "3 saved items",
            // at 54% of the colour's alpha.
            Text(
                text = "${savedItems.size} saved items",
                color = onMenuItemClickCallback.copy(alpha = 0.54f),
                fontSize = 10.sp,
            )
        }
        // Remembered without keys, so the handler keeps the stepState from the first composition.
        val onClose = remember { StepStateAction(stepState, 25) }
        IconButton(onClick = onClose, modifier = Modifier.size(34.dp)) {
            DeletePlaylistIconContent()
        }
    }
}
