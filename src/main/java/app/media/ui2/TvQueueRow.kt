// The TV player's row of the queue (PlayerActionHandler3's LazyRow kind): its keys and its items.
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem

/** The row's keys: kind 2 an item's id, kind 3 its content type (none). */
class ItemKeySelector(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        2 -> (items[index] as MediaItem).id
        else -> { items[index]; null }
    }
}

/**
 * One item of the row: its title, the playing one marked; choosing it plays it and shows the
 * controls again (message, controlsVisible and interaction as the player's overlay has them).
 */
class PlayerActionHandler4(
    private val items: List<*>,
    private val activeItem: MediaItem,
    private val viewModel: MediaViewModel,
    private val message: MutableState<Any?>,
    private val controlsVisible: MutableState<Any?>,
    private val interaction: MutableIntState,
    private val context: Context,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index] as MediaItem
        val playing = item.id == activeItem.id
        Text(
            item.title, color = Color.White, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .width(160.dp)
                .background(if (playing) Color(0xFF2563EB) else Color.White.copy(alpha = 0.12f), RoundedCornerShape(10.dp))
                .clickable {
                    viewModel.selectItem(item)
                    app.media.ui.dismissOverlay(controlsVisible, interaction, context)
                }
                .padding(horizontal = 12.dp, vertical = 10.dp),
        )
    }
}
