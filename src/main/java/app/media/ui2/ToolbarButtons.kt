/*
 * Label and icon composables for the full-screen and slideshow toolbar buttons. Each one picks
 * between two texts or two icons from a single TvPlaybackState flag.
 */
package app.media.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.remote.TvPlaybackState

@Composable
internal fun FullScreenButtonLabel(state: TvPlaybackState) {
    // Shows "Exit" while the document is in full screen, otherwise "Full".
    Text(if (state.documentFullScreen) "Exit" else "Full", fontSize = 9.sp)
}

@Composable
internal fun FullScreenButtonIcon(state: TvPlaybackState) {
    Icon(if (state.documentFullScreen) ExitFullScreenIcon else EnterFullScreenIcon, null, Modifier.size(14.dp))
}

@Composable
internal fun SlideshowButtonLabel(state: TvPlaybackState) {
    // Shows "Stop auto" while the slideshow plays, otherwise "Start auto", one size larger than
    // the full-screen label.
    Text(if (state.documentSlideshowPlaying) "Stop auto" else "Start auto", fontSize = 10.sp)
}

@Composable
internal fun SlideshowButtonIcon(state: TvPlaybackState) {
    // Drawn at 15 dp, one step larger than the 14 dp full-screen icon.
    Icon(if (state.documentSlideshowPlaying) StopSlideshowIcon else StartSlideshowIcon, null, Modifier.size(15.dp))
}
