/*
 * Lays out the card for one transfer batch: a header with a direction icon, peer name and
 * completion count, a batch progress panel, optional stats for one file, the file list and action
 * buttons. Almost every figure arrives precomputed from the caller. From the batch it reads only
 * the direction, peer name, file count and state, and it passes the batch on to the action label.
 * The expanded state is shared with the list header, and tapping the header flips it, which shows
 * or hides the file list. Button clicks go straight to the given callbacks.
 */
package app.transfer

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.transfer.BraroMexTransferBatch as TransferBatch
import app.braromex.model.TransferDirection

/**
 * selectedTransfer, progress and the bytes and status arguments are only displayed, never derived
 * here.
 */
@Composable
fun TransferCardContent2(selectedTransfer: BraroMexTransferFile?, session: TransferBatch, expanded: MutableState<Boolean>, tintColor: Color, onDelete: (BraroMexTransferFile) -> Unit, transfers: ArrayList<BraroMexTransferFile>, showActions: Boolean, completedCount: Int, label: String, progressFraction: Float, context: Context, bytesDone: Long, bytesTotal: Long, statusText: String, progress: Float, sortOrder: Int, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit, onRetryClick: () -> Unit) {
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.size(42.dp).clip(RoundedCornerShape(8.dp)).background(ColorPalette.Accent.copy(alpha = 0.16F)),
                contentAlignment = Alignment.Center
            ) {
                // The icon, like the title below, depends only on whether the direction is
                // OUTGOING; every other direction counts as receiving.
                Icon(
                    imageVector = if (session.direction == TransferDirection.OUTGOING) W1.a_2.t() else K4.b_2.T(),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = ColorPalette.AccentLight
                )
            }
            Spacer(
                modifier = Modifier.width(8.dp),
            )
            // Weight lets the text column take the width left after the icon and spacer, so a long
            // peer name is ellipsized.
            Column(
                modifier = Modifier.weight(1.0F),
            ) {
                Text(
                    text = if (session.direction == TransferDirection.OUTGOING) {
                        "Sending to ${formatPeerName(session.peerName)}"
                        } else {
                            "Receiving from ${formatPeerName(session.peerName)}"
                        },
                    color = tintColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1

                )
                // For example, completedCount 2 in a batch of 5 files with label "Photos" shows
                // "2/5 complete • Photos".
                Text(
                    text = "$completedCount/${session.files.size} complete • $label",
                    color = ColorPalette.MutedText,
                    fontSize = 10.sp
                )

            }
        }
        Surface(
            shape = RoundedCornerShape(10.dp),
            color = Color.White.copy(alpha = 0.05F),
            border = BorderStroke(1.dp, Color.White.copy(alpha = 0.08F))
        ) {
            BatchProgressContent(progressFraction, tintColor, context, bytesDone, bytesTotal, statusText)
        }
        // The per-file stats panel appears only when the caller picked a transfer.
        if (selectedTransfer != null) {
            Surface(
                shape = RoundedCornerShape(10.dp),
                color = Color.White.copy(alpha = 0.05F),
                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.08F))
            ) {
                TransferStatsContent(progress, selectedTransfer, tintColor, context)
            }
        }
        // Only batches with more than one file get the collapsible header; the whole header
        // surface is the toggle.
        if (session.files.size > 1) {
            Surface(
                modifier = Modifier.fillMaxWidth().clickable { expanded.value = !expanded.value },
                shape = RoundedCornerShape(8.dp),
                color = Color.White.copy(alpha = 0.05F),
                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1F))
            ) {
                TransferListHeader(completedCount, sortOrder, tintColor, expanded)
            }
            // Reading expanded.value here makes the card recompose when the header flips it.
            if (expanded.value) {
                TransferFileList(session.files, tintColor, onDelete)
            }
        } else {
            // With one file or none, the row comes from the transfers list rather than
            // session.files; an empty list shows nothing.
            val first = transfers.firstOrNull()
            if (first != null) {
                TransferFileRow(first, tintColor, { onDelete(first) })
            }
        }
        if (showActions) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // While the batch state counts as active, a single full-width red button calls
                // onPrimaryClick. Otherwise two equal-width buttons split the row between
                // onSecondaryClick and onRetryClick.
                if (isTransferActive(session.state)) {
                    Button(
                    onClick = onPrimaryClick,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFEF4444))
                    ) {
                        PrimaryActionContent()
                    }
                } else {

                    Button(
                    onClick = onSecondaryClick,
                    modifier = Modifier.weight(1.0F),
                    shape = RoundedCornerShape(8.dp)
                    ) {
                        TransferActionLabel(session)
                    }
                    // Shares the red colour of the primary button.
                    Button(
                    onClick = onRetryClick,
                    modifier = Modifier.weight(1.0F),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFEF4444))
                    ) {
                        RetryActionContent()
                    }

                }
            }
        }
    }
}
