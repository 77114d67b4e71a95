package screens

import androidx.compose.runtime.MutableState

/** An option chip's click (kind 0, the one ComposeLambdaHolder builds): the option becomes the selection. */
class OptionSelect(
    private val option: String,
    private val selection: MutableState<*>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (selection as MutableState<Any?>).value = option
    }
}
