// Maps the read of a Compose State<Float> (androidx.compose.runtime.State.value) under an invented
// holder name: read = the state's value as a Float.
package helpers

import androidx.compose.runtime.State

object StateFloats {
    @JvmStatic
    fun read(state: State<*>): Float = (state.value as Number).toFloat()
}
