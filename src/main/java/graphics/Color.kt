@file:JvmName("ColorAlias")
// Maps androidx.compose.ui.graphics.Color under an invented name.
package graphics

typealias Color = androidx.compose.ui.graphics.Color
