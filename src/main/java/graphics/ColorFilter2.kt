// Maps androidx.compose.ui.graphics.ColorFilter under an invented name.
package graphics

typealias ColorFilter2 = androidx.compose.ui.graphics.ColorFilter
