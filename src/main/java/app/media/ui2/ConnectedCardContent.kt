/*
 * Draws a full-screen card for a connected phone session: a background of artwork or a fixed
 * gradient, two scrim layers, and a column anchored at the bottom left. That column holds a status
 * row, a title, a summary line and a row of action buttons. Everything shown comes from the
 * constructor fields captured when the card is built. Each button hands its click to an action
 * object or method built from viewModel and context. The single focusRequester is attached to one
 * button only, so initial focus lands on Play when there is an item and on Search otherwise.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dlna.LibrarySummary
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem

class ConnectedCardContent(val currentItem: MediaItem?, val adConfig: AdConfig, val mediaItem: MediaItem?, val sessionInfo: LibrarySummary?, val files: List<Any?>, val sessionLabel: String, val sessionId: String, val deviceName: String, val focusRequester: FocusRequester, val viewModel: MediaViewModel, val context: Context) {
    @Composable
    operator fun invoke(card: ColumnScope) {
        Box(Modifier.fillMaxSize()) {
            if (currentItem != null) {
                // currentItem only picks the artwork; the title and the Play button below use
                // mediaItem, which may differ.
                MediaArtwork(currentItem, Modifier.fillMaxSize(), x0.i_2.a, MediaArtworkSlot(currentItem, 7))
            } else {
                // With no currentItem, these three colours, in this order, take the artwork's
                // place.
                Box(Modifier.fillMaxSize().background(g3.a_2.i(listOf(Color(0xFF991B1B), Color(0xFF111827), Color(0xFF042F2E)))))
            }
            // Dark scrims so the text stays readable over the artwork
            Box(Modifier.fillMaxSize().background(g3.a_2.i(listOf(Color.Black.copy(alpha = 0.92f), Color.Black.copy(alpha = 0.56f), Color.Black.copy(alpha = 0.08f)))))
            // Children of a Box draw in order, so this second scrim paints over the first and both
            // sit above the artwork.
            Box(Modifier.fillMaxSize().background(g3.a_2.t(listOf(Color.Transparent, Color.Black.copy(alpha = 0.42f)), 0f, 0f, 14)))
            // compact picks 18 dp rather than 24 dp padding, and a 22 sp rather than 30 sp title.
            val compact = adConfig.compact
            // At 82% width, the column leaves the right edge of the artwork uncovered.
            Column(
                modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth(0.82f).padding(if (compact) 18.dp else 24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(8.dp).background(Color(0xFF22C55E), CircleShape))
                    // A blank name, empty or only spaces, falls back, so "" shows "Phone
                    // CONNECTED".
                    Text("${if (deviceName.isBlank()) "Phone" else deviceName} CONNECTED", color = Color(0xFF86EFAC), fontSize = 9.sp, fontWeight = N0.k_2.E)
                }
                // Without a mediaItem the title becomes a generic ready message.
                val title = mediaItem?.title ?: "Your phone library is ready"
                Text(title, color = Color.White, fontSize = if (compact) 22.sp else 30.sp, fontWeight = N0.k_2.D, overflow = TextOverflow.Ellipsis, maxLines = 1)
                // takeLast returns the whole string when it is shorter than four characters:
                // "ab12cd" gives "12cd", "x9" stays "x9", and "" stays blank, so the line shows
                // "----".
                val shortSessionId = sessionId.takeLast(4)
                // The count prefers sessionInfo.totalCount and uses files.size only when
                // sessionInfo is null, e.g. with no sessionInfo and 3 files: "3 files  -  Den  -
                // Session 12cd".
                Text("${if (sessionInfo != null) sessionInfo.totalCount else files.size} files  -  $sessionLabel  -  Session ${if (shortSessionId.isBlank()) "----" else shortSessionId}", color = Color.White.copy(alpha = 0.74f), fontSize = 12.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                Row(androidx.compose.foundation.e_2.a(Modifier), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The first button receives the focus: Play when an item exists, else Search
                    if (mediaItem != null) {
                        // Play appears only when there is a mediaItem to act on.
                        RemoteActionButton("Play", y6.a_2.r(), MediaItemAction(viewModel, mediaItem, 9), Modifier.focusRequester(focusRequester), containerColor = Color.White, contentColor = Color.Black, focusedContainerColor = Color(0xFFE11D48), focusedContentColor = Color.White)
                    }
                    // Search takes the focus requester only when Play is absent, so exactly one
                    // button carries it at a time.
                    RemoteActionButton("Search", y6.a_2.s(), ViewModelAction(viewModel, 29), if (mediaItem == null) Modifier.focusRequester(focusRequester) else Modifier, containerColor = Color.White.copy(alpha = 0.14f), focusedContainerColor = Color.White)
                    // Refresh passes the view model method reference directly instead of an action
                    // object.
                    RemoteActionButton("Refresh", C6.I.y(), viewModel::refreshTvRemoteMedia, containerColor = Color(0xFF1E3A5F), focusedContainerColor = Color(0xFF93C5FD))
                    RemoteActionButton("Disconnect", a.a_2.s(), ContextAction(12, context, viewModel), containerColor = Color(0xFF7F1D1D), focusedContainerColor = Color(0xFFFCA5A5))
                }
            }
        }
    }
}
