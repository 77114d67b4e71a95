// Maps androidx.compose.ui.platform.SoftwareKeyboardController.
package A0

import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The same type as J0_2, whose a and b show and hide the keyboard.
 */
typealias n1_2 = SoftwareKeyboardController
