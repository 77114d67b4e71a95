// Maps androidx.compose.ui.focus.FocusRequester: b() = requestFocus().
package f0

import androidx.compose.ui.focus.FocusRequester

typealias o_2 = FocusRequester

fun FocusRequester.b() = requestFocus()
