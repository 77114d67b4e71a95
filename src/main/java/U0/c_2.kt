// Maps androidx.compose.ui.unit.DensityImpl, built through the public Density(density, fontScale).
package U0

import androidx.compose.ui.unit.Density

fun c_2(density: Float, fontScale: Float): Density = Density(density, fontScale)
