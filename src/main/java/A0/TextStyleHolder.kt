// Maps androidx.compose.ui.text.TextStyle under its restored name.
package A0

import androidx.compose.ui.text.TextStyle

typealias TextStyleHolder = TextStyle
