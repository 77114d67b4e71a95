// Maps androidx.compose.ui.graphics.Path under an invented name.
package graphics

typealias PathBuilder = androidx.compose.ui.graphics.Path
