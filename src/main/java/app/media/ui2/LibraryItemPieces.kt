package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.domain.model.MediaItem
import w.callComposable
import w.rawColor

/**
 * An entry that a selection set can hold by its document's id (ToggleSetAction kind 0): an entry of
 * the TV's documents list, whose rows (DownloadItemContent) are the ones that build ToggleSetAction.
 */
typealias SelectableEntry = TvDocumentEntry

/** The entry's document kept on the TV, which a selection holds by its id; a phone's has none. */
val TvDocumentEntry.media: app.documents.DocumentItem? get() = local

/** An item's details (U2_2's MediaItemContent): its [initials] on a round [badgeColor] badge, its title in [titleColor] over its subtitle in [subtitleColor]. */
@Composable
fun MediaItemDetails(item: MediaItem, initials: String, badgeColor: Long, titleColor: Long, subtitleColor: Long) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        Box(Modifier.size(36.dp).background(rawColor(badgeColor), CircleShape), contentAlignment = Alignment.Center) {
            Text(initials, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
        Column {
            Text(item.title, color = rawColor(titleColor), fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(formatSubtitle(item), color = rawColor(subtitleColor), fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** The holder of the library's Rescan button (PageItemAction kind 2): ActionButton with its colours packed (0 leaves the content white). */
object ActionButtons {
    @JvmStatic
    fun actionButton(
        label: String, icon: ImageVector, onClick: Any, modifier: Modifier?, containerColor: Long, borderColor: Long, contentColor: Long,
        unused: Long, composer: Composer, changed: Int, default: Int,
    ) = ActionButton(label, icon, { runAction(onClick) }, modifier, rawColor(containerColor), contentColor, borderColor, unused, composer, changed, default)

    /** A button's action: a function of no arguments, or a scan's (Boolean) -> Unit, run without a reset. */
    @Suppress("UNCHECKED_CAST")
    private fun runAction(action: Any) {
        if (action is Function0<*>) action() else (action as (Boolean) -> Unit)(false)
    }
}
