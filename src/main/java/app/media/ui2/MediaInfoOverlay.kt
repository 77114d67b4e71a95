/*
 * Draws a top info bar for a media item: a gradient strip with a phone icon, the title and one
 * status line. For images, the status line shows a position and a count. The count comes from the
 * slideshow queue when that queue is non-empty, and otherwise from the images in mediaItems. For
 * other media, the status line shows the MIME type in upper case.
 */
package app.media.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.phoneIcon
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import java.util.Locale

/**
 * A negative imageIndex means no position is known, and fallbackIndex is shown instead.
 */
@Composable
fun AnimatedVisibilityScope.MediaInfoOverlay(
    mediaItem: MediaItem,
    imageIndex: Int,
    fallbackIndex: Int,
    slideshowItems: MutableState<List<MediaItem>>,
    mediaItems: MutableState<List<MediaItem>>
) {
    // The gradient runs from top to bottom, going from 82% black to 42% black to clear, so the
    // white text stays readable over bright content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(brush = Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.82f), Color.Black.copy(alpha = 0.42f), Color.Transparent)))
            .padding(horizontal = 42.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the icon and text group all the width left in the outer row.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = phoneIcon(),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = Color.White
            )

            // The weight bounds the column's width, so a long title is cut with an ellipsis
            // instead of overflowing the row.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = mediaItem.title,
                    color = Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // Locale.ROOT keeps the upper-casing the same whatever the device language.
                Text(
                    text = if (mediaItem.type == MediaType.IMAGE) {
                        // Prefer the slideshow queue; otherwise count the images in the library.
                        val imageCount = slideshowItems.value.size.takeIf { it > 0 }
                            ?: mediaItems.value.count { it.type == MediaType.IMAGE }
                        // For example, with imageIndex -1, fallbackIndex 2, an empty queue and 5
                        // library images, the line reads "3 of 5". With no images at all,
                        // coerceAtLeast turns a count of 0 into "of 1".
                        val position = imageIndex.takeIf { it >= 0 } ?: fallbackIndex
                        "Photo presentation  •  ${position + 1} of ${imageCount.coerceAtLeast(1)}"
                    } else {
                        "Playing from phone - ${mediaItem.mimeType.uppercase(Locale.ROOT)}"
                    },
                    color = Color.White.copy(alpha = 0.62f),
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }
        }
    }
}
