// Maps androidx.compose.ui.graphics.Shadow.
package h0

import androidx.compose.ui.graphics.Shadow

/**
 * A typealias, so U_2 and Shadow are one type to callers.
 */
typealias U_2 = Shadow
