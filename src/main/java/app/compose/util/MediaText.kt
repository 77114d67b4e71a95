package app.compose.util

import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType

/** A position or length in milliseconds as "m:ss", or "h:mm:ss" from one hour on. */
fun formatDuration(positionMs: Long): String = U0.l_2.F(positionMs)

/** The line under an item's title: its artist, its kind and its length, as far as known. */
fun mediaSubtitle(item: MediaItem): String = listOfNotNull(
    item.artist?.takeIf { it.isNotBlank() },
    when (item.type) {
        MediaType.VIDEO -> "Video"
        MediaType.AUDIO -> "Audio"
        MediaType.IMAGE -> "Photo"
    },
    item.duration.takeIf { it > 0L }?.let { formatDuration(it) },
).joinToString("  •  ")
