// Maps androidx.compose.ui.graphics.LinearGradient under an invented name; LinearBrush(colors, start,
// end) takes the Offsets packed, as the R8 name h0.H_2 does.
package graphics

import androidx.compose.ui.graphics.LinearGradient

fun LinearBrush(colors: List<*>, start: Long, end: Long): LinearGradient = h0.H_2(colors, start, end)
