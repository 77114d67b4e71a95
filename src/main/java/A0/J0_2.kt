// Maps androidx.compose.ui.platform.SoftwareKeyboardController (as the implementation the code casts
// to): a = show, b = hide.
package A0

import androidx.compose.ui.platform.SoftwareKeyboardController

typealias J0_2 = SoftwareKeyboardController

fun SoftwareKeyboardController.a() = show()

fun SoftwareKeyboardController.b() = hide()
