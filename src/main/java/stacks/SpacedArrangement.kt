// androidx.compose.foundation.layout.Arrangement.SpacedAligned under an invented name:
// SpacedArrangement(space) is Arrangement.spacedBy(space).
package stacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

fun SpacedArrangement(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
