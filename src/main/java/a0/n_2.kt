// Maps androidx.compose.ui.Modifier.Companion (the empty Modifier); `a` is the companion instance.
package a0

import androidx.compose.ui.Modifier

typealias n_2 = Modifier.Companion

val Modifier.Companion.a: Modifier.Companion get() = this
