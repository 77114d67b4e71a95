/*
 * Renders one media grid cell as a Compose card and turns its click, long press and menu choices
 * into writes on state holders that the caller passes in. Those holders arrive untyped and are
 * cast here. The cell reads the selection and favourites sets from them and writes the item, or
 * its id, back. Only the favourite toggle does work itself, by launching repository.setFavorite in
 * the given scope. Every other action just sets a target state for the grid to act on.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.VideoRepository
import com.example.domain.model.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One cell of a folder's media grid (MediaGridContent): the item's preview, its favourite mark and
 * title. A click selects or unselects it while a selection is made, and otherwise opens it
 * ([selectedItem], [lastOpened], [playTarget]); a long press opens its menu ([menuItem]), whose entries
 * hand the item to the grid's play, rename, delete, info and share states or flip its favourite.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
internal fun MediaGridCell(
    index: Int, items: List<MediaItem>, compactGrid: Boolean, folderTitle: String, themeMode: String,
    selectedItem: MutableState<*>, menuItem: MutableState<*>, renameTarget: MutableState<*>, deleteTarget: MutableState<*>,
    infoTarget: MutableState<*>, shareTarget: MutableState<*>, playTarget: MutableState<*>, scope: CoroutineScope,
    repository: VideoRepository, context: Context, thumbnails: MutableState<*>, scrollOffset: MutableFloatState,
    favorites: MutableState<*>, selection: MutableState<*>, lastOpened: MutableState<*>,
) {
    // items[index] throws when index is outside the list, so the caller must pass a valid
    // position.
    val item = items[index]
    // A selection value that is null or not a Set counts as empty, so a click then opens the item
    // instead of toggling it.
    val selectedIds = selection.value as? Set<Any?> ?: emptySet()
    val selected = item.id in selectedIds
    // When favorites holds a set, it decides alone: an item missing from that set shows as not
    // favourite even if its isFavorite is true. Only a null or non-set value falls back to the
    // item's own flag.
    val favorite = (favorites.value as? Set<*>)?.contains(item.id) ?: item.isFavorite
    val menu = menuItem as MutableState<Any?>
    // Closes this cell's menu first, then hands the item to the chosen target state.
    fun choose(target: MutableState<*>) {
        menu.value = null
        (target as MutableState<Any?>).value = item
    }
    // While selectedIds has any entry, a click replaces the selection with toggled(selectedIds,
    // item.id). Otherwise it writes the item into selectedItem and playTarget and its id into
    // lastOpened.
    Card(
        modifier = Modifier.fillMaxWidth().combinedClickable(
            onClick = {
                if (selectedIds.isNotEmpty()) {
                    (selection as MutableState<Any?>).value = toggled(selectedIds, item.id)
                } else {
                    (selectedItem as MutableState<Any?>).value = item
                    (lastOpened as MutableState<Any?>).value = item.id
                    (playTarget as MutableState<Any?>).value = item
                }
            },
            onLongClick = { menu.value = item },
        ),
        shape = RoundedCornerShape(if (compactGrid) 8.dp else 12.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF111827)),
        border = if (selected) BorderStroke(2.dp, Color(0xFF6EE7B7)) else null,
    ) {
        // A compact grid uses square previews, otherwise 16:9; for example, a 160 dp wide cell is
        // 90 dp tall.
        Box(Modifier.fillMaxWidth().aspectRatio(if (compactGrid) 1f else 16f / 9f)) {
            MediaThumbnail(item, Modifier.fillMaxSize()) { MediaThumbnailFallback(item) }
            if (favorite) {
                Icon(FavoriteIcon.get(), null, Modifier.align(Alignment.TopEnd).padding(4.dp).size(16.dp), tint = Color(0xFFE11D48))
            }
        }
        Text(
            item.title,
            modifier = Modifier.padding(6.dp),
            color = Color.White,
            fontSize = if (compactGrid) 11.sp else 13.sp,
            maxLines = if (compactGrid) 1 else 2,
            overflow = TextOverflow.Ellipsis,
        )
        // The menu is expanded only while menuItem equals this cell's item. If several cells share
        // one menuItem state, at most one of their menus is open.
        DropdownMenu(expanded = menu.value == item, onDismissRequest = { menu.value = null }) {
            DropdownMenuItem(text = { Text("Play") }, onClick = { choose(playTarget) })
            // The new value !favorite comes from the flag read at composition. The heart and label
            // change only after favorites or the item recompose.
            DropdownMenuItem(text = { Text(if (favorite) "Remove from favorites" else "Add to favorites") }, onClick = {
                menu.value = null
                scope.launch { repository.setFavorite(item.id, !favorite) }
            })
            DropdownMenuItem(text = { Text("Rename") }, onClick = { choose(renameTarget) })
            DropdownMenuItem(text = { Text("Share") }, onClick = { choose(shareTarget) })
            DropdownMenuItem(text = { Text("Info") }, onClick = { choose(infoTarget) })
            DropdownMenuItem(text = { Text("Delete") }, onClick = { choose(deleteTarget) })
        }
    }
}
