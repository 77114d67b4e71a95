// Maps androidx.compose.ui.graphics' ColorKt.Color(Long) (as h0.Colors.fromArgb, a raw Long) and
// RectangleShape under app.compose.ColorPalette: fromArgb, RECTANGLE_SHAPE; textColor is Color.White
// (the viewer's page label on its dark pill), iconTint Color.White too (the player's play/pause icon).
package app.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object ColorPalette {
    @JvmField
    val RECTANGLE_SHAPE: Shape = h0.P_2.a

    @JvmStatic
    fun fromArgb(color: Long): Long = h0.Colors.fromArgb(color)

    @JvmStatic
    val textColor: Color get() = Color.White

    /** The player's large play/pause icon over the video (PlayPauseButton). */
    @JvmStatic
    val iconTint: Color get() = Color.White
}
