// Maps androidx.compose.ui.Modifier.Companion (the empty Modifier) under its restored name.
package a0

import androidx.compose.ui.Modifier

typealias EmptyModifier = Modifier.Companion
