// Maps androidx.compose.ui.graphics.Shape.
package h0

import androidx.compose.ui.graphics.Shape

typealias V_2 = Shape
