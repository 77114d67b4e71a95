// Maps androidx.compose.ui.Modifier under its restored name.
package a0

import androidx.compose.ui.Modifier

typealias UiModifier = Modifier
