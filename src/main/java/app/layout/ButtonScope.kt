// androidx.compose.foundation.layout.RowScope under an invented name (the receiver of a Button's
// content).
package app.layout

import androidx.compose.foundation.layout.RowScope

typealias ButtonScope = RowScope
