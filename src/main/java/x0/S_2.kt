// Maps androidx.compose.ui.layout.Placeable.
package x0

import androidx.compose.ui.layout.Placeable

typealias S_2 = Placeable
