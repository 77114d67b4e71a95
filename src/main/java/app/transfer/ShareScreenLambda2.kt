/*
 * Renders three parts of the share screen from one class: the connection panel with its action
 * buttons, a PeerConnectionCard, and a TransferList. Each public constructor stores its arguments
 * into the same nine fields and fixes state, so a field's meaning depends on state, and invoke
 * casts the fields back to the types that constructor took. A constructor's argument placement and
 * the matching casts must change together, since a mismatched cast fails only at run time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.transfer

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.transfer.BraroMexTransferBatch as TransferBatch

// One class backs three composable lambdas; state selects which body runs.
class ShareScreenLambda2 private constructor(
    private val state: Int,
    private val peerName: String,
    private val connection: Any?,
    private val tint: Color,
    private val onSendFiles: Function<*>,
    private val onSendGallery: Any?,
    private val onSendMedia: Any?,
    private val onCancelTransfers: Function<*>,
    private val changedFlags: Int,
) {

    /**
     * State 0 keeps every argument in the field of the same name.
     */
    constructor(
        onSendGallery: () -> Unit,
        onCancelTransfers: () -> Unit,
        connection: ConnectionState,
        peerName: String,
        tint: Color,
        onSendFiles: () -> Unit,
        onSendMedia: () -> Unit,
        changedFlags: Int,
    ) : this(0, peerName, connection, tint, onSendFiles, onSendGallery, onSendMedia, onCancelTransfers, changedFlags)

    /**
     * State 1 stores the session in onSendMedia, which invoke casts back to LocalSession?.
     */
    constructor(
        peerName: String,
        session: LocalSession?,
        connection: ConnectionState,
        tint: Color,
        onSendGallery: () -> Unit,
        onCancelTransfers: () -> Unit,
        onSendFiles: () -> Unit,
        changedFlags: Int,
    ) : this(1, peerName, connection, tint, onSendFiles, onSendGallery, session, onCancelTransfers, changedFlags)

    /**
     * State 2 reuses fields by position: listState goes in connection, transfers in onSendGallery,
     * onRetryTransfer in onSendFiles, onCancelTransfer in onSendMedia and onOpenTransfer in
     * onCancelTransfers.
     */
    constructor(
        transfers: List<TransferBatch>,
        peerName: String,
        tint: Color,
        onOpenTransfer: (TransferBatch) -> Unit,
        onRetryTransfer: (TransferBatch) -> Unit,
        onCancelTransfer: (TransferBatch) -> Unit,
        listState: TransferListState,
        changedFlags: Int,
    ) : this(2, peerName, listState, tint, onRetryTransfer, transfers, onCancelTransfer, onOpenTransfer, changedFlags)

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke(composer: Composer, flags: Int) {
        // Any state other than 0 or 1 takes the TransferList branch, whose callbacks come out in
        // the order open, retry, cancel once the field mapping is undone.
        when (state) {
            0 -> {
                // The body is skipped only when flags masked with 11 equal 2 and the composer is
                // skipping. Flags 2 gives 2 and may skip, while flags 3 gives 3 and always
                // redraws.
                if ((flags and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // In state 0 this field always holds the ConnectionState given to the first
                    // constructor, so the cast is made once here.
                    val current = connection as ConnectionState
                    Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The backdrop repeats the icon's color literal at 14% alpha, so the
                            // two literals must be edited together to stay matched.
                            Box(
                                Modifier.size(38.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(Color(0xFF22C55E).copy(alpha = 0.14f)),
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(
                                    connectedIcon(),
                                    contentDescription = null,
                                    modifier = Modifier.size(21.dp),
                                    tint = Color(0xFF22C55E),
                                )
                            }
                            Column(Modifier.weight(1f)) {
                                // peerName is not shown raw; it passes through displayPeerName
                                // first and is cut to one line.
                                Text(
                                    "Connected to ${displayPeerName(peerName)}",
                                    color = tint,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                                // Only LOST gives the held-queue text and the "Held" chip below;
                                // IDLE, CONNECTED and any other state show the ready text and
                                // "Active".
                                Text(
                                    if (current == ConnectionState.LOST) "Connection lost. Queue is held." else "Ready to send both ways.",
                                    color = tint.copy(alpha = 0.58f),
                                    fontSize = 9.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }
                            StatusChip(if (current == ConnectionState.LOST) "Held" else "Active")
                        }
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // The boolean argument is true only for CONNECTED. The other three
                            // actions below take their callbacks with no state check.
                            ActionButton(
                                "Send Files",
                                sendFilesIcon(),
                                Modifier.weight(1f),
                                current == ConnectionState.CONNECTED,
                                onSendFiles as () -> Unit,
                            )
                            // The media action is a clickable Surface instead of a button. Its
                            // content comes from SecondaryActionContent, which receives the
                            // class's stored changedFlags and tint instead of the flags passed to
                            // invoke.
                            Surface(
                                modifier = Modifier.weight(1f)
                                    .height(54.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .clickable(onClick = onSendMedia as () -> Unit),
                                shape = RoundedCornerShape(8.dp),
                                color = Color.White.copy(alpha = 0.06f),
                                border = BorderStroke(1.dp, ShareColors.accent.copy(alpha = 0.24f)),
                            ) {
                                SecondaryActionContent(changedFlags, tint)
                            }
                        }
                        // The gallery and cancel buttons take shared content lambdas from
                        // ShareScreenSingletons, so their labels are not built here.
                        OutlinedButton(
                            onClick = onSendGallery as () -> Unit,
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(8.dp),
                            contentPadding = PaddingValues(12.dp, 8.dp, 12.dp, 8.dp),
                            content = ShareScreenSingletons.outlinedButtonContent,
                        )
                        // The cancel button's container color is fixed here and does not follow
                        // tint.
                        Button(
                            onClick = onCancelTransfers as () -> Unit,
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFEF4444)),
                            contentPadding = PaddingValues(12.dp, 9.dp, 12.dp, 9.dp),
                            content = ShareScreenSingletons.dangerButtonContent,
                        )
                    }
                }
            }
            // State 1 hands its fields to PeerConnectionCard in constructor order, with the stored
            // changedFlags, bit 0 set, as the last argument; for example, 4 becomes 5.
            1 -> PeerConnectionCard(
                peerName,
                onSendMedia as LocalSession?,
                connection as ConnectionState,
                tint,
                onSendGallery as () -> Unit,
                onCancelTransfers as () -> Unit,
                onSendFiles as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            else -> TransferList(
                onSendGallery as List<TransferBatch>,
                peerName,
                tint,
                onCancelTransfers as (TransferBatch) -> Unit,
                onSendFiles as (TransferBatch) -> Unit,
                onSendMedia as (TransferBatch) -> Unit,
                connection as TransferListState,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
