// Maps androidx.compose.ui.text.input.TransformedText.
package O0

import androidx.compose.ui.text.input.TransformedText

typealias D_2 = TransformedText
