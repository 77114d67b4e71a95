// Maps androidx.compose.ui.graphics.vector.ImageVector under an invented name.
package app.graphics

typealias IconGraphic = androidx.compose.ui.graphics.vector.ImageVector
