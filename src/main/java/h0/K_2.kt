// Maps androidx.compose.ui.graphics.Outline.Rectangle.
package h0

import androidx.compose.ui.graphics.Outline

/**
 * A typealias, so K_2 and Outline.Rectangle are one type to callers.
 */
typealias K_2 = Outline.Rectangle
