// androidx.compose.ui.graphics.Brush (a text field's cursor brush, drawn with drawLine).
package app.dispatch

typealias TextStyleHolder = androidx.compose.ui.graphics.Brush
