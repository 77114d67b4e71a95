// Maps androidx.compose.ui.graphics.drawscope.DrawContext under an invented name.
package drawing

typealias DrawContext = androidx.compose.ui.graphics.drawscope.DrawContext
