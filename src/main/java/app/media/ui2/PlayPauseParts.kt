package app.media.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** The play icon under the name PlayPauseButton uses. */
fun getPlayArrowIcon(): ImageVector = playIcon()

/** material3's Icon with the tint as the packed colour value PlayPauseButton reads out of LocalContentColor. */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: ULong) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, Color(tint))
