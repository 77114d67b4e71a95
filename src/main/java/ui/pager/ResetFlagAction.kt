package ui.pager

import androidx.compose.runtime.MutableState

private data class ResetFlagAction(
    val onReset: () -> Unit,
    val onReverse: MutableState<Boolean?>,
    val variant: Int,
) {
    operator fun invoke() {
        // Variant 0 clears the state, every other variant switches it off.
        when (variant) {
            0 -> onReverse.value = null
            else -> onReverse.value = false
        }
        // onReset runs after the state is written, so it already sees null or false.
        onReset()
    }
}
