// Maps androidx.compose.ui.focus.FocusRequester under the invented name app.compose.ClosableResource:
// request() = requestFocus().
package app.compose

import androidx.compose.ui.focus.FocusRequester

typealias ClosableResource = FocusRequester

fun FocusRequester.request() = requestFocus()
