// Maps androidx.compose.foundation.BorderKt under an invented holder name: border(modifier, width, color,
// shape) = Modifier.border, with the width as a raw Dp Float and the colour as its raw Long.
package app.text

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object Borders {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)
}
