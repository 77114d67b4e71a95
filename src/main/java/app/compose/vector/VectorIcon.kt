// Maps androidx.compose.ui.graphics.vector.ImageVector under the invented name VectorIcon.
package app.compose.vector

import androidx.compose.ui.graphics.vector.ImageVector

typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector
