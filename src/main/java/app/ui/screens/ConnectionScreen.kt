package app.ui.screens

import androidx.compose.runtime.MutableState

/** The connection flag that a reset on both devices turns off (MixedActionLambda branch 2). */
object ConnectionScreen {
    @JvmStatic
    fun setFlag(state: MutableState<Any?>?, value: Boolean) {
        state?.value = value
    }
}
