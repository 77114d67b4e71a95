// Maps androidx.compose.ui.semantics.Role (a value class): a = its value, which Kotlin hands around as
// the Role itself.
package G0

import androidx.compose.ui.semantics.Role

typealias f_2 = Role

val Role.a: Role get() = this
