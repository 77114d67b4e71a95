/*
 * Draws one card of a lazy row, either for a playlist or for a session, depending on the
 * constructor used. The first constructor sets kind 0 and keeps the MediaViewModel, and the second
 * sets kind 1 and keeps the SessionEventHandler. Both are stored in callbacks, which invoke casts
 * back. items is read by index, so each index passed to invoke must be within the list and point
 * to the type the kind expects.
 */
package app.media.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.media.actions.ErrorState
import app.media.components.SessionCardContent
import app.remote.MediaViewModel
import app.remote.SessionEventHandler
import com.example.domain.model.Playlist
import L.colors.*
import w.uncheckedCast

class PlaylistItemContent2 private constructor(
    private val kind: Int,
    private val items: List<Any>,
    private val narrow: Boolean,
    private val color: Color,
    private val callbacks: Any,
) {

    constructor(color: Color, items: List<Any>, viewModel: MediaViewModel, narrow: Boolean) :
        this(0, items, narrow, color, viewModel)

    constructor(items: List<Any>, narrow: Boolean, handler: SessionEventHandler, color: Color) :
        this(1, items, narrow, color, handler)

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Playlist cards are 160 dp wide in narrow layouts and 184 dp otherwise, with a border of
        // the given color at 10% alpha. Clicks go to a PlaylistUpdateAction built for this
        // playlist.
        if (kind == 0) {
            val playlist = items[index] as Playlist
            val itemModifier = Modifier
                .width(if (narrow) 160.dp else 184.dp)
                .clickable(onClick = PlaylistUpdateAction(callbacks as MediaViewModel, playlist, 0))
            val shape = RoundedCornerShape(8)
            val colors = L.j1_2.m((L.q0_2.a.current as L.o0_2).I)
            val border = BorderStroke(1.dp, color.copy(alpha = 0.1f))
            Card(
                modifier = itemModifier,
                shape = shape,
                colors = colors,
                border = border,
                content = PlaylistCardContent(color.value.toLong(), playlist, 0).uncheckedCast(),
            )
        } else {
            // Session cards are 156 or 176 dp wide and a fixed 92 dp tall, bordered with the
            // session's own color at 24% alpha.
            val item = items[index] as SessionItem
            val itemModifier = Modifier
                .width(if (narrow) 156.dp else 176.dp)
                .height(92.dp)
            // The click handler is remembered per handler and item, so it is rebuilt only when
            // either changes, not on every recomposition.
            val interactionSource = remember(callbacks, item) {
                ErrorState(callbacks as SessionEventHandler, 16, item)
            }
            val shape = RoundedCornerShape(8)
            val colors = L.j1_2.m((L.q0_2.a.current as L.o0_2).I)
            val border = BorderStroke(1.dp, item.color.copy(alpha = 0.24f))
            Card(
                modifier = itemModifier.clickable(onClick = interactionSource),
                shape = shape,
                colors = colors,
                border = border,
                content = SessionCardContent(item, narrow, color),
            )
        }
    }
}
