// androidx.compose.ui.focus.FocusRequester (handed to Modifier.focusRequester).
package app.dispatch

typealias ClosableResource = androidx.compose.ui.focus.FocusRequester
