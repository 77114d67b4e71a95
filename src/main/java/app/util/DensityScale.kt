// androidx.compose.ui.unit.Density under the name DensityScale: scaled(dp) = dp.dp.toPx() (a velocity
// or distance threshold in pixels).
package app.util

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

typealias DensityScale = Density

fun Density.scaled(dp: Int): Float = dp.dp.toPx()
