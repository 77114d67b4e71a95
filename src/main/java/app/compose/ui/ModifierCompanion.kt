// Maps androidx.compose.ui.Modifier.Companion (the empty Modifier) under the invented name
// app.compose.ui.ModifierCompanion; INSTANCE is the companion itself (a is a0's Modifier.Companion.a).
package app.compose.ui

import androidx.compose.ui.Modifier

typealias ModifierCompanion = Modifier.Companion

val Modifier.Companion.INSTANCE: Modifier.Companion get() = this
