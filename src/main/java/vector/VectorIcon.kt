// Maps androidx.compose.ui.graphics.vector.ImageVector under an invented name.
package vector

typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector
