/*
 * Draws a full-size card in three stacked layers. The bottom layer is either a poster with a
 * duration badge or a fixed three-colour diagonal gradient, and a darkening vertical overlay sits
 * above it. On top, a bottom-start column shows a sync badge, title, counts line and two buttons.
 * syncedFlag picks the badge text, icon and colour and both button labels. pendingFlag shrinks the
 * padding and title size. Whether mediaItem is null decides the poster, the title fallback and
 * which callback the primary button runs.
 */
package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.domain.model.MediaItem
import app.remote.TvControlAction

/**
 * Content of the media source card: poster or placeholder background, gradient overlay,
 * and a content column with sync badge, title, count text and two action buttons.
 */
internal class MediaSourceCard(
    private val mediaItem: MediaItem?,
    private val pendingFlag: Boolean,
    private val durationMs: Long,
    private val syncedFlag: Boolean,
    private val deviceName: String,
    private val movieCount: Int,
    private val videoCount: Int,
    private val photoCount: Int,
    private val songCount: Int,
    private val playAction: TvControlAction,
    private val playFallback: () -> Unit,
    private val remoteAction: TvControlAction
) {

    /**
     * Everything sits in one Box, so later children paint over earlier ones: background first,
     * then overlay, then content.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // The same fill modifier is shared by the root, the poster and both background boxes, so
        // every layer covers the identical area.
        val fillModifier = Modifier.fillMaxSize()

        Box(modifier = fillModifier) {
            // mediaItem is a private val, so this check smart-casts it to non-null for
            // MediaPoster.
            if (mediaItem != null) {
                // Item present → poster
                MediaPoster(
                    item = mediaItem,
                    modifier = fillModifier
                ) {
                    // The badge is placed in the poster's trailing content slot and receives the
                    // item together with durationMs.
                    PosterDurationBadge(mediaItem, durationMs)
                }
            } else {
                // Placeholder gradient background when there is no item
                val gradColors: List<Color> = listOf(
                    Color(0xFF7F1D1D),
                    Color(0xFF0F172A),
                    Color(0xFF042F2E)
                )
                // Brush.linearGradient resolves Offset.Infinite to the box's far corner, so the
                // three colours sweep diagonally from top-left to bottom-right.
                Box(
                    modifier = fillModifier.background(
                        Brush.linearGradient(
                            colors = gradColors,
                            start = Offset.Zero,
                            end = Offset.Infinite
                        )
                    )
                )
            }

            // Gradient overlay — always rendered on top
            val overlayColors: List<Color> = listOf(
                Color.Black.copy(alpha = 0.18f),
                Color.Black.copy(alpha = 0.86f)
            )
            // With no explicit bounds the gradient runs top to bottom, going from 0.18 to 0.86
            // black alpha. The bottom, where the text column sits, is therefore darkest.
            Box(
                modifier = fillModifier.background(
                    Brush.verticalGradient(colors = overlayColors)
                )
            )

            // Content column — bottom start
            Column(
                modifier = Modifier.align(Alignment.BottomStart).padding(
                    if (pendingFlag) 14.dp else 18.dp
                ),
                verticalArrangement = Arrangement.spacedBy(9.dp)
            ) {
                // Sync status badge
                val syncLabel: String = if (syncedFlag) "SYNCED TO $deviceName" else "LOCAL PHONE LIBRARY"
                // A synced card shows the cloud icon and fixed green. A local card shows the phone
                // icon and the theme's primary colour, so only the local badge follows the theme.
                val syncIcon: ImageVector = if (syncedFlag) cloudSyncIcon() else getPhoneAndroidIcon()
                val badgeBg: Color = if (syncedFlag) Color(0xFF10B981) else MaterialTheme.colorScheme.primary

                ComposeHelpers.renderLabelChip(
                    label = syncLabel,
                    icon = syncIcon,
                    bgColor = badgeBg,
                    bgTint = null
                )

                // Title
                val titleText: String = mediaItem?.title ?: "Your Media. Your Devices."
                // Without an item the title falls back to a fixed tagline. It is at most two lines
                // with an ellipsis, at 22sp when pending and 26sp otherwise.
                Text(
                    text = titleText,
                    color = Color.White,
                    fontSize = (if (pendingFlag) 22 else 26).sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                // Media count line
                val countText: String = "$movieCount movies - $videoCount videos - $photoCount photos - $songCount songs"
                // Counts are inserted verbatim. For example, 3, 0, 12, 5 renders as "3 movies - 0
                // videos - 12 photos - 5 songs".
                Text(
                    text = countText,
                    color = Color.White.copy(alpha = 0.72f),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // Action buttons row
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Primary action button (Play / Play on TV / Browse)
                    val primaryLabel: String = if (mediaItem == null) "Browse"
                        else if (syncedFlag) "Play on TV"
                        else "Play"
                    // The cloud icon appears only when an item exists and syncedFlag is true. Both
                    // other cases use the play icon.
                    val primaryIcon: ImageVector = if (mediaItem == null) playIcon()
                        else if (syncedFlag) cloudSyncIcon()
                        else playIcon()
                    // The callback depends only on mediaItem, not on syncedFlag. Null gives
                    // playAction, while any item gives playFallback, whether the label reads
                    // "Play" or "Play on TV".
                    val primaryAction: () -> Unit = if (mediaItem == null) playAction else playFallback

                    ComposeHelpers.renderActionButton(
                        label = primaryLabel,
                        icon = primaryIcon,
                        action = primaryAction,
                        isPrimary = true
                    )

                    // Secondary action button (Remote / Pair TV)
                    val secLabel: String = if (syncedFlag) "Remote" else "Pair TV"
                    // Both labels share remoteAction. Only the text and icon change between
                    // "Remote" and "Pair TV".
                    val secIcon: ImageVector = if (syncedFlag) remoteIcon() else cloudSyncIcon()

                    ComposeHelpers.renderActionButton(
                        label = secLabel,
                        icon = secIcon,
                        action = remoteAction,
                        isPrimary = false
                    )
                }
            }
        }
    }
}
