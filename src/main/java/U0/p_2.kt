// Maps androidx.compose.ui.unit.LayoutDirection.
package U0

import androidx.compose.ui.unit.LayoutDirection

/**
 * Only an alias; code uses LayoutDirection's own Ltr and Rtl.
 */
typealias p_2 = LayoutDirection
