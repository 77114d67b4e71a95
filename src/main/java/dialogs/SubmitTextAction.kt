package dialogs

import androidx.compose.runtime.MutableState

/** A text dialog's confirm button: hands the text as it stands when clicked to the callback. */
class SubmitTextAction(private val callback: Function1<*, *>, private val text: MutableState<String>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (String) -> Any?).invoke(text.value)
    }
}
