// Maps androidx.compose.ui.Modifier.Companion (the empty Modifier) under the invented name
// app.compose.modifier.ModifierCompanion; instance and base are the companion itself.
package app.compose.modifier

import androidx.compose.ui.Modifier

typealias ModifierCompanion = Modifier.Companion

val Modifier.Companion.instance: Modifier.Companion get() = this

val Modifier.Companion.base: Modifier.Companion get() = this
