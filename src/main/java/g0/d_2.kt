// Maps androidx.compose.ui.geometry.Rect.
package g0

import androidx.compose.ui.geometry.Rect

typealias d_2 = Rect
