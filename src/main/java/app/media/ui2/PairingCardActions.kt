package app.media.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/** The pairing card's submit (PairingCardContent): hands the typed [code] to [onSubmit]. */
@Suppress("UNUSED_PARAMETER")
class CodeSubmitAction(kind: Int, private val code: String, private val onSubmit: (String) -> Unit) : () -> Unit {
    override fun invoke() = onSubmit(code)
}

/** The cache tile's focus watcher (PairingCardContent variant 1): [focused] follows the tile's focus. */
@Suppress("UNUSED_PARAMETER")
class FocusStateUpdater(private val focused: MutableState<Boolean>, kind: Int) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        focused.value = state.isFocused
    }
}

/** The cache tile's click (PairingCardContent variant 1). */
typealias CacheCleanAction = () -> Unit
