/*
 * Re-invokes AmbientScreens.ActionButton with its captured text, icon, action, modifier and four
 * colors when recomposed. The stored changed flags, with their lowest bit set, are passed through
 * ComposerUtils.updateChangedFlags, and the incoming flags argument is not read.
 */
package app.media.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Modifier
import app.compose.ComposerUtils

class PlayerControlsLambda(
    private val message: String,
    private val icon: ImageVector,
    private val onAction: () -> Unit,
    private val modifier: Modifier,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val accentColor: Long,
    private val outlineColor: Long,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        AmbientScreens.ActionButton(
            message, icon, onAction, modifier, backgroundColor, contentColor, accentColor,
            outlineColor, composer, ComposerUtils.updateChangedFlags(changedFlags or 1), defaultFlags
        )
    }
}
