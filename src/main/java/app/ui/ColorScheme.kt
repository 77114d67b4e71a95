// androidx.compose.material3.ColorScheme under the name app.ui.ColorScheme.
package app.ui

typealias ColorScheme = androidx.compose.material3.ColorScheme
