/*
 * Draws a pause icon while playing and a play icon otherwise, in one of two styles chosen by mode.
 */
package app.media.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ColorPalette
import app.ui.LocalContentColor

@Composable
fun PlayPauseButton(mode: Int, isPlaying: Boolean, compact: Boolean) {
    // Mode 0 is the small style: 16 or 18 dp, TV playback descriptions, local content color tint.
    if (mode == 0) {
        val icon = if (isPlaying) pauseIcon() else getPlayArrowIcon()
        val description = if (isPlaying) "Pause TV playback" else "Play TV playback"
        val tint = LocalContentColor.current.value
        Icon(icon, description, Modifier.size(if (compact) 16.dp else 18.dp), tint)
    } else {
        // Any other mode uses a 34 or 40 dp icon with the palette tint.
        val icon = if (isPlaying) pauseIcon() else getPlayArrowIcon()
        Icon(icon, "Play pause", Modifier.size(if (compact) 34.dp else 40.dp), ColorPalette.iconTint)
    }
}
