// Maps androidx.compose.ui.Modifier.Element.
package a0

import androidx.compose.ui.Modifier

/**
 * A single link of a modifier chain; combined chains hold several.
 */
typealias o_2 = Modifier.Element
