package app.media.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download.DownloadStatus
import app.download.ResumableDownload
import app.share.actions.DispatchingLambda
import app.ui2.LazyRowLambda
import viewmodel.LibraryState
import w.callComposable
import w.uncheckedCast

/** A state of a download list (MediaSection's selection mode, its delete question). */
typealias SectionConfig = MutableState<Any?>

/**
 * A downloads list with its header, known from its restart lambda ListContentWrapper: [title] and
 * how many, or while [selecting] how many are selected with Resume ([resumeAll] starts the paused
 * ones where they stopped) and Delete (handed to [onDeleteAsked]) in the selection row, and Cancel;
 * Select when [selectable]. Then a card per download (DownloadItemListContent): [pause] stops a
 * running one, [resume] continues one, [play] plays a finished one, its Delete puts it in
 * [pendingDelete], and in selection mode a card joins or leaves [selectedIds].
 */
fun MediaSection(
    items: List<Any>,
    title: String,
    selectedIds: LibraryState,
    selecting: SectionConfig,
    onDeleteAsked: (Any?) -> Unit,
    pause: MediaActionHandler,
    resume: MediaActionHandler,
    resumeAll: MediaActionHandler,
    textColor: Int,
    play: (Any?) -> Unit,
    selectable: Boolean,
    pendingDelete: SectionConfig,
    composer: Composer,
    changed: Int,
) {
    val group = composer.startRestartGroup(-1203334721)
    group.callComposable {
        val context = LocalContext.current
        val progressState = remember { mutableStateOf<Any?>(null) }
        val text = Color(textColor)
        val downloads = items.filterIsInstance<ResumableDownload>()
        val pauseById = { id: String -> downloads.firstOrNull { it.id == id }?.let(pause); Unit }
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, color = text, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                val selected = selectedIds.value.uncheckedCast<Set<String>>()
                if (selecting.value == true) {
                    // Selecting: the cards toggle in and out of the selection.
                    val chosen = downloads.filter { it.localId in selected }
                    val stopped = chosen.filter { it.status == DownloadStatus.PAUSED }
                    // The selection row (LazyRowLambda): "N selected", Resume (the paused ones) and Delete.
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        LazyRowLambda(selected.size, text.copy(alpha = 0.6f).value.toLong(), DispatchingLambda(resumeAll, 20, stopped), stopped.isNotEmpty()) { onDeleteAsked(chosen) }.invoke(this)
                    }
                    TextButton(onClick = { selectedIds.value = emptySet<String>(); selecting.value = false }) { Text("Cancel") }
                } else {
                    Text("${downloads.size}", color = text.copy(alpha = 0.6f), fontSize = 13.sp)
                    if (selectable && downloads.isNotEmpty()) TextButton(onClick = { selecting.value = true }) { Text("Select") }
                }
            }
            LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                val content = DownloadItemListContent(downloads, pauseById, resume, selecting, selectedIds, context, play as ControlsCallbacks, progressState, pendingDelete)
                items(downloads.size, { KeyExtractor(downloads, 6)(it)!! }, { KeyExtractor(downloads, 7)(it) }) { index ->
                    content(this, index, currentComposer, 0)
                }
            }
        }
    }
    group.endRestartGroup()?.updateScope(
        ListContentWrapper(items, title, selectedIds, selecting, onDeleteAsked, pause, resume, resumeAll, textColor, play, selectable, pendingDelete, changed)
            .uncheckedCast<(Composer, Int) -> Unit>(),
    )
}
