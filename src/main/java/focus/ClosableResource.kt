// androidx.compose.ui.focus.FocusRequester under an invented name (the pager's focus targets; f0.o_2 is
// the same class under its R8 name).
package focus

import androidx.compose.ui.focus.FocusRequester

typealias ClosableResource = FocusRequester
