// androidx.compose.foundation.layout.Arrangement.SpacedAligned (internal to the library) under an
// invented name: the alias names the HorizontalOrVertical it implements, and SpacingDp(space) is
// Arrangement.spacedBy(space.dp), the Dp as a raw Float (through the R8 adapter w.g).
package layout

import androidx.compose.foundation.layout.Arrangement

typealias SpacingDp = Arrangement.HorizontalOrVertical

fun SpacingDp(space: Float): Arrangement.HorizontalOrVertical = w.g(space)
