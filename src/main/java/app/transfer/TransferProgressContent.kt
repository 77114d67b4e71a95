/*
 * Draws a panel for a running transfer from values fixed at construction: a header row with a
 * label and a percentage, a full-width progress bar, and a footer row with byte sizes and the ETA.
 * The class exposes a @Composable invoke, so it can be handed to other composables as content and
 * called like a function. It holds no state of its own, so each recomposition redraws from the
 * captured values.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Transfer progress panel: title with percentage, a progress bar,
 * transferred/total sizes and the ETA.
 */
public class TransferProgressContent(
    private val progress: Float,
    private val labelColor: Color,
    private val context: Context,
    private val bytesDone: Long,
    private val bytesTotal: Long,
    private val etaText: String
) {
    @Composable
    public operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Transfer progress",
                    color = labelColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
                // progress is a fraction. For example, 0.456 times 100 is 45.6, and toInt
                // truncates that to 45, so the label shows 45%. A value of 0.999 still shows 99%,
                // and 100% appears only once progress reaches 1.
                Text(
                    text = "${(100 * progress).toInt()}%",
                    color = HighlightColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The bar reads progress through a lambda. The Int given to RoundedCornerShape is a
            // percentage of the size, which gives the 7dp bar fully rounded ends.
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(7.dp)
                    .clip(RoundedCornerShape(99)),
                color = ProgressColor,
                trackColor = Color.White.copy(alpha = 0.12f)
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Both sizes go through the platform Formatter, which uses the context to pick the
                // unit and the locale's number format.
                Text(
                    text = "${Formatter.formatFileSize(context, bytesDone)} / ${Formatter.formatFileSize(context, bytesTotal)}",
                    color = MutedTextColor,
                    fontSize = 10.sp
                )
                // etaText is shown as given after the ETA prefix, so the caller decides how the
                // time is worded.
                Text(
                    text = "ETA $etaText",
                    color = MutedTextColor,
                    fontSize = 10.sp
                )
            }
        }
    }
}
