/*
 * Draws a stats panel for one transferred file: an icon and text showing whether it completed, its
 * name and status label, a thin progress bar, then the bytes done over the total and a percentage.
 * The bar and the percentage both use the progress argument, not the byte counts, so the caller
 * must keep them consistent. Byte text is formatted with the given context.
 */
package app.transfer

import android.content.Context
import android.text.format.Formatter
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TransferStatsContent(progress: Float, transfer: BraroMexTransferFile, tintColor: Color, context: Context) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(11.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and its green tint both depend on the COMPLETED status; every other status
            // gets the accent tint.
            Icon(
                imageVector = if (transfer.status == TransferStatus.COMPLETED) n4.d_2.g() else n4.d_2.h(),
                contentDescription = null,
                modifier = Modifier.size(17.dp),
                tint = if (transfer.status == TransferStatus.COMPLETED) Color(0xFF16A34A) else ColorPalette.AccentLight
            )
            Column(
                modifier = Modifier.weight(1.0F)
            ) {
                Text(
                    text = transfer.name,
                    color = tintColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The status text is shown dimmed below the name.
                Text(
                    text = transfer.status.label,
                    color = tintColor.copy(alpha = 0.56F),
                    fontSize = 9.sp
                )
            }
        }
        // The progress value is read inside a lambda and the bar is clipped to a pill shape.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier.fillMaxWidth().height(4.dp).clip(RoundedCornerShape(99.dp)),
            color = ColorPalette.Progress,
            trackColor = Color.White.copy(alpha = 0.1F)
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Negative byte counts are shown as zero
            val lValue = if (transfer.bytesTransferred < 0L) { 0L } else { transfer.bytesTransferred }
            // formatFileSize turns the byte count into a short readable size string for the
            // context's locale.
            val toString = Formatter.formatFileSize(context, lValue)
            // The total is clamped like the count above, so a negative size shows as zero rather
            // than a negative size.
            val toString2 = Formatter.formatFileSize(context,
                if (transfer.sizeBytes >= 0L) { transfer.sizeBytes } else { 0L }
            )
            Text(

                text = "$toString / $toString2",
                color = tintColor.copy(alpha = 0.55F),
                fontSize = 9.sp
            )
            // toInt truncates: progress 0.456 gives 45.6, shown as "45%". Nothing limits the
            // value, so progress above 1 would show more than 100%.
            Text(

                text = "${(progress * 100).toInt()}%",
                color = tintColor.copy(alpha = 0.65F),
                fontSize = 9.sp
            )
        }
    }
}
