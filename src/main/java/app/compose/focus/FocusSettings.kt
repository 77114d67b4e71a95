// Maps androidx.compose.ui.focus.FocusProperties (a focusProperties block's receiver) under the
// invented name FocusSettings: setPrevious and setNext set previous and next.
package app.compose.focus

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

typealias FocusSettings = FocusProperties

fun FocusProperties.setPrevious(requester: FocusRequester) {
    previous = requester
}

fun FocusProperties.setNext(requester: FocusRequester) {
    next = requester
}
