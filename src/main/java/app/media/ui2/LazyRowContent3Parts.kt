// LazyRowContent3's callees, written from its own uses: its rows' content (modes 0 and 1), the
// keys of its mode 1 and its two section items (mode 2). Its rows are media items (both key groups
// key them by MediaItem.id) and its state holds the chosen one.
package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.domain.model.MediaItem

/** The mode-1 keys of LazyRowContent3: KeyExtractor's kinds 2 (the MediaItem's id) and 3 (no content type). */
internal typealias RowItemKey = KeyExtractor

/**
 * One row of a LazyRowContent3 list ([kind] 0 or 1, its two lists): [rows]' item at the index, its
 * thumbnail, title and (kind 0) its duration; a tap makes it the chosen item of [selected], which
 * is marked. [items] is the list the keys read, the same list.
 */
internal class RowItemContent(
    private val items: List<Any>,
    private val rows: List<Any>,
    private val selected: MutableState<Any?>,
    private val kind: Int,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val item = rows[index] as MediaItem
        val chosen = (selected.value as? MediaItem)?.id == item.id
        val colors = MaterialTheme.colorScheme
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))
                .background(if (chosen) colors.primary.copy(alpha = 0.18f) else colors.surface)
                .clickable { selected.value = item }.padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(56.dp, 36.dp).clip(RoundedCornerShape(6.dp))) {
                MediaThumbnail(item, Modifier.size(56.dp, 36.dp)) { MediaThumbnailFallback(item) }
            }
            Column(Modifier.weight(1f)) {
                Text(item.title, fontSize = 14.sp, fontWeight = if (chosen) FontWeight.Bold else FontWeight.Normal, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (kind == 0) Text(formatDuration(item.duration), fontSize = 11.sp, color = colors.onSurface.copy(alpha = 0.6f))
            }
        }
    }
}

internal fun rowItemContent(items: List<Any>, rows: List<Any>, selected: MutableState<Any?>, kind: Int) = RowItemContent(items, rows, selected, kind)

/** LazyListScope.items with a LazyRowContent3 list's key and content-type lambdas and its rows. */
internal fun LazyListScope.items(count: Int, key: (Int) -> Any?, contentType: (Int) -> Any?, itemContent: RowItemContent) =
    items(count, key = { key(it)!! }, contentType = { contentType(it) }) { itemContent.invoke(this, it) }

/**
 * LazyRowContent3's two section items: [section] 1 the list's count, 2 the chosen item of
 * [selected] ("Nothing chosen" while none is).
 */
internal fun rowSectionContent(items: List<Any>, selected: MutableState<Any?>, section: Int): @Composable LazyItemScope.() -> Unit = {
    val colors = MaterialTheme.colorScheme
    if (section == 1) {
        Text("${items.size} items", fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(vertical = 8.dp))
    } else {
        val chosen = selected.value as? MediaItem
        Text(chosen?.title ?: "Nothing chosen", fontSize = 13.sp, color = colors.onSurface.copy(alpha = 0.7f), modifier = Modifier.padding(vertical = 6.dp))
    }
}
