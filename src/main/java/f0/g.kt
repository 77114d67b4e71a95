// Maps androidx.compose.ui.focus.FocusManager.
package f0

import androidx.compose.ui.focus.FocusManager

/**
 * Only an alias: FocusManager's members are used under their own names.
 */
typealias g = FocusManager
