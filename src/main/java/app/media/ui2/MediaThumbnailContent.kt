/*
 * Supplies the loading and error slot contents for a Coil SubcomposeAsyncImage showing a
 * MediaItem. While the image loads, the item's poster fills the area. When loading fails, a
 * centered large image icon appears above the item's title in white. Both bodies draw from the
 * item alone.
 */
package app.media.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.example.domain.model.MediaItem

/**
 * Media thumbnail.
 */
@Composable
internal fun SubcomposeAsyncImageScope.MediaThumbnailContent(item: MediaItem, state: AsyncImagePainter.State.Loading) {
    // Crop scaling fills the whole slot and trims any overflow, so there are no bars around the
    // poster.
    MediaPoster(item, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)

}

/**
 * Media fallback.
 */
@Composable
internal fun SubcomposeAsyncImageScope.MediaFallbackContent(item: MediaItem, state: AsyncImagePainter.State.Error) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 96dp icon and 28sp bold title are sized for a full-area placeholder, not a small
        // thumbnail.
        Icon(imageIcon(), null, Modifier.size(96.dp), tint = Color.White)
        Text(
            item.title,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            color = Color.White
        )
    }

}
