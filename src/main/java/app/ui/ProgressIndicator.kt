// androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator under the name
// app.ui.ProgressIndicator, with the R8-reordered parameter list of L.u2_2.a.
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import L.u2_2

fun ProgressIndicator(
    strokeWidth: Number,
    strokeCap: Int,
    changed: Int,
    mask: Int,
    color: Long,
    trackColor: Long,
    composer: Composer,
    modifier: Modifier?,
) = u2_2.a(strokeWidth, strokeCap, changed, mask, color, trackColor, composer, modifier)
