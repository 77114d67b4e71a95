// Maps androidx.compose.ui.graphics.painter.Painter under an invented name.
package app.graphics

typealias IconPainter = androidx.compose.ui.graphics.painter.Painter
