// Maps androidx.compose.ui.text.style.ResolvedTextDirection.
package T0

import androidx.compose.ui.text.style.ResolvedTextDirection

typealias h_2 = ResolvedTextDirection
