// Maps androidx.compose.ui.input.pointer.PointerEvent: a = changes.
package t0

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

typealias i_2 = PointerEvent

/**
 * Each read of a goes straight to the event's changes property; nothing is stored here.
 */
val PointerEvent.a: List<PointerInputChange> get() = changes
