package app.media.ui2

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.CallbackAdapter
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem

// The TV's connected-phone card's pieces (ConnectedCardContent).

/** How the connected card is laid out: [compact] on a small screen (less padding, a smaller title). */
class AdConfig(val compact: Boolean)

/** The card's Search (kind 29): TvRemoteActionLambda's last kind, the library's Search category. */
typealias ViewModelAction = TvRemoteActionLambda

/** An item's artwork filling [modifier] as [contentScale] says, [fallback] while it has none. */
@Composable
fun MediaArtwork(item: MediaItem, modifier: Modifier, contentScale: ContentScale, fallback: MediaArtworkSlot) =
    MediaItemView(item, modifier, contentScale) { fallback() }

/** What the artwork shows without a preview (kind 7: the connected card): the icon of the item's kind. */
class MediaArtworkSlot(private val item: MediaItem, kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() = MediaThumbnailFallback(item)
}

/** A TV button that takes its focused colours while it holds the focus. */
@Composable
fun RemoteActionButton(
    label: String,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color,
    contentColor: Color = Color.White,
    focusedContainerColor: Color,
    focusedContentColor: Color = Color.Black,
) {
    var focused by remember { mutableStateOf(false) }
    Button(
        onClick = onClick,
        modifier = modifier.onFocusChanged { focused = it.isFocused },
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (focused) focusedContainerColor else containerColor,
            contentColor = if (focused) focusedContentColor else contentColor,
        ),
    ) {
        Icon(icon, null, Modifier.size(18.dp))
        androidx.compose.foundation.layout.Spacer(Modifier.width(6.dp))
        Text(label, fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }
}

/** The connected card's Disconnect (kind 12): the session with the phone ends, its message in a toast. */
@Suppress("UNUSED_PARAMETER")
fun ContextAction(kind: Int, context: Context, viewModel: MediaViewModel): () -> Unit = {
    viewModel.disconnect(true, CallbackAdapter(ToastMessageHandler(context, kind), 2))
}
