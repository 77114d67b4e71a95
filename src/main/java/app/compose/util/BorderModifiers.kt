// Maps androidx.compose.foundation.BorderKt's Modifier.border(width, color, shape) under the invented
// holder name BorderModifiers (the width a raw Dp, the colour a raw Long, as app.compose.util.border).
package app.compose.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object BorderModifiers {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width, color, shape)
}
