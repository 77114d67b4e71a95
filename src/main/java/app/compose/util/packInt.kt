// Maps androidx.compose.ui.unit.TextUnitKt's Int.sp under the invented name packInt: the property gives
// the TextUnit, the function its packed Long (as U0.s_2.V).
package app.compose.util

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

val Int.packInt: TextUnit get() = this.sp

fun packInt(value: Int): Long = U0.s_2.V(value)
