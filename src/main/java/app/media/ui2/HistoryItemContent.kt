/*
 * Draws a history entry as a column, with an animated now-playing details block above a 60 dp mini
 * player bar. When hidden is true nothing is composed, so both parts leave the tree. The bar's
 * styling depends only on whether themeMode equals "Light". Any other string, including unexpected
 * values, gets the dark surface and shadow.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem

@Composable
fun HistoryItemContent(
    hidden: Boolean,
    detailsVisible: Boolean,
    accentColor: Color,
    themeMode: String,
    mediaItem: MediaItem,
    queue: MutableState<*>,
    selectedIndex: MutableState<*>,
    slideshowState: MutableState<*>,
    viewModel: MediaViewModel,
    isTv: Boolean,
    context: Context,
    playbackProgress: MutableState<*>,
    isPlaying: MutableState<*>
) {
    // Returning early skips both children, so detailsVisible has no effect while hidden is true.
    if (hidden) return

    Column(modifier = Modifier) {
        // Each lambda returns the full height, so the details slide up from below their own bottom
        // edge when shown and slide back down, fading, when hidden.
        AnimatedVisibility(
            visible = detailsVisible,
            enter = slideInVertically { it } + fadeIn(),
            exit = slideOutVertically { it } + fadeOut()
        ) {
            NowPlayingDetails(
                mediaItem,
                accentColor,
                queue,
                selectedIndex,
                slideshowState,
                viewModel,
                isTv,
                context
            )
        }

        // The border uses the accent colour at 8% alpha and rounds only the top corners, matching
        // a bar that sits at the bottom of the column.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .border(
                    width = 1.dp,
                    color = accentColor.copy(alpha = 0.08f),
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                ),
            color = if (themeMode == "Light") {
                Color.White
            } else {
                // The dark surface is 90% opaque, so a little of what lies behind it shows
                // through.
                Color(0xFF0F172A).copy(alpha = 0.9f)
            },
            shadowElevation = if (themeMode == "Light") {
                0.dp
            } else {
                // Only the dark theme gets a shadow; the light bar stays flat at 0 dp.
                8.dp
            }
        ) {
            MiniPlayerControls(
                playbackProgress,
                accentColor,
                isPlaying,
                viewModel
            )
        }
    }
}
