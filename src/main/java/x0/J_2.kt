// Maps androidx.compose.ui.layout.MeasureScope.
package x0

import androidx.compose.ui.layout.MeasureScope

typealias J_2 = MeasureScope
