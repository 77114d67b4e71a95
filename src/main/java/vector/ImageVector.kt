// Maps androidx.compose.ui.graphics.vector.ImageVector under an invented name.
package vector

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
