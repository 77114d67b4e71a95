package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.ui2.MediaThumbnail
import app.media.ui2.MediaThumbnailFallback
import com.example.domain.model.MediaItem

/**
 * A small media card's face (MediaItemRowLambda, kind 10): the item's preview with its title along the bottom.
 * It is called inside the card's content lambda: the Compose compiler gives a class of a composable function
 * type no Function3 bridge, so handed to the card as its content it fails (AbstractMethodError).
 */
class MediaCardContent(private val item: MediaItem, kind: Int) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Box(Modifier.fillMaxSize()) {
            MediaThumbnail(item, Modifier.fillMaxSize()) { MediaThumbnailFallback(item) }
            Text(
                item.title,
                modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth().background(Color.Black.copy(alpha = 0.55f)).padding(horizontal = 4.dp),
                color = Color.White,
                fontSize = 9.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
