package app.ui.compose

import androidx.compose.ui.focus.FocusState
import app.media.ui2.ReturnFocusTarget

/**
 * A card's focus listener: when a card's button gains focus (kind 2), its [label] becomes the card
 * that [target] hands focus back to. [focused] tells whether this card is that one already.
 */
class FocusChangeHandler(
    private val focused: Boolean,
    private val target: ReturnFocusTarget,
    private val label: String,
    private val kind: Int,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (kind == 2 && state.isFocused && !focused) target.label = label
    }
}
