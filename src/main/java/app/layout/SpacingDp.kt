// androidx.compose.foundation.layout.Arrangement.SpacedAligned under an invented name: SpacingDp(space)
// is Arrangement.spacedBy(space.dp), the Dp as a raw Float.
package app.layout

import androidx.compose.foundation.layout.Arrangement

fun SpacingDp(space: Float): Arrangement.HorizontalOrVertical = w.g(space)
