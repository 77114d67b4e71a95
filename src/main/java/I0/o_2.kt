// Maps androidx.compose.ui.text.MultiParagraph.
package I0

import androidx.compose.ui.text.MultiParagraph

typealias o_2 = MultiParagraph
