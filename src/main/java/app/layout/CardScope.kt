// androidx.compose.foundation.layout.ColumnScope under an invented name (the receiver of a Card's
// content).
package app.layout

import androidx.compose.foundation.layout.ColumnScope

typealias CardScope = ColumnScope
