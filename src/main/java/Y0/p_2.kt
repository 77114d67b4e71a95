// Maps androidx.compose.ui.window.PopupProperties; p_2(defaults) builds it with every default.
package Y0

import androidx.compose.ui.window.PopupProperties

typealias p_2 = PopupProperties

@Suppress("UNUSED_PARAMETER")
fun p_2(defaults: Int): PopupProperties = PopupProperties()
