// androidx.compose.foundation.layout.Arrangement.SpacedAligned under a restored name:
// SpacedArrangement(space) is Arrangement.spacedBy(space.dp).
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

fun SpacedArrangement(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
