@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.graphics path and colour helpers under an invented holder name: newPath =
// Path() (an AndroidPath on Android), color = Color(Int) as its raw Long, toDirection = the platform
// direction of Path.Direction (by ordinal: 0 = CounterClockwise, 1 = Clockwise).
package app.brush

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toPlatformPathDirection

object PathShapes {
    @JvmStatic
    fun newPath(): AndroidPath = AndroidPath()

    @JvmStatic
    fun color(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun toDirection(direction: Int): android.graphics.Path.Direction = Path.Direction.entries[direction].toPlatformPathDirection()
}
