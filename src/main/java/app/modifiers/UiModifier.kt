// androidx.compose.ui.Modifier under its partly restored name (as Modifier).
package app.modifiers

import androidx.compose.ui.Modifier

typealias UiModifier = androidx.compose.ui.Modifier
