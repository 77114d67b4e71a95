// Maps androidx.compose.ui.graphics.Path under an invented name.
package graphics

typealias PathShapes = androidx.compose.ui.graphics.Path
