// androidx.compose.ui.unit.Density under the invented name app.shared.ScreenDensity.
package app.shared

typealias ScreenDensity = androidx.compose.ui.unit.Density
