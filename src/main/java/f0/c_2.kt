// Maps androidx.compose.ui.focus.FocusEventModifierNode: Z(focusState) = onFocusEvent.
package f0

import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState

typealias c_2 = FocusEventModifierNode

/**
 * Forwards the given state straight to onFocusEvent; no focus state is worked out here.
 */
fun FocusEventModifierNode.Z(focusState: FocusState) = onFocusEvent(focusState)
