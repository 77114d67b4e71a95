// Maps androidx.compose.ui.graphics.vector.ImageVector.
package n0

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * An alias, not a wrapper: f_2 values are ImageVectors themselves.
 */
typealias f_2 = ImageVector
