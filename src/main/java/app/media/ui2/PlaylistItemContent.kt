/*
 * Draws one row of a lazy list from items[index], with kind deciding both the item's type and what
 * callback means. Kind 0 is a clickable playlist row that passes its Playlist to a (Playlist) ->
 * Unit. Kind 1 unpacks a Triple of label, number and icon and hands them to U0.s_2.C along with a
 * LabelAction over a LabelActionHandler. Any other kind calls callback as a composable on the raw
 * item. The two top-level helpers wire kind 0 into LazyListScope.items, which takes each row's key
 * and content type from ListItemKeys by index.
 */
package app.media.ui2

import actions.LabelActionHandler
import addicons.getAddIcon
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.example.domain.model.Playlist
import playlisticons.getPlaylistIcon
import L.colors.*
import app.compose.r8.*

class PlaylistItemContent(private val items: List<Any?>, private val callback: Any, private val kind: Int) {
    // Fixes kind 0, the only path whose callback type is checked by a constructor signature.
    constructor(items: List<Any?>, onPlaylistClick: (Playlist) -> Unit) : this(items, onPlaylistClick, 0)

    @Composable
    @Suppress("UNCHECKED_CAST")
    fun invoke(item: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                // An index outside items throws; the items helper passes indices 0 until count, so
                // count must not exceed items.size.
                val playlist = items[index] as Playlist
                val onPlaylistClick = callback as (Playlist) -> Unit
                // clip comes before clickable, so the click ripple is drawn inside the 8 percent
                // rounded corners.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8))
                        .clickable { onPlaylistClick(playlist) }
                        .background(MaterialTheme.colorScheme.q.copy(alpha = 0.05f))
                        .padding(11.dp),
                    horizontalArrangement = Arrangement.spacedBy(9.dp),
                    verticalAlignment = Alignment.G
                ) {
                    Icon(imageVector = getPlaylistIcon(), contentDescription = null, tint = MaterialTheme.colorScheme.a)
                    Text(text = playlist.name, modifier = Modifier.weight(1f), fontWeight = FontWeight.C, overflow = TextOverflow.Ellipsis, maxLines = 1)
                    Icon(imageVector = getAddIcon(), contentDescription = "Add")
                }
            }
            1 -> {
                val triple = items[index] as Triple<*, *, *>
                val text = triple.first as String
                // The second value is narrowed with toInt, so a Long or Double is truncated to an
                // Int, for example 2.9 becomes 2.
                U0.s_2.C(text, (triple.second as Number).toInt(), triple.third as ImageVector, LabelAction(3, text, callback as LabelActionHandler))
            }
            else -> {
                val node = items[index]
                (callback as @Composable (Any?) -> Unit).invoke(node)
            }
        }
    }
}

/** The playlist rows of ListItemCallbackAdapter's list: PlaylistItemContent's kind 0 over [items]. */
internal fun <T> ListItemContentAdapter(items: List<T>, callback: (T) -> Unit) = PlaylistItemContent(items, callback, 0)

/** LazyListScope.items with ListItemCallbackAdapter's key and content-type lambdas and its rows. */
internal fun LazyListScope.items(count: Int, key: app.ui2.ListItemKeys, contentType: app.ui2.ListItemKeys, itemContent: PlaylistItemContent) =
    items(count, key = { key(it)!! }, contentType = { contentType(it) }) { itemContent.invoke(this, it) }
