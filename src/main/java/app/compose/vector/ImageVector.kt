// Maps androidx.compose.ui.graphics.vector.ImageVector under its own simple name in app.compose.vector.
package app.compose.vector

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
