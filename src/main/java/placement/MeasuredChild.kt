// androidx.compose.ui.layout.Placeable under an invented name (a scrolled child measured by its
// scroll layout node).
package placement

import androidx.compose.ui.layout.Placeable

typealias MeasuredChild = Placeable
