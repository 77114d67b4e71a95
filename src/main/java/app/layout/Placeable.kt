// androidx.compose.ui.layout.Placeable under an invented name.
package app.layout

typealias Placeable = androidx.compose.ui.layout.Placeable
