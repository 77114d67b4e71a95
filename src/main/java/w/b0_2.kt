// androidx.compose.foundation.layout.PaddingValues (PaddingValuesImpl) under its R8 name; the
// decompiled constructor call b0_2(start, top, end, bottom) takes raw Dp values.
package w

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

typealias b0_2 = PaddingValues

fun b0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
