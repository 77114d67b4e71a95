// Maps androidx.compose.runtime.MutableState (R8 name O.a0_2); getValue()/setValue() as the
// decompiled Kotlin calls them.
package O

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias a0_2 = MutableState<Any?>

fun <T> State<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
