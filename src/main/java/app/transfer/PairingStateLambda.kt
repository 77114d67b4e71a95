package app.transfer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * A focus listener of the TV dialogs' paired buttons (FocusableButtonContent kinds 4 and 5): the
 * button's own flag [focused] follows its focus, and the other button's flag [other] is cleared
 * when it takes the focus, so one button shows focused at a time.
 */
class PairingStateLambda(
    private val focused: MutableState<Boolean>,
    private val other: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        focused.value = state.isFocused
        if (state.isFocused) other.value = false
    }
}
