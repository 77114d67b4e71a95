// Maps androidx.compose.ui.graphics.Brush under an invented name.
package graphics

typealias ControlsListener = androidx.compose.ui.graphics.Brush
