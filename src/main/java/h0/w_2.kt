// Maps androidx.compose.ui.graphics.ColorFilter.
package h0

import androidx.compose.ui.graphics.ColorFilter

typealias w_2 = ColorFilter
