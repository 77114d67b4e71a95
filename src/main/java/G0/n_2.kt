// Maps androidx.compose.ui.semantics.SemanticsNode: e() = boundsInRoot.
package G0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsNode

typealias n_2 = SemanticsNode

/**
 * A Rect in the root layout's coordinates, as the library's boundsInRoot computes it.
 */
fun SemanticsNode.e(): Rect = boundsInRoot
