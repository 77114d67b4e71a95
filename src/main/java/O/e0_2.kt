// Maps androidx.compose.runtime.MutableIntState (R8 name O.e0_2): g() reads, h() writes intValue.
package O

import androidx.compose.runtime.MutableIntState

typealias e0_2 = MutableIntState

fun MutableIntState.g(): Int = intValue

fun MutableIntState.h(value: Int) {
    intValue = value
}
