// The round badge on a media card's artwork (ContentLambda kind 4): a check while the card is
// selected, else the item's kind.
package components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType

/** The badge's icon, [size] dp, for [item]: a check while [selected] holds true. */
class CardBadgeContent(private val item: MediaItem, private val size: Int, private val selected: MutableState<*>) {
    @Composable
    operator fun invoke() {
        val icon = when {
            selected.value == true -> Icons.Filled.Check
            item.type == MediaType.IMAGE -> Icons.Filled.Image
            item.type == MediaType.AUDIO -> Icons.Filled.MusicNote
            else -> Icons.Filled.PlayArrow
        }
        Icon(icon, null, Modifier.size(size.dp), tint = Color.White)
    }
}
