package app.media.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.Slideshow
import androidx.compose.material.icons.filled.Stop

// The document toolbar's full-screen and auto-slideshow icons (ToolbarButtons: each shows the action a press takes).
internal val ExitFullScreenIcon get() = Icons.Filled.FullscreenExit
internal val EnterFullScreenIcon get() = Icons.Filled.Fullscreen
internal val StopSlideshowIcon get() = Icons.Filled.Stop
internal val StartSlideshowIcon get() = Icons.Filled.Slideshow
