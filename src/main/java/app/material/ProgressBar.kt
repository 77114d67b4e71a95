// androidx.compose.material3.ProgressIndicatorKt.LinearProgressIndicator under the name
// app.material.ProgressBar: linear takes the decompiled parameter list of L.u2_2.b.
package app.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import L.u2_2

object ProgressBar {
    @JvmStatic
    fun linear(
        progress: Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Any?, composer: Composer, changed: Int, mask: Int,
    ) = u2_2.b(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, mask)
}
