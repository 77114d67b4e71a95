// androidx.compose.ui.focus.FocusState under an invented name: hasFocus() and isFocused() are its
// hasFocus and isFocused getters, as Java would call them.
package focus

typealias FocusState = androidx.compose.ui.focus.FocusState

fun FocusState.hasFocus(): Boolean = hasFocus

fun FocusState.isFocused(): Boolean = isFocused
