// androidx.compose.ui.Modifier.Companion (the empty Modifier) under an invented name; none is the
// companion instance (a0.n_2 is the same class under its R8 name).
package app.modifier

import androidx.compose.ui.Modifier

typealias ModifierCompanion = Modifier.Companion

val Modifier.Companion.none: Modifier.Companion get() = this
