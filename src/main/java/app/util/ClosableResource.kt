// androidx.compose.ui.focus.FocusRequester under the name ClosableResource: close(), run() and
// activate() are requestFocus() (f0/o_2.kt maps the same class under its R8 name).
package app.util

import androidx.compose.ui.focus.FocusRequester

typealias ClosableResource = FocusRequester

fun FocusRequester.close() = requestFocus()

fun FocusRequester.run() = requestFocus()

fun FocusRequester.activate() = requestFocus()
