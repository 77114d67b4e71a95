/*
 * Draws one playlist track as a rounded row, with the Composer passed in by hand and the body run
 * through callComposable. A tap goes to onSelect when the caller supplies one and to onOpen
 * otherwise, and a long press goes to onLongClick when it is given. Selection has three visual
 * cases. A null selection shows no check and never counts as selected. A non-null selection shows
 * a faint check, or a coloured check together with a tinted background when it holds the item's
 * id. The favourite and remove buttons only report clicks and leave any change to the caller.
 */
package app.compose.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.ui2.LibraryWidgets
import app.media.ui2.formatSubtitle
import app.remote.SelectionState
import com.example.domain.model.MediaItem
import w.callComposable
import w.rawColor

/** The media list rows that the playlist screen's track list (PlaylistItemContent mode 1) places. */
object MediaRows {
    /**
     * One playlist track: its preview, title and subtitle, a check while [selection] holds it, its
     * favourite toggle and the remove button ([removeLabel]). A tap runs [onSelect] while the list
     * selects (it is null otherwise), else [onOpen]; [onLongClick] runs on a long press when given.
     * [compact] draws a smaller preview, [highlighted] tints the row.
     */
    @JvmStatic
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    fun playlistTrackRow(
        item: MediaItem,
        color: Long,
        compact: Boolean,
        highlighted: Boolean,
        selection: SelectionState?,
        onOpen: () -> Unit,
        onFavorite: () -> Unit,
        onLongClick: (() -> Unit)?,
        onSelect: (() -> Unit)?,
        onRemove: () -> Unit,
        removeLabel: String,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = composer.callComposable {
        // The row's Long colour is converted once and reused for the title, the subtitle (alpha
        // 0.58), the icon tints and the background (alpha 0.08).
        val tint = rawColor(color)
        // The null check comes first, so with no selection the row is never marked as selected and
        // no lookup is made. Otherwise membership is tested with the item's id.
        val selected = selection != null && item.id in selection
        // clip comes before background so the tint fills the 8dp rounded shape. padding comes
        // after combinedClickable so the padding is part of the touch area.
        Row(
            Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(if (highlighted || selected) tint.copy(alpha = 0.08f) else Color.Transparent)
                .combinedClickable(onLongClick = onLongClick, onClick = onSelect ?: onOpen)
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // compact picks a 40dp thumbnail instead of 52dp.
            LibraryWidgets.MediaThumbnailBox(item, if (compact) 40.dp else 52.dp)
            Column(Modifier.weight(1f)) {
                Text(item.title, color = tint, fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(formatSubtitle(item), color = tint.copy(alpha = 0.58f), fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            // While a selection exists, every row shows a check, faint or coloured. The rows keep
            // the same width whether or not they are selected, and only the tint changes.
            if (selection != null) {
                // A selected row gets a fixed opaque colour, and an unselected one gets the row
                // colour at alpha 0.25.
                Icon(Icons.Filled.CheckCircle, null, Modifier.size(20.dp), tint = if (selected) Color(0xFF38BDF8) else tint.copy(alpha = 0.25f))
            }
            // The icon, its description and its tint all read item.isFavorite. They change only
            // when the row is given an item whose flag has changed, because onFavorite alters
            // nothing here.
            IconButton(onClick = onFavorite) {
                Icon(
                    if (item.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    if (item.isFavorite) "Remove from favorites" else "Add to favorites",
                    tint = if (item.isFavorite) Color(0xFFEF4444) else tint.copy(alpha = 0.6f),
                )
            }
            // The remove button's accessibility description comes from removeLabel through
            // semantics, because PlaylistRemoveIconContent is called without any description.
            IconButton(onClick = onRemove, modifier = Modifier.semantics { contentDescription = removeLabel }) {
                app.media.ui2.PlaylistRemoveIconContent()
            }
        }
    }
}
