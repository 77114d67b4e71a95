/*
 * Draws one transfer entry as a row holding a status icon, a text column and, for completed
 * transfers, a trailing Open or Unavailable label. The status decides the icon, its tint, whether
 * the progress bar shows and whether the trailing label appears. progress only feeds the bar, and
 * onOpen fires only from the label when canOpen is true.
 */
package app.transfer

import android.content.Context
import android.text.format.Formatter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.icons.checkCircleIcon
import app.ui.icons.scheduleIcon

/**
 * Status row for one transfer file: status icon, name, status and size labels,
 * a progress bar while unfinished and an "Open" action once completed.
 */
@Composable
fun TransferStatusRow(
    transfer: BraroMexTransferFile,
    canOpen: Boolean,
    onOpen: () -> Unit,
    contentColor: Color,
    progress: Float,
    context: Context,
) {
    // Only COMPLETED gets the check icon; every other status shows the schedule icon.
    val icon = if (transfer.status == TransferStatus.COMPLETED) {
        checkCircleIcon()
    } else {
        scheduleIcon()
    }
    // Colour picked by the status's position in TransferStatus
    val statusColor = when (transfer.status.ordinal) {
        // Ordinals follow TransferStatus declaration order, so reordering or inserting constants
        // changes which status gets which tint; ordinals 0 to 2 and any above 6 use
        // StatusNeutralColor.
        3 -> Color(0xFFF59E0B)
        4 -> Color(0xFF16A34A)
        5, 6 -> Color(0xFFEF4444)
        else -> StatusNeutralColor
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(9.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description; the status is also given as text by the label
        // below.
        Icon(icon, null,
            modifier = Modifier.size(17.dp),
            tint = statusColor)

        // Weight 1 lets the column take the width left after the icon and trailing label, so a
        // long name ellipsizes instead of pushing the label off.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                transfer.name,
                color = contentColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(transfer.status.label, color = contentColor.copy(alpha = 0.58f), fontSize = 9.sp)
                // Negative byte counts are clamped to 0 before formatting, so a size of -1 shows
                // as zero rather than a negative amount.
                val fileSizeLabel = Formatter.formatFileSize(
                    context,
                    if (transfer.bytesTransferred >= 0L) transfer.bytesTransferred else 0L,
                )
                Text(
                    "$fileSizeLabel / ${Formatter.formatFileSize(context, if (transfer.sizeBytes >= 0L) transfer.sizeBytes else 0L)}",
                    color = contentColor.copy(alpha = 0.5f),
                    fontSize = 9.sp,
                )
            }

            if (transfer.status != TransferStatus.COMPLETED) {
                // The bar reads progress through FloatConstant; keying remember on progress builds
                // a new one whenever the value changes, so the bar redraws with the new amount.
                LinearProgressIndicator(
                    progress = remember(progress) { FloatConstant(0, progress) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(3.dp)
                        .clip(RoundedCornerShape(99)),
                    color = ProgressAccentColor,
                    trackColor = Color.White.copy(alpha = 0.08f),
                )
            }
        }
        // Uses the same status test as the bar above, so a row shows either the bar or this label,
        // never both.
        if (transfer.status == TransferStatus.COMPLETED) {
            Text(
                text = if (canOpen) "Open" else "Unavailable",
                modifier = Modifier
                    .clickable(enabled = canOpen, onClick = onOpen)
                    .padding(horizontal = 4.dp, vertical = 6.dp),
                color = if (canOpen)
                    MaterialTheme.colorScheme.primary
                else contentColor.copy(alpha = 0.42f),
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
