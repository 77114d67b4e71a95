// Maps androidx.compose.ui.graphics.vector.ImageVector under the invented name VectorIcon.
package app.compose.vector

typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector
