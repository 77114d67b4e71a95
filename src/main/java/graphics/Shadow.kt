// Maps androidx.compose.ui.graphics.Shadow under an invented name.
package graphics

typealias Shadow = androidx.compose.ui.graphics.Shadow
