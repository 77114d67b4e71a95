// androidx.compose.ui.Alignment.Vertical under an invented name.
package uicore

import androidx.compose.ui.Alignment

typealias VerticalAlignment = Alignment.Vertical
