package app.transfer

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.share.store.BraroMexHistoryFile as HistoryFile
import app.share.store.BraroMexHistoryRecord as HistoryRecord

/** "SENT" or "RECEIVED" on a history record's pill (PaintFactory's first body). */
@Composable
fun DirectionLabel(sent: Boolean) {
    Text(
        if (sent) "SENT" else "RECEIVED",
        modifier = Modifier.padding(horizontal = 7.dp, vertical = 4.dp),
        color = if (sent) MaterialTheme.colorScheme.primary else Color(4279673674L),
        fontSize = 8.sp,
        fontWeight = FontWeight.Bold,
    )
}

/** A history record's delete (TransferScreens' delete-history icon). */
@Composable
fun RecordActionIcon() = deleteHistoryLambda()

/** Only PDFs open from the history, in the app's documents viewer. */
fun String.isPdfName(): Boolean = substringAfterLast('.', "").equals("pdf", ignoreCase = true)

/**
 * One file of a history record (FileItemContent's history row): name, size and status, and Open
 * when it can be opened here.
 */
@Composable
fun FileItemContent(enabled: Boolean, file: HistoryFile, color: Color, context: Context) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            if (file.status == TransferStatus.COMPLETED) app.ui.icons.checkCircleIcon() else app.ui.icons.scheduleIcon(),
            null,
            Modifier.size(16.dp),
            tint = if (file.status == TransferStatus.COMPLETED) Color(0xFF16A34A) else color.copy(alpha = 0.5f),
        )
        Column(Modifier.weight(1f)) {
            Text(file.name, color = color, fontSize = 11.sp, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(
                android.text.format.Formatter.formatFileSize(context, file.sizeBytes) + " - " + file.status.label,
                color = color.copy(alpha = 0.52f),
                fontSize = 9.sp,
            )
        }
        if (enabled) {
            Text("Open", color = MaterialTheme.colorScheme.primary, fontSize = 10.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** "View all files" or "Hide all files" under a record of more than three files. */
@Composable
fun FilesToggleContent(record: HistoryRecord, expanded: MutableState<Boolean>) {
    Text(
        if (expanded.value) "Hide all files" else "View all ${record.files.size} files",
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/** Which records the history shows for a filter. */
internal fun List<HistoryRecord>.filtered(filter: TransferFilter): List<HistoryRecord> = when (filter) {
    TransferFilter.ALL -> this
    TransferFilter.SENT -> filter { it.direction == app.braromex.model.TransferDirection.OUTGOING }
    TransferFilter.RECEIVED -> filter { it.direction == app.braromex.model.TransferDirection.INCOMING }
}
