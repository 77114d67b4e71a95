package app.media.ui2

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose.util.MediaUiUtils
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType

// The pieces of the library's media card (MediaCardContent2): the thumbnail, its fallback, the badge
// icons and the card's colours.

/**
 * The item's preview (LoadMediaItemCoroutine: a video frame, an image, an embedded cover), scaled by
 * [contentScale]; [content] shows while it loads and when there is none.
 */
@Composable
internal fun MediaItemView(item: MediaItem, modifier: Modifier, contentScale: ContentScale, content: @Composable () -> Unit) {
    val context = LocalContext.current
    val bitmap by produceState<Any?>(null, item.id, item.path) { LoadMediaItemCoroutine(context, item).invoke(this) }
    val loaded = bitmap as? Bitmap
    if (loaded == null) {
        Box(modifier, contentAlignment = Alignment.Center) { content() }
    } else {
        Image(loaded.asImageBitmap(), item.title, modifier, contentScale = contentScale)
    }
}

/** MediaItemView cropped to fill its box. */
@Composable
internal fun MediaThumbnail(item: MediaItem, modifier: Modifier, fallback: @Composable () -> Unit) =
    MediaItemView(item, modifier, ContentScale.Crop, fallback)

/** What a card shows without a preview: the icon of the item's kind. */
@Composable
internal fun MediaThumbnailFallback(item: MediaItem) {
    val icon = when (item.type) {
        MediaType.IMAGE -> Icons.Filled.Image
        MediaType.AUDIO -> AudioIcon.get()
        MediaType.VIDEO -> VideoIcon.get()
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Icon(icon, null, Modifier.size(34.dp), tint = Color.White.copy(alpha = 0.34f))
    }
}

/** The favourite badge's icon. */
internal object FavoriteIcon {
    fun get(): ImageVector = Icons.Filled.Favorite
}

/** The icon in the centre of an audio card. */
internal object AudioIcon {
    fun get(): ImageVector = Icons.Filled.MusicNote
}

/** The icon in the centre of a video card. */
internal object VideoIcon {
    fun get(): ImageVector = Icons.Filled.PlayArrow
}

/** The favourite badge's look on a media card. */
internal object CardTokens {
    val surface = Color.Black.copy(alpha = 0.72f)
    val cornerRadius = 12.dp
    val iconSize = 12.dp
    val accent = Color(0xFFF43F5E)
}

/** The line under a card's title: the artist (or the kind), the length of a video or song, the size. */
internal fun formatSubtitle(item: MediaItem): String {
    val parts = mutableListOf(item.artist?.takeIf { it.isNotBlank() } ?: item.type.name.lowercase().replaceFirstChar { it.uppercase() })
    if (item.type != MediaType.IMAGE && item.duration > 0L) parts.add(MediaUiUtils.formatDuration(item.duration))
    if (item.size > 0L) parts.add("%.2f MB".format(item.size / 1_048_576f))
    return parts.joinToString(" - ")
}
