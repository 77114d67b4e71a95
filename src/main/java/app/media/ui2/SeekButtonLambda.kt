/*
 * Draws one white seek or skip icon at a given size, choosing the icon and its accessibility label
 * from a button index.
 */
package app.media.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.ButtonIcon
import app.compose.icons.MathUtils
import app.ui3.AppScreens
import app.util.TypeMapper
import ads.ui.AdsComposeUtils

class SeekButtonLambda(
    private val iconSize: Float,
    private val buttonIndex: Int,
) {

    @Composable
    operator fun invoke() {
        // Index 0 is next, 1 is previous, 2 and 4 are back 10 seconds, and 3 or any other value,
        // including a negative one, is forward 10 seconds.
        val (icon, label) = when (buttonIndex) {
            0 -> Pair(MathUtils.skipNextIcon(), "Next")
            1 -> Pair(AppScreens.getSkipPreviousIcon(), "Previous")
            2 -> Pair(TypeMapper.back10Icon(), "Back 10 seconds")
            3 -> Pair(AdsComposeUtils.forward10Icon(), "Forward 10 seconds")
            4 -> Pair(TypeMapper.back10Icon(), "Back 10 seconds")
            else -> Pair(AdsComposeUtils.forward10Icon(), "Forward 10 seconds")
        }

        // iconSize is read as dp, so 24f gives a 24dp icon.
        ButtonIcon(
            icon = icon,
            contentDescription = label,
            modifier = Modifier.size(iconSize.dp),
            tint = Color.White,
        )
    }

}
