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
import app.download.ResumableDownload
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
 * the record (deleteDownloadsBatch, "Download deleted"). Select turns the cards into a selection
 * (DispatchLambda 0), whose downloads are deleted together ("Delete 3 TV downloads?") or, the paused
 * ones, resumed (Resume selected, MediaActionHandler 3); Cancel and a confirmed delete
 * clear it. The header and list are MediaSection.
 */
@Composable
fun TvDownloadsScreen(viewModel: MediaViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    LaunchedEffect(viewModel) { viewModel.loadLibraryItems() }
    val downloads by viewModel.downloadsFlow.collectAsState()
    val selectionActive = remember { mutableStateOf<Any?>(false) }
    val activeIds = remember { mutableStateOf<Any?>(emptySet<String>()) }
    val pendingDelete = remember { mutableStateOf<Any?>(null) }
    val pause = remember(viewModel) { MediaActionHandler(1, context, viewModel) }
    val resume = remember(viewModel) { MediaActionHandler(2, context, viewModel) }
    val resumeAll = remember(viewModel) { MediaActionHandler(3, context, viewModel) }
    val play = remember(viewModel) { ViewModelFunctionRef(viewModel, 15) }
    BackHandler(onBack = onBack)

    Row(
        Modifier.fillMaxSize().background(Color(0xFF0B1220)).padding(24.dp).testTag("tv_downloads"),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        IconButton(onClick = onBack) { Icon(PdfToolScreenKt.getArrowBackIcon(), "Back", tint = Color.White) }
        // The list with its header and selection (MediaSection): Delete selected asks about the selection.
        Column(Modifier.weight(1f)) {
            MediaSection(
                downloads, "Downloads", activeIds, selectionActive, { pendingDelete.value = it },
                pause, resume, resumeAll,
                0xFFFFFFFF.toInt(), play, true, pendingDelete, currentComposer, 0,
            )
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

