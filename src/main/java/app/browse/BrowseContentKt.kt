package app.browse

import androidx.compose.runtime.MutableState

/** SearchCallbackBase.setBooleanState under the holder name some pieces call it by (StateResetLambda). */
object BrowseContentKt {
    @JvmStatic
    fun setBooleanState(state: MutableState<Any?>, value: Boolean) = SearchCallbackBase.setBooleanState(state, value)

    /** Sets a flag state (StateSetterLambda: a focused control closes a panel). */
    @JvmStatic
    fun setFlagValue(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }
}
