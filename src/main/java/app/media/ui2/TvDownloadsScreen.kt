package app.media.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.dispatch.SwitchingLambda
import app.documents.DocumentItem
import app.documents.DocumentSupport
import app.download.ResumableDownload
import ui.pager.AdScreen
import app.main.DownloadDialogContent
import app.pdfkit.ui.PdfToolScreenKt
import app.remote.MediaViewModel
import app.remote.deleteDownloadsBatch
import kotlinx.coroutines.launch

/**
 * The TV's downloads (the browse section "Downloads"): the records of what the TV fetched from its
 * phone, newest first, each as the list's card (DownloadItemListContent, as the lambda group
 * RecomposeLazyLambda kind 2 lays it out): progress and time left, Pause (MediaActionHandler 1 by
 * the record's id), Resume (MediaActionHandler 2, from where it stopped), Play when done, and Delete,
 * which asks first ("Delete this TV download?", DownloadDialogContent 5/6) and removes the file and
 * the record (deleteDownloadsBatch, "Download deleted"). A finished PDF opens in the TV's viewer. Select turns the cards into a selection
 * (DispatchLambda 0), whose downloads are deleted together ("Delete 3 TV downloads?"); Cancel and a
 * confirmed delete clear it.
 */
@Composable
fun TvDownloadsScreen(viewModel: MediaViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    LaunchedEffect(viewModel) { viewModel.loadLibraryItems() }
    val downloads by viewModel.downloadsFlow.collectAsState()
    val selectionActive = remember { mutableStateOf<Any?>(false) }
    val activeIds = remember { mutableStateOf<Any?>(emptySet<String>()) }
    val progressState = remember { mutableStateOf<Any?>(null) }
    val pendingDelete = remember { mutableStateOf<Any?>(null) }
    val pause = remember(viewModel) {
        { id: String -> downloads(viewModel).firstOrNull { it.id == id }?.let(MediaActionHandler(1, context, viewModel)); Unit }
    }
    val resume = remember(viewModel) { MediaActionHandler(2, context, viewModel) }
    val play = remember(viewModel) { ViewModelFunctionRef(viewModel, 15) }
    // A finished PDF's Open (DispatchLambda 15) puts it here: it shows in the TV's document viewer.
    (progressState.value as? DocumentItem)?.let { document ->
        BackHandler { progressState.value = null }
        AdScreen(document, remember(context) { DocumentSupport.getDatabase(context) }, { progressState.value = null }, {}, {}, true).invoke()
        return
    }
    BackHandler(onBack = onBack)

    val text = Color.White
    Column(
        Modifier.fillMaxSize().background(Color(0xFF0B1220)).padding(24.dp).testTag("tv_downloads"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(PdfToolScreenKt.getArrowBackIcon(), "Back", tint = text) }
            Text("Downloads", color = text, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            @Suppress("UNCHECKED_CAST")
            val selected = activeIds.value as Set<String>
            if (selectionActive.value == true) {
                // Selecting: the cards toggle in and out of the selection; Delete asks for all of them.
                Text("${selected.size} selected", color = text.copy(alpha = 0.6f), fontSize = 13.sp)
                TextButton(enabled = selected.isNotEmpty(), onClick = { pendingDelete.value = downloads.filter { it.localId in selected } }) { Text("Delete selected") }
                TextButton(onClick = { activeIds.value = emptySet<String>(); selectionActive.value = false }) { Text("Cancel") }
            } else {
                Text("${downloads.size}", color = text.copy(alpha = 0.6f), fontSize = 13.sp)
                if (downloads.isNotEmpty()) TextButton(onClick = { selectionActive.value = true }) { Text("Select") }
            }
        }
        val items: List<ResumableDownload> = downloads
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            val content = DownloadItemListContent(items, pause, resume, selectionActive, activeIds, context, play, progressState, pendingDelete)
            items(items.size, { KeyExtractor(items, 6)(it)!! }, { KeyExtractor(items, 7)(it) }) { index ->
                content(this, index, currentComposer, 0)
            }
        }
    }

    // One card's Delete puts its download here, Delete selected the selection's list.
    val asked = when (val pending = pendingDelete.value) {
        is ResumableDownload -> listOf(pending)
        is List<*> -> pending.filterIsInstance<ResumableDownload>()
        else -> emptyList()
    }
    if (asked.isNotEmpty()) {
        AlertDialog(
            onDismissRequest = { pendingDelete.value = null },
            title = { DownloadDialogContent(asked.size, 5).invoke() },
            text = { DownloadDialogContent(asked.size, 6).invoke() },
            confirmButton = {
                TextButton(onClick = {
                    pendingDelete.value = null
                    val done: (Boolean, String) -> Unit = { _, message -> context.showLibraryToast(message) }
                    viewModel.viewModelScope.launch {
                        viewModel.deleteDownloadsBatch(asked) { deleted, failed ->
                            // One download says whether it went; several say how many.
                            if (asked.size == 1) SwitchingLambda(done, 25).invoke(deleted, failed)
                            else context.showLibraryToast("$deleted deleted" + if (failed > 0) ", $failed failed" else "")
                        }
                    }
                    activeIds.value = emptySet<String>()
                    selectionActive.value = false
                }) { Text("Delete") }
            },
            dismissButton = { TextButton(onClick = { pendingDelete.value = null }) { Text("Cancel") } },
        )
    }
}

private fun downloads(viewModel: MediaViewModel): List<ResumableDownload> = viewModel.downloadsFlow.value
