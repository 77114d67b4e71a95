// Maps androidx.compose.ui.text.TextStyle under an invented name.
package app.text

typealias TextStyle = androidx.compose.ui.text.TextStyle
