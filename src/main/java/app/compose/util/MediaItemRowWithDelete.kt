/*
 * Draws one media item as a full-width row: a 56dp thumbnail, a text column that takes the
 * remaining width, then a trailing strip of icons and icon buttons. Everything is recomputed from
 * the parameters on each recomposition, and the row holds no state of its own. Taps go to the
 * caller's lambdas: a row tap or the Play button runs onClick, a long press runs onLongClick, and
 * each trailing button runs its own callback. The TV line depends only on whether tvPlaybackState
 * names this item as its active item.
 */
package app.compose.util

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.ui2.LibraryWidgets
import app.media.ui2.formatSubtitle
import app.remote.TvPlaybackState
import com.example.domain.model.MediaItem
import w.rawColor

/**
 * A media row of the lists (MediaItemRow, LazyRowContent2's rows; PlayerControlsLambda3 is its
 * restart): the thumbnail, the title and [label] or the item's line under it ("Playing on TV" while
 * the paired TV plays it), then Play when [button], the viewed mark when [showViewedIcon], Delete, Share when [onShareClick] is given, and Details. A click runs [onClick],
 * a long press [onLongClick].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MediaItemRowWithDelete(
    item: MediaItem,
    accentColor: Long,
    button: Boolean,
    showViewedIcon: Boolean,
    tvPlaybackState: TvPlaybackState,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onShareClick: (() -> Unit)?,
    onDetailsClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
) {
    // The theme's onBackground colour is the base for the title, and at lower alpha for the
    // subtitle and the Delete, Share and Details icons, so those follow the theme rather than the
    // accent.
    val color = MaterialTheme.colorScheme.onBackground
    val accent = rawColor(accentColor)
    // Only a row whose id equals the TV's active item id gets the TV line. For example, a matching
    // id with isPlaying true shows "Playing on TV", and with isPlaying false shows "Paused on TV".
    val onTv = tvPlaybackState.activeItemId == item.id
    // combinedClickable is placed before padding, so the 4dp vertical padding is inside the touch
    // area, and fillMaxWidth makes the whole width respond to taps.
    Row(
        modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        LibraryWidgets.MediaThumbnailBox(item, 56.dp)
        // weight(1f) gives the text column whatever width the thumbnail and the fixed-size icons
        // leave. Long titles are ellipsized instead of pushing the buttons out of the row.
        Column(Modifier.weight(1f)) {
            Text(item.title, color = color, fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // A non-null label replaces the item's formatted subtitle, while a null label falls
            // back to formatSubtitle(item).
            Text(label ?: formatSubtitle(item), color = color.copy(alpha = 0.58f), fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (onTv) Text(if (tvPlaybackState.isPlaying) "Playing on TV" else "Paused on TV", color = accent, fontSize = 10.sp)
        }
        // The viewed mark is a plain icon, not a button, so it takes no clicks of its own.
        if (showViewedIcon) Icon(Icons.Filled.CheckCircle, "Viewed", Modifier.size(16.dp), tint = accent)
        // Play runs the same onClick as a tap on the row.
        if (button) IconButton(onClick = onClick) { Icon(Icons.Filled.PlayArrow, "Play", tint = accent) }
        IconButton(onClick = onDeleteClick) { Icon(Icons.Filled.Delete, "Delete", tint = color.copy(alpha = 0.7f)) }
        // A null onShareClick leaves the Share button out entirely, so the Details button moves
        // into its place.
        if (onShareClick != null) IconButton(onClick = onShareClick) { Icon(Icons.Filled.Share, "Share", tint = color.copy(alpha = 0.7f)) }
        IconButton(onClick = onDetailsClick) { Icon(Icons.Filled.Info, "Details", tint = color.copy(alpha = 0.7f)) }
    }
}
