// An R8 lambda group of material3 (R8 name L.Z2_2), told apart by kind; kind 1 is the slider's
// set-progress action (the setProgress lambda of SliderKt's sliderSemantics on the captured SliderState,
// built by Material3Access), handed on as the (Float) -> Boolean it is.
package L

import androidx.compose.material3.Material3Access
import androidx.compose.material3.SliderState

fun Z2_2(state: SliderState?, kind: Int): (Float) -> Boolean = when (kind) {
    1 -> Material3Access.sliderSetProgress(state)
    else -> throw UnsupportedOperationException("L.Z2_2 kind $kind is not joined")
}
