/*
 * Gives each numeric kind one fixed write, so a single class serves many reset callbacks. Several
 * kinds write the same value, and kind 8 goes through BrowseContentKt.setBooleanState instead of
 * assigning directly. Any kind not listed, including negative ones, writes "adjust".
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import app.browse.BrowseContentKt

// () -> Unit that writes a fixed value into [state] for each kind;
// kind 28 cycles the image format original -> jpg -> png -> webp -> original.
class StateResetLambda(
    val state: MutableState<Any?>,
    val stateKind: Int
) : () -> Unit {
    override fun invoke() {
        when (stateKind) {
            0 -> { state.value = false }
            1 -> { state.value = true }
            2 -> { state.value = false }
            3 -> { state.value = false }
            4 -> { state.value = null }
            5 -> { state.value = null }
            6 -> { state.value = false }
            7 -> { state.value = true }
            8 -> { BrowseContentKt.setBooleanState(state, false) }
            9 -> { state.value = false }
            10 -> { state.value = null }
            11 -> { state.value = false }
            12 -> { state.value = false }
            13 -> { state.value = false }
            14 -> { state.value = false }
            15 -> { state.value = false }
            16 -> { state.value = true }
            17 -> { state.value = true }
            18 -> { state.value = false }
            19 -> { state.value = false }
            20 -> { state.value = false }
            21 -> { state.value = false }
            22 -> { state.value = false }
            23 -> { state.value = false }
            24 -> { state.value = false }
            25 -> { state.value = false }
            26 -> { state.value = true }
            // Replaces whatever list was held with an empty list.
            27 -> { state.value = emptyList<Any>() }
            // The current value must be a String, or the cast throws; any other string, outside
            // the four in the cycle, resets to original.
            28 -> { state.value = when (state.value as String) { "original" -> "jpg"; "jpg" -> "png"; "png" -> "webp"; else -> "original" } }
            else -> { state.value = "adjust" }
        }
    }
}
