// Maps androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp) (Arrangement.SpacedAligned,
// as w.g builds it) under the invented name SpacingDp; the space arrives as a raw Dp.
package app.compose.layout

import androidx.compose.foundation.layout.Arrangement

fun SpacingDp(space: Float): Arrangement.HorizontalOrVertical = w.g(space)

fun SpacingDp(space: Int): Arrangement.HorizontalOrVertical = w.g(space)
