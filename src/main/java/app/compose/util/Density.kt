// Maps androidx.compose.ui.unit.Density under its own simple name in app.compose.util.
package app.compose.util

typealias Density = androidx.compose.ui.unit.Density
