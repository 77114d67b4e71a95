// Maps androidx.compose.ui.input.pointer.PointerEventPass.
package t0

import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * j_2 is the enum itself, so its values are PointerEventPass's own constants.
 */
typealias j_2 = PointerEventPass
