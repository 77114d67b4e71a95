// Maps androidx.compose.ui.graphics.Outline.
package h0

import androidx.compose.ui.graphics.Outline

/**
 * A typealias, so M_2 and Outline are one type to callers.
 */
typealias M_2 = Outline
