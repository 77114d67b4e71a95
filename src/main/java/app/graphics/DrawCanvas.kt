// Maps androidx.compose.ui.graphics.Canvas under an invented name.
package app.graphics

typealias DrawCanvas = androidx.compose.ui.graphics.Canvas
