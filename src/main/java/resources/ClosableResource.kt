// androidx.compose.ui.focus.FocusRequester under the name ClosableResource; its close() (requestFocus())
// is the extension in app.util.
package resources

typealias ClosableResource = androidx.compose.ui.focus.FocusRequester
