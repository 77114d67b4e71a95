// androidx.compose.foundation.layout.Arrangement.SpacedAligned under its R8 name: the decompiled
// constructor call w.g(space) is Arrangement.spacedBy(space.dp).
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

fun g(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space.toFloat()))
