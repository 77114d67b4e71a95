package app.ui.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cast
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.documents.DocumentItem
import app.media.ui2.LibraryWidgets
import app.media.ui2.MediaActionHandler
import app.media.ui2.MediaItemCallback
import app.remote.SessionEventHandler
import app.remote.TvPlaybackState
import app.ui.SectionHeader
import com.example.domain.model.MediaItem
import w.rawColor

/** A Boolean state's value (the home rows read "connected to a TV" through it). */
fun getBooleanValue(state: MutableState<Boolean>): Boolean = state.value

/**
 * A home media row: [title] with "See all" (which [actions] opens as the library's tab of that name),
 * then a card per item; a card opens with [onItemClick], its heart toggles the favourite. While a TV
 * is connected ([playbackState] and [trailingContent] are given), the item the TV shows is marked and
 * each card can be sent to the TV.
 */
@Composable
fun LibrarySection(
    title: String,
    items: List<MediaItem>,
    itemSpacing: Float,
    accentColor: Long,
    playbackState: TvPlaybackState?,
    actions: (Any?) -> Any?,
    onFavoriteClick: (MediaItem) -> Unit,
    onItemClick: (MediaItem) -> Unit,
    trailingContent: ((MediaItem) -> Unit)?,
    menuState: Any?,
) {
    val color = MaterialTheme.colorScheme.onBackground
    val accent = rawColor(accentColor)
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) { SectionHeader(title, color) }
            TextButton(onClick = { actions(title) }) { Text("See all", color = accent, fontSize = 12.sp) }
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(itemSpacing.dp)) {
            items(items, key = { it.id }) { item ->
                Column(Modifier.width(140.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    LibraryWidgets.mediaCard(item, "127.0.0.1", 140f, null, null) { onItemClick(item) }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (playbackState != null && playbackState.activeItemId == item.id) {
                            Text(
                                if (playbackState.isPlaying) "Live on TV" else "Paused on TV",
                                color = Color(0xFF10B981),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold,
                                modifier = Modifier.weight(1f),
                            )
                        } else {
                            Text("", Modifier.weight(1f))
                        }
                        IconButton(onClick = { onFavoriteClick(item) }, modifier = Modifier.size(30.dp)) {
                            // The first commit's favourite mark (MultiContentLambda kind 1).
                            app.ui.compose.MultiContentLambda(item, color.value.toLong(), 1).invoke(androidx.compose.runtime.currentComposer, 1)
                        }
                        if (trailingContent != null) {
                            IconButton(onClick = { trailingContent(item) }, modifier = Modifier.size(30.dp)) {
                                Icon(Icons.Filled.Cast, "Play on TV", Modifier.size(18.dp), tint = Color(0xFF38BDF8))
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A home documents section ("Recent Documents", "Continue Documents"): [title] and a row per document
 * (its name; for PDFs the page reached), which hands the document to [onClick].
 */
@Composable
fun MediaListSection(
    title: String,
    items: List<Any?>,
    activeKey: Long,
    isPdf: Boolean,
    itemTitle: String,
    itemSubtitle: String,
    onClick: (Any?) -> Unit,
) {
    val color = MaterialTheme.colorScheme.onBackground
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        SectionHeader(title, color)
        for (document in items.filterIsInstance<DocumentItem>().take(5)) {
            val progress = document.readingProgress
            Column(Modifier.fillMaxWidth().clickable { onClick(document) }.padding(vertical = 6.dp)) {
                Text(document.displayName, color = color, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (isPdf && progress != null && progress.totalPages > 0) {
                    Text("Page ${progress.currentPage + 1} of ${progress.totalPages}", color = rawColor(activeKey), fontSize = 10.sp)
                } else {
                    Text(document.type.name, color = color.copy(alpha = 0.56f), fontSize = 10.sp)
                }
            }
        }
    }
}
