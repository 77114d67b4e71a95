// The TV's watch-history card, written from its call in app.ads.AdComposeLambda (kind 4, its restart
// lambda): the item, the id of the history menu that is open, the poster's width and the two menu
// callbacks.
package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.AdComposeLambda
import app.compose.util.MediaUiUtils
import com.example.domain.model.WatchHistory
import w.callComposable

/**
 * A history card [posterWidth] dp wide: the poster with how far it was played, the title and where
 * it was left off. Selecting it toggles its menu ([onToggleMenu]); while [openMenuId] is this item's
 * id the menu is open, and its entry takes the item out of the history ([onDismiss]).
 */
fun showWatchHistoryItem(
    item: WatchHistory,
    openMenuId: String?,
    posterWidth: Float,
    onToggleMenu: () -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val restart = composer.startRestartGroup(-1436212917)
    restart.callComposable {
        val duration = item.duration.takeIf { it > 0L } ?: item.media.duration
        Column(Modifier.width(posterWidth.dp).clickable(onClick = onToggleMenu), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Box(Modifier.fillMaxWidth().height((posterWidth * 9f / 16f).dp).clip(RoundedCornerShape(10.dp)).background(Color.Black.copy(alpha = 0.5f))) {
                MediaThumbnail(item.media, Modifier.fillMaxSize()) { MediaThumbnailFallback(item.media) }
                LinearProgressIndicator(
                    { if (duration > 0L) (item.lastPlayedPosition.toFloat() / duration).coerceIn(0f, 1f) else 0f },
                    Modifier.fillMaxWidth().height(3.dp).align(Alignment.BottomCenter),
                )
                DropdownMenu(expanded = openMenuId == item.mediaItemId, onDismissRequest = onToggleMenu) {
                    DropdownMenuItem(text = { Text("Remove") }, onClick = onDismiss)
                }
            }
            Text(item.media.title, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text("Left off at " + MediaUiUtils.formatDuration(item.lastPlayedPosition), color = Color.White.copy(alpha = 0.56f), fontSize = 10.sp)
        }
    }
    restart.endRestartGroup()?.updateScope(AdComposeLambda(item, openMenuId, posterWidth, onToggleMenu, onDismiss, changed))
}
