// Maps androidx.compose.ui.window.PopupProperties; p_2(defaults) builds it with every default,
// p_2(focusable, dismissOnBackPress) with those two set and the rest at their defaults.
package Y0

import androidx.compose.ui.window.PopupProperties

typealias p_2 = PopupProperties

@Suppress("UNUSED_PARAMETER")
fun p_2(defaults: Int): PopupProperties = PopupProperties()

fun p_2(focusable: Boolean, dismissOnBackPress: Boolean): PopupProperties =
    PopupProperties(focusable = focusable, dismissOnBackPress = dismissOnBackPress)
