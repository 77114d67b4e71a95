// Maps androidx.compose.ui.graphics.ColorFilter under an invented name.
package graphics

typealias ModesSnapshot = androidx.compose.ui.graphics.ColorFilter
