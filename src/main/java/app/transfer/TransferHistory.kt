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
import androidx.compose.runtime.currentComposer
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

/** "SENT" or "RECEIVED" on a history record's pill: the first commit's PaintFactory, its first body. */
@Composable
fun DirectionLabel(sent: Boolean) = PaintFactory(sent, 0).invoke(currentComposer, 0)

/** A history record's delete (TransferScreens' delete-history icon). */
@Composable
fun RecordActionIcon() = deleteHistoryLambda()

/** Only PDFs open from the history, in the app's documents viewer. */
fun String.isPdfName(): Boolean = substringAfterLast('.', "").equals("pdf", ignoreCase = true)

/** One file of a history record: the first commit's row (app.files.ui.FileItemContent, its history kind). */
@Composable
fun FileItemContent(enabled: Boolean, file: HistoryFile, color: Color, context: Context) =
    app.files.ui.FileItemContent(enabled, file, color.value.toLong(), context).invoke(currentComposer, 1)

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
