// Maps androidx.compose.ui.graphics.Canvas under an invented name.
package graphics

typealias Canvas2 = androidx.compose.ui.graphics.Canvas
