// Maps androidx.compose.ui.text.TextLayoutResult.
package I0

import androidx.compose.ui.text.TextLayoutResult

typealias G_2 = TextLayoutResult
