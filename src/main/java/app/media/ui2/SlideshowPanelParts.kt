package app.media.ui2

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.example.domain.model.MediaItem

/** The slider timer's buttons (SlideshowPanel2): close the timer, and start the slider. */
object EditorCallbacks {
    val dismissIconContent: @Composable () -> Unit = { EditorIconContent(4)() }
    val confirmIconContent: @Composable () -> Unit = { EditorIconContent(5)() }
}

/**
 * The photo viewer's gallery strip (kind 0): a thumbnail of each photo; the shown one is framed,
 * and a tap shows that photo ([selected] holds its index).
 */
class ItemActions(private val items: List<MediaItem>, private val selected: MutableState<Any?>, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size, key = { items[it].id }) { index ->
            val item = items[index]
            val shown = selected.value == index
            MediaPoster(
                item,
                Modifier.size(52.dp).clip(RoundedCornerShape(8.dp))
                    .border(if (shown) 2.dp else 1.dp, if (shown) Color.White else Color.White.copy(alpha = 0.2f), RoundedCornerShape(8.dp))
                    .clickable { selected.value = index },
                ContentScale.Crop,
                { EditorIconContent(6)() },
                null,
            )
        }
    }
}
