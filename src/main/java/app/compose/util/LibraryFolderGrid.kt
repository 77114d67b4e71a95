/*
 * Shows one folder's items in an adaptive grid and turns the item slots that the grid's cells
 * write into actions. Eight nullable states are created once and handed to MediaGridContent. A
 * launched effect watches play, share and delete: it clears a filled slot, then plays or shares
 * the item, or moves it into the caller's deleteItems list, which the library shows as its delete
 * confirmation. Info and rename are read during composition, so each dialog is shown while its
 * slot holds a MediaItem and closes when the slot is set back to null.
 */
package app.compose.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.media.ui.shareMediaItem
import app.media.ui2.MediaGridContent
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem
import kotlinx.coroutines.launch

/**
 * A folder's media grid (MediaGridContent, a MediaGridCell per item) in the library's Folders view:
 * a click opens the item, a long press its menu, whose Play, Rename, Share, Info and Delete hand the
 * item to the states handled here (Delete to the library's confirmation, [deleteItems]).
 */
@Composable
internal fun FolderMediaGrid(
    viewModel: MediaViewModel,
    folder: String,
    items: List<MediaItem>,
    selected: MutableState<Any?>,
    deleteItems: MutableState<List<MediaItem>>,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // One remembered list keeps the eight states' identity across recompositions; the
    // destructuring below depends on this order: opened, menu, rename, delete, info, share, play,
    // lastOpened.
    val targets = remember { List(8) { mutableStateOf<Any?>(null) } }
    // take(4) and drop(4) split the eight slots into two groups of four, which fits within the
    // five components a List can destructure.
    val (opened, menu, rename, delete) = targets.take(4)
    val (info, share, play, lastOpened) = targets.drop(4)
    // Starts at 0f and is written only through MediaGridContent.
    val scrollOffset = remember { mutableFloatStateOf(0f) }
    // The same state is passed in two argument positions; nothing in this file sets it, so it
    // stays null.
    val noOverrides = remember { mutableStateOf<Any?>(null) }
    // The effect restarts when any of the three slots changes. Each branch clears its slot before
    // acting, so the restart caused by that write reads null and does nothing. Picking the same
    // item again later changes the key from null back to the item, so the effect runs again. If
    // several slots are filled together, they are handled in the order play, share, delete.
    LaunchedEffect(play.value, share.value, delete.value) {
        (play.value as? MediaItem)?.let { play.value = null; openItem(viewModel, it) }
        (share.value as? MediaItem)?.let { share.value = null; shareMediaItem(context, it, "Share", true) }
        (delete.value as? MediaItem)?.let { delete.value = null; deleteItems.value = listOf(it) }
    }
    // Adaptive(150.dp) fits as many columns as a 150dp minimum allows, counting the 10dp gaps. On
    // a 360dp width, (360 + 10) / (150 + 10) = 2.3, which gives 2 columns.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(150.dp),
        modifier = Modifier.fillMaxSize().testTag("folder_grid"),
        contentPadding = PaddingValues(bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        content = MediaGridContent(
            items, false, folder, "dark", opened, menu, rename, delete, info, share, play, scope, viewModel.repository, context,
            noOverrides, scrollOffset, noOverrides, selected, lastOpened,
        ),
    )
    (info.value as? MediaItem)?.let { item ->
        AlertDialog(
            onDismissRequest = { info.value = null },
            confirmButton = { TextButton(onClick = { info.value = null }) { Text("Close") } },
            title = { Text(item.title) },
            text = { Text("${item.mimeType} | ${viewModel.formatFileSize(item.size)}\n${item.path}") },
        )
    }
    // Rename: the item's title in the library (its file keeps its name).
    (rename.value as? MediaItem)?.let { item ->
        val name = remember(item.id) { mutableStateOf(item.title) }
        // The typed name is remembered per item.id, so another item starts from its own title.
        // Confirm is disabled while the name is blank, and the name is trimmed before saving: "
        // Trip " is saved as "Trip", in a copy of the item written through insertAll.
        AlertDialog(
            onDismissRequest = { rename.value = null },
            title = { Text("Rename") },
            text = { OutlinedTextField(name.value, { name.value = it }, singleLine = true) },
            confirmButton = {
                TextButton(enabled = name.value.isNotBlank(), onClick = {
                    rename.value = null
                    scope.launch { viewModel.repository.insertAll(listOf(item.copy(title = name.value.trim()))) }
                }) { Text("Rename") }
            },
            dismissButton = { TextButton(onClick = { rename.value = null }) { Text("Cancel") } },
        )
    }
}
