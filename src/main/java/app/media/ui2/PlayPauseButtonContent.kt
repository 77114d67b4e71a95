/*
 * Picks the play or pause icon from the playing flag and draws it white at the given size.
 */
package app.media.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.icons.PauseIcon
import app.ui.icons.PlayIcon

@Composable
fun PlayPauseButtonContent(playing: Boolean, iconSize: Dp) {
  // While playing it shows pause and otherwise play, the action a press would take.
  val icon = if (playing) PauseIcon else PlayIcon
    Icon(icon, "Play/Pause", Modifier.size(iconSize), Color.White)
}
