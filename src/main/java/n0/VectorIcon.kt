// Maps androidx.compose.ui.graphics.vector.ImageVector under its restored name.
package n0

import androidx.compose.ui.graphics.vector.ImageVector

typealias VectorIcon = ImageVector
