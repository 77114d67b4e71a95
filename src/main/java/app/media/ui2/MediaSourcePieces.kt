package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudSync
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.SettingsRemote
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.util.formatDuration
import com.example.domain.model.MediaItem

// The library-source card's (MediaSourceCard's) icons, poster and duration badge, and the reconnecting
// banner's icon.

/** The synced badge and "Play on TV" (Icons.Filled.CloudSync). */
fun cloudSyncIcon(): ImageVector = Icons.Filled.CloudSync

/** The local library's badge (Icons.Filled.PhoneAndroid). */
fun getPhoneAndroidIcon(): ImageVector = Icons.Filled.PhoneAndroid

/** "Remote" (Icons.Filled.SettingsRemote). */
fun remoteIcon(): ImageVector = Icons.Filled.SettingsRemote

/** The item's picture filling [modifier], with [content] drawn over it. */
@Composable
internal fun MediaPoster(item: MediaItem, modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(modifier) {
        MediaPoster(item, Modifier.matchParentSize(), ContentScale.Crop, placeholder = { Box(Modifier.matchParentSize().background(Color(0xFF0F172A))) })
        content()
    }
}

/** The poster's duration ([durationMs], else the item's own) at its top end; none for a photo without one. */
@Composable
internal fun BoxScope.PosterDurationBadge(item: MediaItem, durationMs: Long) {
    val duration = durationMs.takeIf { it > 0L } ?: item.duration
    if (duration <= 0L) return
    Text(
        formatDuration(duration),
        modifier = Modifier.align(Alignment.TopEnd).padding(10.dp).background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(6.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
        color = Color.White,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
    )
}

/** The reconnecting banner's icon (ConnectionLambda): Icons.Filled.Sync. */
fun reconnectingIcon(): ImageVector = Icons.Filled.Sync
