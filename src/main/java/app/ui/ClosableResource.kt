// androidx.compose.ui.focus.FocusRequester under the invented name app.ui.ClosableResource (the library
// search field's focus, SearchDebounceCoroutine): close() = freeFocus(), the field gives its focus up.
package app.ui

import androidx.compose.ui.focus.FocusRequester

typealias ClosableResource = FocusRequester

fun FocusRequester.close() = freeFocus()
