// Maps androidx.compose.runtime.MutableFloatState (R8 name O.d0_2): g() reads, h() writes floatValue.
package O

import androidx.compose.runtime.MutableFloatState

typealias d0_2 = MutableFloatState

fun MutableFloatState.g(): Float = floatValue

fun MutableFloatState.h(value: Float) {
    floatValue = value
}
