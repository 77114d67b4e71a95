// androidx.compose.ui.focus.FocusManager under its R8 name (the A0 group holds the platform
// composition locals' values; the media header takes it beside its menu callback).
package A0

import androidx.compose.ui.focus.FocusManager

typealias N0_2 = FocusManager
