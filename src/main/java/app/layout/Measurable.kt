// androidx.compose.ui.layout.Measurable under an invented name.
package app.layout

typealias Measurable = androidx.compose.ui.layout.Measurable
