package callbacks

import androidx.compose.runtime.MutableState

// A text field's change handler: each kind keeps the typed text in [state] (kind 9 the reader's page
// number field, kind 22 the playlist name field).
class BottomSheetSlot(private val state: MutableState<Any?>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
