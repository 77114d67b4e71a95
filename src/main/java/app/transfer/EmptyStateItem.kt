/*
 * Picks one fixed piece of list content from an integer code and draws it tinted from mode: 0
 * shows an empty-transfer message, 1 delegates to EmptyTransferHistory, 2 shows the empty-playlist
 * card, 3 shows a centred version footer, and anything else shows a permission hint. It keeps no
 * state of its own.
 */
package app.transfer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.ui.getPlaylistAddIcon
import app.ui.EmptyStateMessage
import app.ui.EmptyTransferHistory
import app.ui.PlaceholderIcon
import app.ui.StatCard

/**
 * Placeholder and info content for list items; [value] selects the variant.
 */
@Composable
fun EmptyStateItem(value: Int, mode: Color) {
    // Any value outside 0..3, negatives included, falls to the else branch.
    when (value) {
        0 -> EmptyStateMessage(
            "No active transfer",
            "Completed transfers are available in Transfer History.",
            mode,
        )
        1 -> EmptyTransferHistory(mode)
        2 -> StatCard(
            mode,
            "Playlist is empty",
            "Open Library and use Add to playlist from any media item or selection.",
            getPlaylistAddIcon(),
        )
        3 -> Box(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text("SampleCast v1.1.0 - Your local media ecosystem", color = mode.copy(alpha = 0.5f), fontSize = 11.sp, textAlign = TextAlign.Center)
        }
        else -> {
            // These two emit straight into the caller's layout with no wrapping container, so how
            // they stack depends on the parent list item.
            PlaceholderIcon(mode)
            Text("Allow media permission before pairing if you want TV to see this phone's movies, videos, music, and photos. You can still open the remote, but library sync will stay empty until permission is granted.", modifier = Modifier.padding(horizontal = 4.dp), color = mode.copy(alpha = 0.58f), fontSize = 11.sp, lineHeight = 15.sp)
        }
    }
}
