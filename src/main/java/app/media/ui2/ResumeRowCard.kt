package app.media.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.example.domain.model.MediaItem
import com.example.domain.model.WatchHistory
import w.callComposable
import w.rawColor

/**
 * A continue row's card (MediaRowContent2's item content): the watch-history entry at the index on a
 * card in [colorStart] (its text) with [colorEnd] (its accent) and [modifier] (its icon), how far it
 * played and what is left (ResumeCardContent); a tap hands the index to [onItemClick], a long press
 * to [onItemLongClick]. The row's entries are watch-history entries (its keys read them so). A plain
 * (LazyItemScope, Int, Composer, Int) function: the row's composable lambda instance runs it as its block.
 */
@OptIn(ExperimentalFoundationApi::class)
fun ResumeCardContent(
    items: List<MediaItem>,
    colorStart: Long,
    colorEnd: Long,
    modifier: ImageVector,
    onItemClick: (Int) -> Unit,
    onItemLongClick: (Int) -> Unit,
): (LazyItemScope, Int, Composer, Int) -> Unit = { _, index, composer, _ -> composer.callComposable {
    val entry = (items as List<*>)[index] as WatchHistory
    val color = rawColor(colorStart)
    val duration = entry.duration.takeIf { it > 0L } ?: entry.media.duration
    val fraction = if (duration > 0L) (entry.lastPlayedPosition.toFloat() / duration).coerceIn(0f, 1f) else 0f
    Card(
        modifier = Modifier.width(172.dp).height(150.dp).combinedClickable(onClick = { onItemClick(index) }, onLongClick = { onItemLongClick(index) }),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = color.copy(alpha = 0.06f)),
    ) {
        ResumeCardContent(entry, color, fraction, rawColor(colorEnd), (duration - entry.lastPlayedPosition).coerceAtLeast(0L), { onItemClick(index) }, modifier).invoke(this)
    }
} }
