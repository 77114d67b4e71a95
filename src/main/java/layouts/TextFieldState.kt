// androidx.compose.ui.layout.LayoutCoordinates under an invented name (the inner text field
// coordinates a text field's layout result keeps).
package layouts

import androidx.compose.ui.layout.LayoutCoordinates

typealias TextFieldState = LayoutCoordinates
