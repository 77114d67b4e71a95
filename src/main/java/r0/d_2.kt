@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 holder: kotlin.ranges.RangesKt (n = Float.coerceIn, o = Int.coerceIn),
// androidx.compose.ui.input.key.KeyEvent_androidKt (F = type, on the native KeyEvent) and material
// icon getters: A = RadioButtonUnchecked, B = ScreenRotation, C = SkipNext, D = Speed, E = Cast,
// G = BrightnessMedium, u = Check (all Icons.Filled).
package r0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BrightnessMedium
import androidx.compose.material.icons.filled.Cast
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material.icons.filled.ScreenRotation
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.Speed
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.type

object d_2 {
    @JvmStatic
    fun n(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    @JvmStatic
    fun o(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    @JvmStatic
    fun F(nativeKeyEvent: android.view.KeyEvent): Int = KeyEvent(nativeKeyEvent).type.value

    @JvmStatic
    fun A(): ImageVector = Icons.Filled.RadioButtonUnchecked

    @JvmStatic
    fun B(): ImageVector = Icons.Filled.ScreenRotation

    @JvmStatic
    fun C(): ImageVector = Icons.Filled.SkipNext

    @JvmStatic
    fun D(): ImageVector = Icons.Filled.Speed

    @JvmStatic
    fun E(): ImageVector = Icons.Filled.Cast

    @JvmStatic
    fun G(): ImageVector = Icons.Filled.BrightnessMedium

    @JvmStatic
    fun u(): ImageVector = Icons.Filled.Check
}
