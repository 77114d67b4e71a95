// Maps androidx.compose.ui.focus.FocusRequester under the invented name FocusRef.
package app.compose.focus

typealias FocusRef = androidx.compose.ui.focus.FocusRequester
