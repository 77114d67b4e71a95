/*
 * Draws a bottom bar showing how many items are selected and their combined size, with a Send
 * button. The size arrives separately as totalSize and is not computed from selectedItems, so the
 * caller must keep the two consistent.
 */
package app.transfer

import android.content.Context
import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowForward
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.ShareButton

@Composable
fun SelectionSummaryBar(
    selectedItems: List<*>,
    onSend: () -> Unit,
    accent: Color,
    context: Context,
    totalSize: Long,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted column takes the free width, and the button keeps its fixed 118 dp.
        Column(modifier = Modifier.weight(1f)) {
            Text("${selectedItems.size} selected", color = accent, fontSize = 13.sp, fontWeight = FontWeight.ExtraBold)
            // formatFileSize turns the byte count into localized short text, so 1,500,000 bytes
            // shows as about 1.5 MB, at 58% alpha.
            Text(Formatter.formatFileSize(context, totalSize), color = accent.copy(alpha = 0.58f), fontSize = 10.sp)
        }
        // An empty selection disables the button, so onSend cannot run with nothing selected.
        ShareButton(
            text = "Send",
            icon = Icons.Rounded.ArrowForward,
            modifier = Modifier.width(118.dp),
            enabled = selectedItems.isNotEmpty(),
            onClick = onSend,
        )
    }
}
