// androidx.compose.foundation.layout.FlowRowScope under its R8 name (the receiver of the colour swatch
// row's content). FlowRowScope needs an opt-in at every use, so the name is joined to its stable
// supertype RowScope, which the real FlowRowScope object also is.
package w

import androidx.compose.foundation.layout.RowScope

typealias O_2 = RowScope
