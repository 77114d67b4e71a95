// androidx.compose.ui.focus.FocusProperties under an invented name: setNext / setPrevious are its
// next / previous setters, as Java would call them; h, g, b and d its left, right, down and up
// setters under their R8 names.
package focus

import androidx.compose.ui.focus.FocusRequester

typealias FocusProperties = androidx.compose.ui.focus.FocusProperties

fun FocusProperties.setNext(target: FocusRequester) {
    next = target
}

fun FocusProperties.setPrevious(target: FocusRequester) {
    previous = target
}

/** FocusProperties.left under its R8 name (the TV player's control row: previous item or seek back). */
fun FocusProperties.h(target: FocusRequester) {
    left = target
}

/** FocusProperties.right under its R8 name (next item or seek forward). */
fun FocusProperties.g(target: FocusRequester) {
    right = target
}

/** FocusProperties.down under its R8 name. */
fun FocusProperties.b(target: FocusRequester) {
    down = target
}

/** FocusProperties.up under its R8 name (FocusPropertiesLambda's kind 1 sends its third requester up instead of down). */
fun FocusProperties.d(target: FocusRequester) {
    up = target
}
