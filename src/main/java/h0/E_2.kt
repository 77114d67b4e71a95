// Maps androidx.compose.ui.graphics.GraphicsContext.
package h0

import androidx.compose.ui.graphics.GraphicsContext

/**
 * A typealias, so E_2 and GraphicsContext are one type to callers.
 */
typealias E_2 = GraphicsContext
