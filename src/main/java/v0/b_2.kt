// Maps androidx.compose.ui.input.rotary.RotaryScrollEvent.
package v0

import androidx.compose.ui.input.rotary.RotaryScrollEvent

typealias b_2 = RotaryScrollEvent
