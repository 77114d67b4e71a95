// Maps androidx.compose.ui.graphics.drawscope.DrawStyle.
package j0

import androidx.compose.ui.graphics.drawscope.DrawStyle

/**
 * A typealias, so e_2 and DrawStyle are one type and interchangeable.
 */
typealias e_2 = DrawStyle
