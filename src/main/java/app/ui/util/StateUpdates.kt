package app.ui.util

import androidx.compose.runtime.MutableState

/** Writes a picked value into its state (the pair screen's retry choices, PairDeviceRetryAction). */
object StateUpdates {
    @JvmStatic
    fun update(state: MutableState<Int>, value: Int) {
        state.value = value
    }
}
