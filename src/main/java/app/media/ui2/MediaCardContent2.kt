/*
 * Draws the body of a media card as a Compose column: a thumbnail area with overlays on top, then
 * a text block with the title and subtitle. The image comes from the thumbnail item, while the
 * badge, favorite marker, type indicator and texts all come from item. The class is a composable
 * lambda that takes the column scope, the composer and a flags int, so it runs inside a
 * composition rather than as a plain call.
 */
package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import w.callComposable

class MediaCardContent2(val width: Float, val thumbnail: MediaItem, val item: MediaItem) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int): Unit = p2.callComposable {
        // When this flag test passes and the composer allows skipping, the earlier output is kept
        // and nothing below is emitted again.
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
            return@callComposable
        }
        Column(Modifier) {
            // The area's height is width taken as dp, so width 160 gives a full-width box 160 dp
            // tall. The half-transparent black background shows wherever the thumbnail leaves
            // space.
            Box(Modifier.fillMaxWidth().height(width.dp).background(Color.Black.copy(alpha = 0.5f), RectangleShape), contentAlignment = Alignment.Center) {
                // MediaThumbnail receives a trailing lambda that draws MediaThumbnailFallback for
                // item.
                MediaThumbnail(thumbnail, Modifier.fillMaxSize()) {
                    MediaThumbnailFallback(item)
                }
                // Darkening gradient over the thumbnail
                Box(Modifier.matchParentSize().background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.46f)))))
                Box(
                    Modifier.align(Alignment.TopStart).padding(7.dp)
                        .background(Color.Black.copy(alpha = 0.72f), RoundedCornerShape(4.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The badge falls back to the type name when resolution is null or blank. An
                    // item of type VIDEO with null resolution reads VIDEO, while a resolution of
                    // 1080p is shown as it is.
                    Text(item.resolution?.takeIf { !it.isBlank() } ?: item.type.name, color = Color.White, fontSize = 8.sp, fontWeight = FontWeight.Bold)
                }
                // The favorite marker sits in the top-end corner and takes its colours, corner
                // radius and icon size from the shared card tokens.
                if (item.isFavorite) {
                    Icon(
                        FavoriteIcon.get(),
                        "Favorited",
                        Modifier.align(Alignment.TopEnd).padding(7.dp)
                            .background(CardTokens.surface, RoundedCornerShape(CardTokens.cornerRadius))
                            .padding(4.dp)
                            .size(CardTokens.iconSize),
                        tint = CardTokens.accent
                    )
                }
                // Every type except IMAGE gets a centered circular type indicator. AUDIO uses a 38
                // dp circle with a 21 dp icon, and any other type uses a 44 dp circle with a 25 dp
                // icon.
                if (item.type != MediaType.IMAGE) {
                    Box(
                        Modifier.align(Alignment.Center)
                            .size(if (item.type == MediaType.AUDIO) 38.dp else 44.dp)
                            .background(Color.Black.copy(alpha = 0.62f), CircleShape)
                            .border(1.dp, Color.White.copy(alpha = 0.72f), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        val imageVector = if (item.type == MediaType.AUDIO) AudioIcon.get() else VideoIcon.get()
                        Icon(imageVector, null, Modifier.size(if (item.type == MediaType.AUDIO) 21.dp else 25.dp), tint = Color.White)
                    }
                }
            }
            val modifier3 = Modifier.padding(10.dp)
            val verticalArrangement = Arrangement.spacedBy(3.dp)
            // The title and subtitle are each held to one line and end in an ellipsis when too
            // long, so long names never add rows to the card.
            Column(modifier3, verticalArrangement = verticalArrangement) {
                Text(item.title, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)
                Text(formatSubtitle(item), color = Color.White.copy(alpha = 0.58f), fontSize = 10.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
        }
    }
}
