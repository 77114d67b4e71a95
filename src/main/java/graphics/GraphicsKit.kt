// Maps androidx.compose.ui.graphics top-level functions under an invented holder name: color =
// Color(Long) as its raw Long, newPath = Path() (an AndroidPath on Android).
package graphics

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color

object GraphicsKit {
    @JvmStatic
    fun color(color: Long): Long = h0.Colors.fromArgb(color)

    @JvmStatic
    fun newPath(): AndroidPath = AndroidPath()
}

/** AndroidPath's platform path (internalPath). */
val AndroidPath.path: android.graphics.Path get() = internalPath
