// androidx.compose.ui.focus.FocusRequester under an invented name (the player controls' focus targets
// handed to the control-action handler, as NavigationActionHandler hands its FocusRequesters).
package app.focus

import androidx.compose.ui.focus.FocusRequester

typealias FocusTarget = FocusRequester
