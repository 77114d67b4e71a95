// Maps androidx.compose.ui.text.TextStyle under its own simple name in app.compose.text.
package app.compose.text

typealias TextStyle = androidx.compose.ui.text.TextStyle
