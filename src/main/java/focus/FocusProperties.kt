// androidx.compose.ui.focus.FocusProperties under an invented name: setNext / setPrevious are its
// next / previous setters, as Java would call them.
package focus

import androidx.compose.ui.focus.FocusRequester

typealias FocusProperties = androidx.compose.ui.focus.FocusProperties

fun FocusProperties.setNext(target: FocusRequester) {
    next = target
}

fun FocusProperties.setPrevious(target: FocusRequester) {
    previous = target
}
