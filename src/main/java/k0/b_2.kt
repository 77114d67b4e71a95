// Maps androidx.compose.ui.graphics.layer.GraphicsLayer.
package k0

import androidx.compose.ui.graphics.layer.GraphicsLayer

/**
 * Being an alias, b_2 is GraphicsLayer itself, with all its members unchanged.
 */
typealias b_2 = GraphicsLayer
