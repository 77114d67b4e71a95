// Maps androidx.compose.ui.graphics.Brush.
package h0

import androidx.compose.ui.graphics.Brush

/**
 * A typealias, so q_2 and Brush are one type to callers.
 */
typealias q_2 = Brush
