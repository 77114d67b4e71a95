// androidx.compose.ui.layout.Placeable.PlacementScope under an invented name.
package app.layout

typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope
