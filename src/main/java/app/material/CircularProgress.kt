// androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator under the name
// app.material.CircularProgress: render takes the R8-reordered parameter list of L.u2_2.a.
package app.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import L.u2_2

object CircularProgress {
    @JvmStatic
    fun render(
        strokeWidth: Number, strokeCap: Int, changed: Int, mask: Int, color: Long, trackColor: Long, composer: Composer,
        modifier: Modifier?,
    ) = u2_2.a(strokeWidth, strokeCap, changed, mask, color, trackColor, composer, modifier)
}
