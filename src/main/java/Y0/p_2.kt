// Maps androidx.compose.ui.window.DialogProperties (the properties the Dialog composable and its
// DialogWrapper take); p_2(defaults) builds it with every default, p_2(dismissOnBackPress,
// dismissOnClickOutside) with those two set and the rest at their defaults.
package Y0

import androidx.compose.ui.window.DialogProperties

typealias p_2 = DialogProperties

@Suppress("UNUSED_PARAMETER")
fun p_2(defaults: Int): DialogProperties = DialogProperties()

fun p_2(dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean): DialogProperties =
    DialogProperties(dismissOnBackPress = dismissOnBackPress, dismissOnClickOutside = dismissOnClickOutside)
