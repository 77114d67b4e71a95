// Maps androidx.compose.ui.graphics.AndroidCanvas_androidKt under an invented name: unwrap = nativeCanvas.
package app.graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object NativeCanvases {
    @JvmStatic
    fun unwrap(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
