@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.unit.Density under its own simple name in app.compose.util. The app's copy
// of its DensityWithConverter overrides FontScaling's Dp.toSp and TextUnit.toDp on the raw values
// (the Dp as its Float, the TextUnit as its packed Long): those two join the real members here.
package app.compose.util

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit as UnitTextUnit

interface Density : androidx.compose.ui.unit.Density {
    fun toSp(value: Float): Long

    fun toDp(textUnit: Long): Float

    override fun Dp.toSp(): UnitTextUnit = UnitTextUnit(toSp(value))

    override fun UnitTextUnit.toDp(): Dp = Dp(toDp(packedValue))
}
