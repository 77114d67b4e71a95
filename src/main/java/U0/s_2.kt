@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 holder: androidx.compose.ui.unit.TextUnitKt (V = Int.sp, as the packed TextUnit Long) and a
// throw helper (b0 = IllegalStateException(message)), merged with app code.
package U0

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

object s_2 {
    @JvmStatic
    fun V(value: Int): Long = value.sp.packedValue

    @JvmStatic
    fun b0(message: String): IllegalStateException = IllegalStateException(message)

    // App code R8 moved here: A = set a Boolean state.
    @JvmStatic
    fun A(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }
}
