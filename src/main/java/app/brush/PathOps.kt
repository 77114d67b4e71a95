// Maps androidx.compose.ui.graphics.Path's addRect under an invented holder name.
package app.brush

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path

object PathOps {
    @JvmStatic
    fun addRect(path: Path, rect: Rect) = path.addRect(rect)
}
