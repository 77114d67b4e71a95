// Maps androidx.compose.ui.graphics.vector.ImageVector under an invented name.
package vector

import androidx.compose.ui.graphics.vector.ImageVector

typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector
